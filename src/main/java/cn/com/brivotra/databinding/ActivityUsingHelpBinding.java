/*
 * Binds the activity_using_help layout: a NestedScrollView root holding an expandable list, an
 * image and a text view, each exposed as a public final field. inflate passes into bind, which
 * finds the three ids in order and either builds the binding or throws, naming the first id it
 * could not find.
 */
package cn.com.brivotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.com.brivotra.R;

import com.brivotra.view.NestExpandableListView;

public final class ActivityUsingHelpBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final NestExpandableListView elvUsingHelp;

    @NonNull
    public final ImageView imageView7;

    @NonNull
    public final TextView textView41;

    private ActivityUsingHelpBinding(@NonNull NestedScrollView rootView,
            @NonNull NestExpandableListView elvUsingHelp, @NonNull ImageView imageView7,
            @NonNull TextView textView41) {
        this.rootView = rootView;
        this.elvUsingHelp = elvUsingHelp;
        this.imageView7 = imageView7;
        this.textView41 = textView41;
    }

    /**
     * Returns the same NestedScrollView that bind received; no view is created here.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUsingHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUsingHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_using_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUsingHelpBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; its id is reported below.
        int id;
        missingId: {
            // elvUsingHelp is declared as NestExpandableListView, so a view with this id of any
            // other class fails with ClassCastException at this assignment.
            id = R.id.elvUsingHelp;
            NestExpandableListView elvUsingHelp = rootView.findViewById(id);
            if (elvUsingHelp == null) {
                break missingId;
            }

            id = R.id.imageView7;
            ImageView imageView7 = rootView.findViewById(id);
            if (imageView7 == null) {
                break missingId;
            }

            id = R.id.textView41;
            TextView textView41 = rootView.findViewById(id);
            if (textView41 == null) {
                break missingId;
            }

            // The cast to NestedScrollView happens only here, after all three lookups; a root of
            // another type throws ClassCastException instead of the missing-view message.
            return new ActivityUsingHelpBinding((NestedScrollView) rootView, elvUsingHelp,
                    imageView7, textView41);
        }
        // id still holds the lookup that broke out, for example textView41 when only that view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
