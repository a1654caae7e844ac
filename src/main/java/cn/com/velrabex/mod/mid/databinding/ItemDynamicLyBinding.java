/*
 * Wraps an inflated item layout holding an avatar, four text views, both an audio and a video
 * player view, a feedback view, a play-view frame and a group of more, cancel and delete controls,
 * each as a typed final field. Either inflate overload creates the views and passes the root to
 * bind. bind resolves fourteen children by id in a fixed order, takes the root itself for
 * itemDynamicView, and throws naming the first id it cannot find. Only a fully resolved set
 * reaches the private constructor, so no field of a built instance is null.
 */
package cn.com.velrabex.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.com.dk.view.CircleImageView;
import cn.com.velrabex.mod.mid.R;
import cn.com.velrabex.mod.mid.view.DKAudioPlayView;
import cn.com.velrabex.mod.mid.view.DKFeedbackView;
import cn.com.velrabex.mod.mid.view.DKVideoPlayView;

/**
 * A view binding for the {@code cn.com.velrabex.mod.mid.R.layout.item_dynamic_ly} layout file.
 */
public final class ItemDynamicLyBinding implements ViewBinding {
  /**
   * Outermost view; bind casts the given root to LinearLayout, so a layout with a different root
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clMore;

  @NonNull
  public final FrameLayout flPlayView;

  @NonNull
  public final ImageView imgMore;

  /**
   * Both this audio player and the video player below are required, so bind fails if the layout
   * drops either one.
   */
  @NonNull
  public final DKAudioPlayView itemDynamicAudioPlayview;

  @NonNull
  public final TextView itemDynamicDes;

  @NonNull
  public final DKFeedbackView itemDynamicFeedbackview;

  @NonNull
  public final CircleImageView itemDynamicIcon;

  @NonNull
  public final TextView itemDynamicName;

  @NonNull
  public final TextView itemDynamicReleaseTime;

  @NonNull
  public final TextView itemDynamicReleaseTitle;

  @NonNull
  public final DKVideoPlayView itemDynamicVideoPlayview;

  /**
   * Same object as rootView, taken from the root rather than looked up.
   */
  @NonNull
  public final LinearLayout itemDynamicView;

  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  private ItemDynamicLyBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMore, @NonNull FrameLayout flPlayView,
      @NonNull ImageView imgMore, @NonNull DKAudioPlayView itemDynamicAudioPlayview,
      @NonNull TextView itemDynamicDes, @NonNull DKFeedbackView itemDynamicFeedbackview,
      @NonNull CircleImageView itemDynamicIcon, @NonNull TextView itemDynamicName,
      @NonNull TextView itemDynamicReleaseTime, @NonNull TextView itemDynamicReleaseTitle,
      @NonNull DKVideoPlayView itemDynamicVideoPlayview,
      @NonNull LinearLayout itemDynamicView, @NonNull ConstraintLayout linearLayout2,
      @NonNull TextView tvCancel, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.clMore = clMore;
    this.flPlayView = flPlayView;
    this.imgMore = imgMore;
    this.itemDynamicAudioPlayview = itemDynamicAudioPlayview;
    this.itemDynamicDes = itemDynamicDes;
    this.itemDynamicFeedbackview = itemDynamicFeedbackview;
    this.itemDynamicIcon = itemDynamicIcon;
    this.itemDynamicName = itemDynamicName;
    this.itemDynamicReleaseTime = itemDynamicReleaseTime;
    this.itemDynamicReleaseTitle = itemDynamicReleaseTitle;
    this.itemDynamicVideoPlayview = itemDynamicVideoPlayview;
    this.itemDynamicView = itemDynamicView;
    this.linearLayout2 = linearLayout2;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
  }

  /**
   * Returns the same final root on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicLyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation; attaching happens through addView
   * when attachToParent is true, and that path throws if parent is null.
   */
  @NonNull
  public static ItemDynamicLyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dynamic_ly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicLyBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    // Lookups run in declaration order and stop at the first absent view: if tvDelete is absent,
    // the thirteen earlier lookups have all succeeded and id holds tvDelete's id when the break
    // leaves the block.
    missingId: {
      id = R.id.clMore;
      // findViewById searches the root and all its descendants, returning the first match in
      // traversal order, so views nested inside frames or groups are found directly.
      ConstraintLayout clMore = rootView.findViewById(id);
      if (clMore == null) {
        break missingId;
      }

      id = R.id.flPlayView;
      FrameLayout flPlayView = rootView.findViewById(id);
      if (flPlayView == null) {
        break missingId;
      }

      id = R.id.imgMore;
      ImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.item_dynamic_audio_playview;
      DKAudioPlayView itemDynamicAudioPlayview = rootView.findViewById(id);
      if (itemDynamicAudioPlayview == null) {
        break missingId;
      }

      id = R.id.item_dynamic_des;
      TextView itemDynamicDes = rootView.findViewById(id);
      if (itemDynamicDes == null) {
        break missingId;
      }

      id = R.id.item_dynamic_feedbackview;
      DKFeedbackView itemDynamicFeedbackview = rootView.findViewById(id);
      if (itemDynamicFeedbackview == null) {
        break missingId;
      }

      id = R.id.item_dynamic_icon;
      CircleImageView itemDynamicIcon = rootView.findViewById(id);
      if (itemDynamicIcon == null) {
        break missingId;
      }

      id = R.id.item_dynamic_name;
      TextView itemDynamicName = rootView.findViewById(id);
      if (itemDynamicName == null) {
        break missingId;
      }

      id = R.id.item_dynamic_release_time;
      TextView itemDynamicReleaseTime = rootView.findViewById(id);
      if (itemDynamicReleaseTime == null) {
        break missingId;
      }

      id = R.id.item_dynamic_release_title;
      TextView itemDynamicReleaseTitle = rootView.findViewById(id);
      if (itemDynamicReleaseTitle == null) {
        break missingId;
      }

      id = R.id.item_dynamic_video_playview;
      DKVideoPlayView itemDynamicVideoPlayview = rootView.findViewById(id);
      if (itemDynamicVideoPlayview == null) {
        break missingId;
      }

      // The root is reused here without a lookup, so this step can never trigger the error.
      LinearLayout itemDynamicView = (LinearLayout) rootView;

      id = R.id.linearLayout2;
      ConstraintLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      return new ItemDynamicLyBinding((LinearLayout) rootView, clMore, flPlayView, imgMore,
          itemDynamicAudioPlayview, itemDynamicDes, itemDynamicFeedbackview, itemDynamicIcon,
          itemDynamicName, itemDynamicReleaseTime, itemDynamicReleaseTitle, itemDynamicVideoPlayview,
          itemDynamicView, linearLayout2, tvCancel, tvDelete);
    }
    // Converts the id saved before the break into its package:type/entry name so the exception
    // says which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
