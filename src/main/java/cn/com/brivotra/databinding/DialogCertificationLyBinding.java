/*
 * Binds the dialog_certification_ly layout, whose LinearLayout root holds a button and a message
 * TextView. Both inflate overloads end in bind, which checks the two ids in turn and throws a
 * NullPointerException naming the first one that is not found.
 */
package cn.com.brivotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.brivotra.R;

public final class DialogCertificationLyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button certiBtnView;

    @NonNull
    public final TextView certifMsgView;

    private DialogCertificationLyBinding(@NonNull LinearLayout rootView,
            @NonNull Button certiBtnView, @NonNull TextView certifMsgView) {
        this.rootView = rootView;
        this.certiBtnView = certiBtnView;
        this.certifMsgView = certifMsgView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCertificationLyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCertificationLyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attach to false lets the inflater build the root's layout
        // params from the parent, yet still returns the root itself for bind.
        View root = inflater.inflate(R.layout.dialog_certification_ly, parent, false);
        // If attachToParent is true and no parent is given, addView is called on null, so callers
        // that attach must supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCertificationLyBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; its id is reported below.
        int id;
        missingId: {
            id = R.id.certi_btn_view;
            Button certiBtnView = rootView.findViewById(id);
            if (certiBtnView == null) {
                break missingId;
            }

            id = R.id.certif_msg_view;
            TextView certifMsgView = rootView.findViewById(id);
            if (certifMsgView == null) {
                break missingId;
            }

            // The LinearLayout cast is not checked until this point, so a root of a different type
            // fails here after both lookups pass.
            return new DialogCertificationLyBinding((LinearLayout) rootView, certiBtnView,
                    certifMsgView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
