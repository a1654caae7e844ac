/*
 * Looks up the eight child views of the video_view_ly layout and keeps them as final fields, with
 * a LinearLayout root handed back by getRoot. Both inflate overloads inflate the layout and pass
 * the root to bind. bind searches for all eight children by ID, none of them being the root
 * itself, and fails with a NullPointerException naming the first ID it cannot find. The resulting
 * binding holds a surface view, its container, a cover image, two text views, two icons and a
 * progress bar.
 */
package cn.com.velrabex.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.dk.view.RoundImageView;
import cn.com.velrabex.mod.mid.R;
import cn.com.velrabex.mod.mid.view.DKPlayView;

public final class VideoViewLyBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the given view to it, so this layout's top element must
   * be a LinearLayout, unlike the FrameLayout roots of the other bindings.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DKPlayView itemClassmateDynamicSurfaceView;

  /**
   * Found by ID like the other children, so it is a distinct view from the root even though the
   * names describe a layout container.
   */
  @NonNull
  public final FrameLayout itemClassmateDynamicSurfaceViewLy;

  @NonNull
  public final RoundImageView itemClassmateDynamicVideoBg;

  @NonNull
  public final TextView itemClassmateDynamicVideoBuf;

  @NonNull
  public final ImageView itemClassmateDynamicVideoPlayIcon;

  /**
   * A ProgressBar, not a SeekBar, so the user cannot drag it. Code updating playback position sets
   * its progress directly.
   */
  @NonNull
  public final ProgressBar itemClassmateDynamicVideoProcess;

  @NonNull
  public final ImageView itemClassmateDynamicVideoPuseIcon;

  @NonNull
  public final TextView itemClassmateDynamicVideoTime;

  /**
   * Private so that instances come only from bind, after each argument has been checked for null.
   */
  private VideoViewLyBinding(@NonNull LinearLayout rootView,
      @NonNull DKPlayView itemClassmateDynamicSurfaceView,
      @NonNull FrameLayout itemClassmateDynamicSurfaceViewLy,
      @NonNull RoundImageView itemClassmateDynamicVideoBg,
      @NonNull TextView itemClassmateDynamicVideoBuf,
      @NonNull ImageView itemClassmateDynamicVideoPlayIcon,
      @NonNull ProgressBar itemClassmateDynamicVideoProcess,
      @NonNull ImageView itemClassmateDynamicVideoPuseIcon,
      @NonNull TextView itemClassmateDynamicVideoTime) {
    this.rootView = rootView;
    this.itemClassmateDynamicSurfaceView = itemClassmateDynamicSurfaceView;
    this.itemClassmateDynamicSurfaceViewLy = itemClassmateDynamicSurfaceViewLy;
    this.itemClassmateDynamicVideoBg = itemClassmateDynamicVideoBg;
    this.itemClassmateDynamicVideoBuf = itemClassmateDynamicVideoBuf;
    this.itemClassmateDynamicVideoPlayIcon = itemClassmateDynamicVideoPlayIcon;
    this.itemClassmateDynamicVideoProcess = itemClassmateDynamicVideoProcess;
    this.itemClassmateDynamicVideoPuseIcon = itemClassmateDynamicVideoPuseIcon;
    this.itemClassmateDynamicVideoTime = itemClassmateDynamicVideoTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoViewLyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root to the view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoViewLyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the view returned is always the layout's root
    // for bind. When attachToParent is true the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.video_view_ly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoViewLyBinding bind(@NonNull View rootView) {
    int id;
    // Each search first writes its ID to id, so a break carries the missing ID out of the labeled
    // block. The searches run in this order, so with the background and the time view both absent,
    // the background's ID is reported.
    missingId: {
      id = R.id.item_classmate_dynamic_surface_view;
      DKPlayView itemClassmateDynamicSurfaceView = rootView.findViewById(id);
      if (itemClassmateDynamicSurfaceView == null) {
        break missingId;
      }

      id = R.id.item_classmate_dynamic_surface_view_ly;
      FrameLayout itemClassmateDynamicSurfaceViewLy = rootView.findViewById(id);
      if (itemClassmateDynamicSurfaceViewLy == null) {
        break missingId;
      }

      id = R.id.item_classmate_dynamic_video_bg;
      RoundImageView itemClassmateDynamicVideoBg = rootView.findViewById(id);
      if (itemClassmateDynamicVideoBg == null) {
        break missingId;
      }

      id = R.id.item_classmate_dynamic_video_buf;
      TextView itemClassmateDynamicVideoBuf = rootView.findViewById(id);
      if (itemClassmateDynamicVideoBuf == null) {
        break missingId;
      }

      id = R.id.item_classmate_dynamic_video_play_icon;
      ImageView itemClassmateDynamicVideoPlayIcon = rootView.findViewById(id);
      if (itemClassmateDynamicVideoPlayIcon == null) {
        break missingId;
      }

      id = R.id.item_classmate_dynamic_video_process;
      // Searched with the generic findViewById, so the element with this ID must be a ProgressBar
      // or a subclass, such as a SeekBar, or the assignment throws ClassCastException.
      ProgressBar itemClassmateDynamicVideoProcess = rootView.findViewById(id);
      if (itemClassmateDynamicVideoProcess == null) {
        break missingId;
      }

      id = R.id.item_classmate_dynamic_video_puse_icon;
      ImageView itemClassmateDynamicVideoPuseIcon = rootView.findViewById(id);
      if (itemClassmateDynamicVideoPuseIcon == null) {
        break missingId;
      }

      id = R.id.item_classmate_dynamic_video_time;
      TextView itemClassmateDynamicVideoTime = rootView.findViewById(id);
      if (itemClassmateDynamicVideoTime == null) {
        break missingId;
      }

      // Reached only when all eight searches returned a view. The root is cast to LinearLayout,
      // which fails if the layout's top element is another type.
      return new VideoViewLyBinding((LinearLayout) rootView, itemClassmateDynamicSurfaceView,
          itemClassmateDynamicSurfaceViewLy, itemClassmateDynamicVideoBg,
          itemClassmateDynamicVideoBuf, itemClassmateDynamicVideoPlayIcon,
          itemClassmateDynamicVideoProcess, itemClassmateDynamicVideoPuseIcon,
          itemClassmateDynamicVideoTime);
    }
    // Runs only after a break. It turns the stored numeric id into a resource name so the
    // exception says which view the layout lacks, for example one ending in
    // id/item_classmate_dynamic_video_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
