/*
 * Gives typed, non-null access to the views of the audio_play_view2 layout: cover, mask, play and
 * lock images, title and description texts, play and total time texts, a seek bar, a download icon
 * and label, a progress group and an inner card container. Callers either inflate the layout
 * through one of the two inflate methods or pass an already inflated root to bind. Both paths end
 * in bind, which looks up every view once and hands them to the private constructor. After that
 * the object holds only these references, so reading a field does no further lookup.
 */
package cn.com.velrabex.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import cn.com.dk.view.CircleImageView;
import cn.com.dk.view.RoundImageView;
import cn.com.velrabex.mod.mid.R;

/**
 * Instances can only come from bind, because the constructor is private; each field is assigned
 * once there and never changes afterwards.
 */
public final class AudioPlayView2Binding implements ViewBinding {
    /**
     * The layout's top view, held as a ConstraintLayout because bind casts the given root to that
     * type; getRoot returns this same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView audioItemCoverIcon;

    @NonNull
    public final TextView audioItemDes;

    @NonNull
    public final ImageView audioItemLockView;

    @NonNull
    public final CircleImageView audioItemMaskIcon;

    @NonNull
    public final ImageView audioItemPlayIcon;

    @NonNull
    public final TextView audioItemPlayTime;

    @NonNull
    public final SeekBar audioItemProcess;

    @NonNull
    public final TextView audioItemTitle;

    @NonNull
    public final TextView audioItemTotalTime;

    @NonNull
    public final ConstraintLayout clCard;

    /**
     * Refers to the same object as rootView: bind takes it from the root by cast rather than by id
     * lookup.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    /**
     * A ConstraintLayout Group applies visibility changes to whichever views the layout lists for
     * it, so callers can show or hide those views together through this one field.
     */
    @NonNull
    public final Group groupProgress;

    @NonNull
    public final ImageView imgDownload;

    @NonNull
    public final TextView tvDownload;

    @NonNull
    public final TextView tvTotalTime;

    private AudioPlayView2Binding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView audioItemCoverIcon, @NonNull TextView audioItemDes, @NonNull ImageView audioItemLockView, @NonNull CircleImageView audioItemMaskIcon, @NonNull ImageView audioItemPlayIcon, @NonNull TextView audioItemPlayTime, @NonNull SeekBar audioItemProcess, @NonNull TextView audioItemTitle, @NonNull TextView audioItemTotalTime, @NonNull ConstraintLayout clCard, @NonNull ConstraintLayout clRoot, @NonNull Group groupProgress, @NonNull ImageView imgDownload, @NonNull TextView tvDownload, @NonNull TextView tvTotalTime) {
        this.rootView = rootView;
        this.audioItemCoverIcon = audioItemCoverIcon;
        this.audioItemDes = audioItemDes;
        this.audioItemLockView = audioItemLockView;
        this.audioItemMaskIcon = audioItemMaskIcon;
        this.audioItemPlayIcon = audioItemPlayIcon;
        this.audioItemPlayTime = audioItemPlayTime;
        this.audioItemProcess = audioItemProcess;
        this.audioItemTitle = audioItemTitle;
        this.audioItemTotalTime = audioItemTotalTime;
        this.clCard = clCard;
        this.clRoot = clRoot;
        this.groupProgress = groupProgress;
        this.imgDownload = imgDownload;
        this.tvDownload = tvDownload;
        this.tvTotalTime = tvTotalTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AudioPlayView2Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment, so the view is inflated without parent layout
        // params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AudioPlayView2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always runs with attach set to false, so a given parent only supplies layout
        // params; attaching happens separately below so that bind always receives the layout's own
        // root rather than the parent.
        View root = inflater.inflate(R.layout.audio_play_view2, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, because addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AudioPlayView2Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step stores its id in id before the lookup and breaks out of this block if the view
        // is absent, so the code after the block reports the last stored id. Views are checked in
        // the order written, so only the first missing one is named. For example, if
        // audio_item_des is absent, id still holds R.id.audio_item_des when the break runs, and
        // the message names that resource.
        missingId: {
            id = R.id.audio_item_cover_icon;
            // findViewById searches rootView and its descendants and casts the match to the
            // declared type; a view of another type under this id raises ClassCastException rather
            // than reaching the null check.
            RoundImageView audioItemCoverIcon = rootView.findViewById(id);
            if (audioItemCoverIcon == null) {
                break missingId;
            }

            id = R.id.audio_item_des;
            TextView audioItemDes = rootView.findViewById(id);
            if (audioItemDes == null) {
                break missingId;
            }

            id = R.id.audio_item_lock_view;
            ImageView audioItemLockView = rootView.findViewById(id);
            if (audioItemLockView == null) {
                break missingId;
            }

            id = R.id.audio_item_mask_icon;
            CircleImageView audioItemMaskIcon = rootView.findViewById(id);
            if (audioItemMaskIcon == null) {
                break missingId;
            }

            id = R.id.audio_item_play_icon;
            ImageView audioItemPlayIcon = rootView.findViewById(id);
            if (audioItemPlayIcon == null) {
                break missingId;
            }

            id = R.id.audio_item_play_time;
            TextView audioItemPlayTime = rootView.findViewById(id);
            if (audioItemPlayTime == null) {
                break missingId;
            }

            id = R.id.audio_item_process;
            SeekBar audioItemProcess = rootView.findViewById(id);
            if (audioItemProcess == null) {
                break missingId;
            }

            id = R.id.audio_item_title;
            TextView audioItemTitle = rootView.findViewById(id);
            if (audioItemTitle == null) {
                break missingId;
            }

            id = R.id.audio_item_total_time;
            TextView audioItemTotalTime = rootView.findViewById(id);
            if (audioItemTotalTime == null) {
                break missingId;
            }

            id = R.id.clCard;
            ConstraintLayout clCard = rootView.findViewById(id);
            if (clCard == null) {
                break missingId;
            }

            // The root itself serves as clRoot, so no lookup or null check is needed; a root that
            // is not a ConstraintLayout fails here with ClassCastException.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            id = R.id.groupProgress;
            Group groupProgress = rootView.findViewById(id);
            if (groupProgress == null) {
                break missingId;
            }

            id = R.id.imgDownload;
            ImageView imgDownload = rootView.findViewById(id);
            if (imgDownload == null) {
                break missingId;
            }

            id = R.id.tvDownload;
            TextView tvDownload = rootView.findViewById(id);
            if (tvDownload == null) {
                break missingId;
            }

            id = R.id.tvTotalTime;
            TextView tvTotalTime = rootView.findViewById(id);
            if (tvTotalTime == null) {
                break missingId;
            }

            // Reached only when every lookup found its view, so every field of the new binding is
            // non-null.
            return new AudioPlayView2Binding((ConstraintLayout) rootView, audioItemCoverIcon,
                audioItemDes, audioItemLockView, audioItemMaskIcon, audioItemPlayIcon,
                audioItemPlayTime, audioItemProcess, audioItemTitle, audioItemTotalTime, clCard,
                clRoot, groupProgress, imgDownload, tvDownload, tvTotalTime);
        }
        // getResourceName turns the numeric id into its full resource name, so the exception
        // message identifies which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
