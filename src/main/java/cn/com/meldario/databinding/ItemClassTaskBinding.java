/*
 * Holds typed references to the views of the item_class_task layout: a ConstraintLayout root with
 * a rounded cover image, a mask view, lock and play icons, and four text views. The inflate
 * overloads create the view tree and pass it to bind. Bind looks up every child by id and either
 * builds an instance holding all of them or throws, naming the first view it could not find. An
 * instance never changes once it is built.
 */
package cn.com.meldario.databinding;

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
import cn.com.meldario.R;

public final class ItemClassTaskBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as ConstraintLayout rather
   * than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView3;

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
   * Private, so instances come only from bind, which has already checked that every view is
   * present.
   */
  private ItemClassTaskBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView3,
      @NonNull View videoItemCoveMaskView2, @NonNull RoundImageView videoItemCover,
      @NonNull TextView videoItemDes, @NonNull ImageView videoItemLockView,
      @NonNull ImageView videoItemPlayIcon, @NonNull TextView videoItemTime,
      @NonNull TextView videoItemTitle) {
    this.rootView = rootView;
    this.textView3 = textView3;
    this.videoItemCoveMaskView2 = videoItemCoveMaskView2;
    this.videoItemCover = videoItemCover;
    this.videoItemDes = videoItemDes;
    this.videoItemLockView = videoItemLockView;
    this.videoItemPlayIcon = videoItemPlayIcon;
    this.videoItemTime = videoItemTime;
    this.videoItemTitle = videoItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still lets it build layout
    // params that fit that parent for the root, and any attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_class_task, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before it searches, so when a view is missing, the break leaves id holding
    // that view's id and the code after the block reports it. Example: if textView3 and the mask
    // view are found but video_item_cover is not, id is R.id.video_item_cover when the break runs.
    missingId: {
      id = R.id.textView3;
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

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new ItemClassTaskBinding((ConstraintLayout) rootView, textView3,
          videoItemCoveMaskView2, videoItemCover, videoItemDes, videoItemLockView, videoItemPlayIcon,
          videoItemTime, videoItemTitle);
    }
    // getResourceName turns the numeric id into package:type/entry text, so the message ends in
    // id/video_item_cover rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
