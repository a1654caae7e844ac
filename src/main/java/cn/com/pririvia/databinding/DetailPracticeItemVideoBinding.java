/*
 * Binds the practice video item layout, whose root is itself the video play view. bind does no
 * child lookup: it casts the root and stores it twice, once as the root and once as the named view
 * field.
 */
package cn.com.pririvia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.pririvia.R;
import cn.com.velrabex.mod.mid.view.DKVideoPlayView;

public final class DetailPracticeItemVideoBinding implements ViewBinding {
  @NonNull
  private final DKVideoPlayView rootView;

  /**
   * Refers to the same object as rootView, since the root is the video view.
   */
  @NonNull
  public final DKVideoPlayView detailPracticeItemVideoView;

  private DetailPracticeItemVideoBinding(@NonNull DKVideoPlayView rootView,
      @NonNull DKVideoPlayView detailPracticeItemVideoView) {
    this.rootView = rootView;
    this.detailPracticeItemVideoView = detailPracticeItemVideoView;
  }

  @Override
  @NonNull
  public DKVideoPlayView getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailPracticeItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailPracticeItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.detail_practice_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailPracticeItemVideoBinding bind(@NonNull View rootView) {
    // Checked explicitly because no findViewById call comes before the cast; a null root fails
    // here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is any other view type.
    DKVideoPlayView detailPracticeItemVideoView = (DKVideoPlayView) rootView;

    return new DetailPracticeItemVideoBinding((DKVideoPlayView) rootView,
        detailPracticeItemVideoView);
  }
}
