/*
 * Binds the practice audio item layout, whose FrameLayout root holds a single audio play view.
 * Both inflate overloads inflate the layout and pass the result to bind, which looks up that one
 * view and fails with its resource name if it is absent.
 */
package cn.com.pririvia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.pririvia.R;
import cn.com.velrabex.mod.mid.view.DKAudioPlayView;

public final class DetailPracticeItemAudioBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DKAudioPlayView detailPracticeItemAudioView;

  private DetailPracticeItemAudioBinding(@NonNull FrameLayout rootView,
      @NonNull DKAudioPlayView detailPracticeItemAudioView) {
    this.rootView = rootView;
    this.detailPracticeItemAudioView = detailPracticeItemAudioView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root detached and without parent layout params.
   */
  @NonNull
  public static DetailPracticeItemAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailPracticeItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.detail_practice_item_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailPracticeItemAudioBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break always means the audio view ID was not found, and id still
    // holds it for the error message.
    missingId: {
      id = R.id.detail_practice_item_audio_view;
      DKAudioPlayView detailPracticeItemAudioView = rootView.findViewById(id);
      if (detailPracticeItemAudioView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new DetailPracticeItemAudioBinding((FrameLayout) rootView,
          detailPracticeItemAudioView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
