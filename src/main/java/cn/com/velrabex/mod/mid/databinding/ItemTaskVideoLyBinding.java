/*
 * Looks up the nine child views of the item_task_video_ly layout once and keeps them as final
 * fields, so callers reach them without repeated searches. Both inflate overloads end in bind.
 * bind is the one place that resolves every view and builds an instance through the private
 * constructor. It stops at the first ID it cannot find and throws a NullPointerException naming
 * that resource, so any binding it returns has every field non-null.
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
import androidx.viewbinding.ViewBinding;

import cn.com.dk.view.RoundImageView;
import cn.com.velrabex.mod.mid.R;

public final class ItemTaskVideoLyBinding implements ViewBinding {
  /**
   * Handed out only through getRoot. bind casts the view it is given to FrameLayout, so the
   * layout's top element must be a FrameLayout or bind throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View videoItemCoveMaskView;

  @NonNull
  public final RoundImageView videoItemCover;

  @NonNull
  public final TextView videoItemDate;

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

  @NonNull
  public final LinearLayout videoItemView;

  /**
   * Private so that instances come only from bind, which has already null-checked each argument.
   */
  private ItemTaskVideoLyBinding(@NonNull FrameLayout rootView,
      @NonNull View videoItemCoveMaskView, @NonNull RoundImageView videoItemCover,
      @NonNull TextView videoItemDate, @NonNull TextView videoItemDes,
      @NonNull ImageView videoItemLockView, @NonNull ImageView videoItemPlayIcon,
      @NonNull TextView videoItemTime, @NonNull TextView videoItemTitle,
      @NonNull LinearLayout videoItemView) {
    this.rootView = rootView;
    this.videoItemCoveMaskView = videoItemCoveMaskView;
    this.videoItemCover = videoItemCover;
    this.videoItemDate = videoItemDate;
    this.videoItemDes = videoItemDes;
    this.videoItemLockView = videoItemLockView;
    this.videoItemPlayIcon = videoItemPlayIcon;
    this.videoItemTime = videoItemTime;
    this.videoItemTitle = videoItemTitle;
    this.videoItemView = videoItemView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskVideoLyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's own layout_ attributes have no
    // parent to resolve against; the caller sets layout params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskVideoLyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is passed only so the root's layout
    // attributes are resolved against it. Attaching is then done by hand, and that step needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_task_video_ly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskVideoLyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before searching for it, so a break leaves id holding exactly
    // the ID that was not found. The searches run in declaration order, so if the cover and the
    // title are both absent, only the cover is reported.
    missingId: {
      id = R.id.video_item_cove_mask_view;
      View videoItemCoveMaskView = rootView.findViewById(id);
      if (videoItemCoveMaskView == null) {
        break missingId;
      }

      id = R.id.video_item_cover;
      RoundImageView videoItemCover = rootView.findViewById(id);
      if (videoItemCover == null) {
        break missingId;
      }

      id = R.id.video_item_date;
      TextView videoItemDate = rootView.findViewById(id);
      if (videoItemDate == null) {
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

      id = R.id.video_item_view;
      LinearLayout videoItemView = rootView.findViewById(id);
      if (videoItemView == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new ItemTaskVideoLyBinding((FrameLayout) rootView, videoItemCoveMaskView,
          videoItemCover, videoItemDate, videoItemDes, videoItemLockView, videoItemPlayIcon,
          videoItemTime, videoItemTitle, videoItemView);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, such as
    // one ending in id/video_item_date when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
