/*
 * Looks up the views of the video_play_view layout into final fields, with a FrameLayout root.
 * Callers either inflate the layout through one of the two inflate methods or pass an existing
 * view to bind, and both paths meet in bind. bind checks nine child IDs in turn and throws a
 * NullPointerException naming the first that is absent. The tenth field, videoContentLy, is the
 * root itself rather than a looked-up child.
 */
package cn.com.velrabex.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.dk.view.RoundImageView;
import cn.com.velrabex.mod.mid.R;
import cn.com.velrabex.mod.mid.view.DKPlayView;

public final class VideoPlayViewBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored in videoContentLy, since bind passes the same view for
   * both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView videoBufferView;

  /**
   * Filled from the root view cast to FrameLayout, not from an ID search, so it is the outermost
   * view of the layout.
   */
  @NonNull
  public final FrameLayout videoContentLy;

  @NonNull
  public final RoundImageView videoCovreView;

  @NonNull
  public final ImageButton videoFullscrennView;

  @NonNull
  public final SeekBar videoItemSeekbar;

  @NonNull
  public final ImageButton videoPlayView;

  @NonNull
  public final ImageButton videoPuseView;

  @NonNull
  public final DKPlayView videoSurfaceView;

  /**
   * A separate child found by its own ID, unlike videoContentLy. It is the container that holds or
   * neighbours videoSurfaceView in the layout.
   */
  @NonNull
  public final RelativeLayout videoSurfaceViewLy;

  @NonNull
  public final TextView videoTimeView;

  /**
   * Private so that only bind, after checking each view for null, can create an instance.
   */
  private VideoPlayViewBinding(@NonNull FrameLayout rootView, @NonNull TextView videoBufferView,
      @NonNull FrameLayout videoContentLy, @NonNull RoundImageView videoCovreView,
      @NonNull ImageButton videoFullscrennView, @NonNull SeekBar videoItemSeekbar,
      @NonNull ImageButton videoPlayView, @NonNull ImageButton videoPuseView,
      @NonNull DKPlayView videoSurfaceView, @NonNull RelativeLayout videoSurfaceViewLy,
      @NonNull TextView videoTimeView) {
    this.rootView = rootView;
    this.videoBufferView = videoBufferView;
    this.videoContentLy = videoContentLy;
    this.videoCovreView = videoCovreView;
    this.videoFullscrennView = videoFullscrennView;
    this.videoItemSeekbar = videoItemSeekbar;
    this.videoPlayView = videoPlayView;
    this.videoPuseView = videoPuseView;
    this.videoSurfaceView = videoSurfaceView;
    this.videoSurfaceViewLy = videoSurfaceViewLy;
    this.videoTimeView = videoTimeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root where it
    // is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's root, which bind
    // expects. When attachToParent is true, the root is then added to the parent by hand, and a
    // null parent at that point would fail.
    View root = inflater.inflate(R.layout.video_play_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayViewBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is written to id just before its search, so when a search returns null the break
    // leaves id naming that view. Only the first missing view, in this order, appears in the
    // exception.
    missingId: {
      id = R.id.video_buffer_view;
      TextView videoBufferView = rootView.findViewById(id);
      if (videoBufferView == null) {
        break missingId;
      }

      // Cast from the root rather than searched for. id keeps its previous value here, and a root
      // that is not a FrameLayout throws ClassCastException.
      FrameLayout videoContentLy = (FrameLayout) rootView;

      id = R.id.video_covre_view;
      RoundImageView videoCovreView = rootView.findViewById(id);
      if (videoCovreView == null) {
        break missingId;
      }

      id = R.id.video_fullscrenn_view;
      ImageButton videoFullscrennView = rootView.findViewById(id);
      if (videoFullscrennView == null) {
        break missingId;
      }

      id = R.id.video_item_seekbar;
      SeekBar videoItemSeekbar = rootView.findViewById(id);
      if (videoItemSeekbar == null) {
        break missingId;
      }

      id = R.id.video_play_view;
      ImageButton videoPlayView = rootView.findViewById(id);
      if (videoPlayView == null) {
        break missingId;
      }

      id = R.id.video_puse_view;
      ImageButton videoPuseView = rootView.findViewById(id);
      if (videoPuseView == null) {
        break missingId;
      }

      id = R.id.video_surface_view;
      DKPlayView videoSurfaceView = rootView.findViewById(id);
      if (videoSurfaceView == null) {
        break missingId;
      }

      id = R.id.video_surface_view_ly;
      RelativeLayout videoSurfaceViewLy = rootView.findViewById(id);
      if (videoSurfaceViewLy == null) {
        break missingId;
      }

      id = R.id.video_time_view;
      TextView videoTimeView = rootView.findViewById(id);
      if (videoTimeView == null) {
        break missingId;
      }

      return new VideoPlayViewBinding((FrameLayout) rootView, videoBufferView, videoContentLy,
          videoCovreView, videoFullscrennView, videoItemSeekbar, videoPlayView, videoPuseView,
          videoSurfaceView, videoSurfaceViewLy, videoTimeView);
    }
    // Converts the numeric id of the first missing view into its resource name for the message,
    // for example one ending in id/video_surface_view_ly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
