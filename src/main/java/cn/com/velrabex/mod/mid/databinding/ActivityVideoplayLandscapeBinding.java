/*
 * View binding for activity_videoplay_landscape: inflate builds the view tree and passes it to
 * bind, which finds the DKVideoFullPlayView with id video_play_landscape_view and stores it as
 * videoPlayLandscapeView alongside the root. The root is cast to LinearLayout, so a layout with
 * another root type fails with a ClassCastException.
 */
package cn.com.velrabex.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.velrabex.mod.mid.R;
import cn.com.velrabex.mod.mid.view.DKVideoFullPlayView;

/**
 * A view binding class for the layout R.layout.activity_videoplay_landscape.
 */
@SuppressWarnings("unused")
public final class ActivityVideoplayLandscapeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding field to the {@code video_play_landscape_view} view. If required by included bindings, prefer
   * accessing the view through this binding than using raw findViewById calls.
   */
  @NonNull
  public final DKVideoFullPlayView videoPlayLandscapeView;

  private ActivityVideoplayLandscapeBinding(@NonNull LinearLayout rootView,
      @NonNull DKVideoFullPlayView videoPlayLandscapeView) {
    this.rootView = rootView;
    this.videoPlayLandscapeView = videoPlayLandscapeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoplayLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoplayLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_videoplay_landscape, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoplayLandscapeBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id set to the missing view's id.
    missingId: {
      id = R.id.video_play_landscape_view;
      DKVideoFullPlayView videoPlayLandscapeView = rootView.findViewById(id);
      if (videoPlayLandscapeView == null) {
        break missingId;
      }

      return new ActivityVideoplayLandscapeBinding((LinearLayout) rootView, videoPlayLandscapeView);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
