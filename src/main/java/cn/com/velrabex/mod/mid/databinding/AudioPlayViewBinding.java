/*
 * Wraps the audio_play_view layout, whose root is a FrameLayout, in an object whose final fields
 * point to its cover, mask, lock and play views, its title and description texts, the play and
 * total time texts with their row, a seek bar and the item's main row. Either inflate method
 * inflates the layout and then calls bind, or callers pass an existing root straight to bind. bind
 * finds each view by id once and the private constructor stores the results. The object keeps no
 * other state.
 */
package cn.com.velrabex.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.dk.view.RoundImageView;
import cn.com.velrabex.mod.mid.R;

/**
 * Only bind creates instances, since the constructor is private; all fields are final and set once
 * there.
 */
public final class AudioPlayViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RoundImageView audioItemCoverIcon;

    @NonNull
    public final TextView audioItemDes;

    @NonNull
    public final ImageView audioItemLockView;

    /**
     * Typed as a plain View, so bind accepts any kind of view under audio_item_mask_icon; code
     * that needs image-specific methods has to cast it itself.
     */
    @NonNull
    public final View audioItemMaskIcon;

    @NonNull
    public final ImageView audioItemPlayIcon;

    @NonNull
    public final TextView audioItemPlayTime;

    @NonNull
    public final LinearLayout audioItemPlaytimeView;

    @NonNull
    public final SeekBar audioItemProcess;

    @NonNull
    public final TextView audioItemTitle;

    @NonNull
    public final TextView audioItemTotalTime;

    @NonNull
    public final LinearLayout audioItemView;

    private AudioPlayViewBinding(@NonNull FrameLayout rootView, @NonNull RoundImageView audioItemCoverIcon, @NonNull TextView audioItemDes, @NonNull ImageView audioItemLockView, @NonNull View audioItemMaskIcon, @NonNull ImageView audioItemPlayIcon, @NonNull TextView audioItemPlayTime, @NonNull LinearLayout audioItemPlaytimeView, @NonNull SeekBar audioItemProcess, @NonNull TextView audioItemTitle, @NonNull TextView audioItemTotalTime, @NonNull LinearLayout audioItemView) {
        this.rootView = rootView;
        this.audioItemCoverIcon = audioItemCoverIcon;
        this.audioItemDes = audioItemDes;
        this.audioItemLockView = audioItemLockView;
        this.audioItemMaskIcon = audioItemMaskIcon;
        this.audioItemPlayIcon = audioItemPlayIcon;
        this.audioItemPlayTime = audioItemPlayTime;
        this.audioItemPlaytimeView = audioItemPlaytimeView;
        this.audioItemProcess = audioItemProcess;
        this.audioItemTitle = audioItemTitle;
        this.audioItemTotalTime = audioItemTotalTime;
        this.audioItemView = audioItemView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AudioPlayViewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attachment yields a detached view without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AudioPlayViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout root itself, which is what
        // bind expects, even when a parent is given for layout params.
        View root = inflater.inflate(R.layout.audio_play_view, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since it is used here
            // without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AudioPlayViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id always holds the id of the lookup in progress, so a break from any step leaves the
        // missing view's id for the message below; the first absent view in this order is the one
        // reported.
        missingId: {
            id = R.id.audio_item_cover_icon;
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
            // A plain View matches whatever type the layout uses here, so only a missing id, never
            // a type mismatch, can stop this step.
            View audioItemMaskIcon = rootView.findViewById(id);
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

            id = R.id.audio_item_playtime_view;
            LinearLayout audioItemPlaytimeView = rootView.findViewById(id);
            if (audioItemPlaytimeView == null) {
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

            id = R.id.audio_item_view;
            LinearLayout audioItemView = rootView.findViewById(id);
            if (audioItemView == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after all lookups succeed, so a root of another
            // type throws ClassCastException here rather than at the start.
            return new AudioPlayViewBinding((FrameLayout) rootView, audioItemCoverIcon, audioItemDes,
                audioItemLockView, audioItemMaskIcon, audioItemPlayIcon, audioItemPlayTime,
                audioItemPlaytimeView, audioItemProcess, audioItemTitle, audioItemTotalTime,
                audioItemView);
        }
        // Converts the stored numeric id to its resource name so the NullPointerException message
        // says which view could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
