/*
 * Binds the feed_back_view layout, whose LinearLayout root holds a circular header image, a
 * nickname text and a description text. The inflate methods inflate the layout and then call bind,
 * and bind can also take an already inflated root directly. bind treats the root as the content
 * container, finds the three child views by id and stores everything in final fields through the
 * private constructor. A missing child stops binding with a NullPointerException that names its
 * id.
 */
package cn.com.velrabex.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.dk.view.CircleImageView;
import cn.com.velrabex.mod.mid.R;

public final class FeedBackViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This field is the root LinearLayout itself, the same object getRoot returns.
     */
    @NonNull
    public final LinearLayout feedBackContentLy;

    @NonNull
    public final TextView feedBackDesView;

    @NonNull
    public final CircleImageView feedBackHeaderView;

    @NonNull
    public final TextView feedBackNicknameView;

    private FeedBackViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout feedBackContentLy, @NonNull TextView feedBackDesView, @NonNull CircleImageView feedBackHeaderView, @NonNull TextView feedBackNicknameView) {
        this.rootView = rootView;
        this.feedBackContentLy = feedBackContentLy;
        this.feedBackDesView = feedBackDesView;
        this.feedBackHeaderView = feedBackHeaderView;
        this.feedBackNicknameView = feedBackNicknameView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedBackViewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attachment give a detached view with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedBackViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so the returned view is its own root; attaching, if
        // requested, follows as a separate step.
        View root = inflater.inflate(R.layout.feed_back_view, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, since it is dereferenced here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedBackViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // The root cast comes first, so a root that is not a LinearLayout fails with
            // ClassCastException before any child is searched.
            LinearLayout feedBackContentLy = (LinearLayout) rootView;

            // Each lookup stores its id in id before searching, so a break reports the first
            // absent view in this order: description, then header, then nickname.
            id = R.id.feed_back_des_view;
            TextView feedBackDesView = rootView.findViewById(id);
            if (feedBackDesView == null) {
                break missingId;
            }

            id = R.id.feed_back_header_view;
            CircleImageView feedBackHeaderView = rootView.findViewById(id);
            if (feedBackHeaderView == null) {
                break missingId;
            }

            id = R.id.feed_back_nickname_view;
            TextView feedBackNicknameView = rootView.findViewById(id);
            if (feedBackNicknameView == null) {
                break missingId;
            }

            return new FeedBackViewBinding((LinearLayout) rootView, feedBackContentLy,
                feedBackDesView, feedBackHeaderView, feedBackNicknameView);
        }
        // The stored id is turned into its resource name for the exception message, so the failure
        // names the exact view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
