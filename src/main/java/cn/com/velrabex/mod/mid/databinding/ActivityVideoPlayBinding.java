/*
 * View binding for the activity_video_play layout: inflate turns the layout into a view tree and
 * hands it to bind, which looks up the single DKVideoPlayView child and wraps it with the root.
 * The root must be a ConstraintLayout, since bind casts it. A missing child ends in a
 * NullPointerException that names the missing resource id.
 */
package cn.com.velrabex.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.com.velrabex.mod.mid.R;
import cn.com.velrabex.mod.mid.view.DKVideoPlayView;

/**
 * A view binding class for the layout R.layout.activity_video_play.
 */
@SuppressWarnings("unused")
public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding field to the {@code DKVideoPlayView} view. If required by included bindings, prefer
   * accessing the view through this binding than using raw findViewById calls.
   */
  @NonNull
  public final DKVideoPlayView DKVideoPlayView;

  private ActivityVideoPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull DKVideoPlayView DKVideoPlayView) {
    this.rootView = rootView;
    this.DKVideoPlayView = DKVideoPlayView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out with id holding the missing view's resource id.
    missingId: {
      id = R.id.DKVideoPlayView;
      DKVideoPlayView DKVideoPlayView = rootView.findViewById(id);
      if (DKVideoPlayView == null) {
        break missingId;
      }

      return new ActivityVideoPlayBinding((ConstraintLayout) rootView, DKVideoPlayView);
    }
    // Reached only after a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
