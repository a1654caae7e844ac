/*
 * Binds the item_answer layout, a ConstraintLayout root holding a single Button with the id
 * btnOption, and exposes that button as a field. The inflate methods inflate the layout and pass
 * its root to bind, which finds the button or throws a NullPointerException naming the missing id.
 */
package cn.com.velrabex.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.com.velrabex.mod.mid.R;

public final class ItemAnswerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnOption;

    private ItemAnswerBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOption) {
        this.rootView = rootView;
        this.btnOption = btnOption;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the layout root; a given parent only supplies
        // layout params.
        View root = inflater.inflate(R.layout.item_answer, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAnswerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // With only one lookup, a break here always reports btnOption.
        missingId: {
            id = R.id.btnOption;
            Button btnOption = rootView.findViewById(id);
            if (btnOption == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other type raises ClassCastException at
            // this cast.
            return new ItemAnswerBinding((ConstraintLayout) rootView, btnOption);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
