/*
 * Binds the item_class_task layout, a ConstraintLayout root holding a cover image with a mask
 * view, play and lock icons, title, description and time texts, and one further text view. Each
 * inflate method inflates the layout and passes the root to bind, or callers call bind with an
 * existing root. bind looks up each child by id, in a fixed order, and passes the results to the
 * private constructor. The root itself also fills videoItemView, and the object keeps no state
 * beyond these final references.
 */
package cn.com.velrabex.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.com.dk.view.RoundImageView;
import cn.com.velrabex.mod.mid.R;

public final class ItemClassTaskBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView textView3;

    /**
     * Typed as a plain View, so any view type under video_item_cove_mask_view2 satisfies bind.
     */
    @NonNull
    public final View videoItemCoveMaskView2;

    @NonNull
    public final RoundImageView videoItemCover;

    @NonNull
    public final TextView videoItemDes;

    @NonNull
    public final ImageView videoItemLockView;

    @NonNull
    public final ImageView videoItemPlayIcon;

    @NonNull
    public final TextView videoItemTime;

    @NonNull
    public final TextView videoItemTitle;

    /**
     * This is the root ConstraintLayout itself, the same object getRoot returns, and it is not
     * found by id lookup.
     */
    @NonNull
    public final ConstraintLayout videoItemView;

    private ItemClassTaskBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView3, @NonNull View videoItemCoveMaskView2, @NonNull RoundImageView videoItemCover, @NonNull TextView videoItemDes, @NonNull ImageView videoItemLockView, @NonNull ImageView videoItemPlayIcon, @NonNull TextView videoItemTime, @NonNull TextView videoItemTitle, @NonNull ConstraintLayout videoItemView) {
        this.rootView = rootView;
        this.textView3 = textView3;
        this.videoItemCoveMaskView2 = videoItemCoveMaskView2;
        this.videoItemCover = videoItemCover;
        this.videoItemDes = videoItemDes;
        this.videoItemLockView = videoItemLockView;
        this.videoItemPlayIcon = videoItemPlayIcon;
        this.videoItemTime = videoItemTime;
        this.videoItemTitle = videoItemTitle;
        this.videoItemView = videoItemView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemClassTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false gives a detached view without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClassTaskBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root that bind needs, not
        // the parent.
        View root = inflater.inflate(R.layout.item_class_task, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, because addView is called on it
            // with no check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClassTaskBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before each lookup, so when a view is absent the break leaves that view's id
        // for the message below.
        missingId: {
            id = R.id.textView3;
            // textView3 is checked first, so when several views are absent it is the one reported;
            // the order continues through the mask, cover, description, lock, play icon, time and
            // title.
            TextView textView3 = rootView.findViewById(id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.video_item_cove_mask_view2;
            View videoItemCoveMaskView2 = rootView.findViewById(id);
            if (videoItemCoveMaskView2 == null) {
                break missingId;
            }

            id = R.id.video_item_cover;
            RoundImageView videoItemCover = rootView.findViewById(id);
            if (videoItemCover == null) {
                break missingId;
            }

            id = R.id.video_item_des;
            TextView videoItemDes = rootView.findViewById(id);
            if (videoItemDes == null) {
                break missingId;
            }

            id = R.id.video_item_lock_view;
            ImageView videoItemLockView = rootView.findViewById(id);
            if (videoItemLockView == null) {
                break missingId;
            }

            id = R.id.video_item_play_icon;
            ImageView videoItemPlayIcon = rootView.findViewById(id);
            if (videoItemPlayIcon == null) {
                break missingId;
            }

            id = R.id.video_item_time;
            TextView videoItemTime = rootView.findViewById(id);
            if (videoItemTime == null) {
                break missingId;
            }

            id = R.id.video_item_title;
            TextView videoItemTitle = rootView.findViewById(id);
            if (videoItemTitle == null) {
                break missingId;
            }

            // The root cast happens only after every child lookup has succeeded, so a root that is
            // not a ConstraintLayout throws ClassCastException here.
            ConstraintLayout videoItemView = (ConstraintLayout) rootView;

            return new ItemClassTaskBinding((ConstraintLayout) rootView, textView3,
                videoItemCoveMaskView2, videoItemCover, videoItemDes, videoItemLockView,
                videoItemPlayIcon, videoItemTime, videoItemTitle, videoItemView);
        }
        // Resolves the numeric id to its resource name so the NullPointerException names the view
        // that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
