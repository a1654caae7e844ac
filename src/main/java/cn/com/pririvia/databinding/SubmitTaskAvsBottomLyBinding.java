/*
 * View binding for the submit_task_avs_bottom_ly layout: a LinearLayout root holding audio, video
 * and local-video tabs, each made of a LinearLayout, an ImageView icon and a TextView. inflate
 * always inflates detached, adds the root to the parent only when asked, then delegates to bind.
 * bind looks up each child by id in a fixed order. It either builds the binding or throws
 * NullPointerException naming the first missing id. The root and submitTaskAvsBottomTabView are
 * the same view object.
 */
package cn.com.pririvia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.pririvia.R;

public final class SubmitTaskAvsBottomLyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because the layout's root is itself the tab container.
   */
  @NonNull
  public final LinearLayout submitTaskAvsBottomTabView;

  @NonNull
  public final ImageView submitTaskTabAudioIcon;

  @NonNull
  public final LinearLayout submitTaskTabAudioLy;

  @NonNull
  public final TextView submitTaskTabAudioText;

  @NonNull
  public final ImageView submitTaskTabVideoIcon;

  @NonNull
  public final ImageView submitTaskTabVideoLocalIcon;

  @NonNull
  public final LinearLayout submitTaskTabVideoLocalLy;

  @NonNull
  public final TextView submitTaskTabVideoLocalText;

  @NonNull
  public final LinearLayout submitTaskTabVideoLy;

  @NonNull
  public final TextView submitTaskTabVideoText;

  /**
   * Private, so instances only come from bind.
   */
  private SubmitTaskAvsBottomLyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout submitTaskAvsBottomTabView, @NonNull ImageView submitTaskTabAudioIcon,
      @NonNull LinearLayout submitTaskTabAudioLy, @NonNull TextView submitTaskTabAudioText,
      @NonNull ImageView submitTaskTabVideoIcon, @NonNull ImageView submitTaskTabVideoLocalIcon,
      @NonNull LinearLayout submitTaskTabVideoLocalLy, @NonNull TextView submitTaskTabVideoLocalText,
      @NonNull LinearLayout submitTaskTabVideoLy, @NonNull TextView submitTaskTabVideoText) {
    this.rootView = rootView;
    this.submitTaskAvsBottomTabView = submitTaskAvsBottomTabView;
    this.submitTaskTabAudioIcon = submitTaskTabAudioIcon;
    this.submitTaskTabAudioLy = submitTaskTabAudioLy;
    this.submitTaskTabAudioText = submitTaskTabAudioText;
    this.submitTaskTabVideoIcon = submitTaskTabVideoIcon;
    this.submitTaskTabVideoLocalIcon = submitTaskTabVideoLocalIcon;
    this.submitTaskTabVideoLocalLy = submitTaskTabVideoLocalLy;
    this.submitTaskTabVideoLocalText = submitTaskTabVideoLocalText;
    this.submitTaskTabVideoLy = submitTaskTabVideoLy;
    this.submitTaskTabVideoText = submitTaskTabVideoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmitTaskAvsBottomLyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmitTaskAvsBottomLyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attach false, the parent only supplies layout params; if
    // attachToParent is true while parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.submit_task_avs_bottom_ly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmitTaskAvsBottomLyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block with id holding the failing id, skipping
    // the return; the code after the block runs only through such a break.
    missingId: {
      // The root is cast without a lookup, so a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-id exception.
      LinearLayout submitTaskAvsBottomTabView = (LinearLayout) rootView;

      id = R.id.submit_task_tab_audio_icon;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth.
      ImageView submitTaskTabAudioIcon = rootView.findViewById(id);
      if (submitTaskTabAudioIcon == null) {
        break missingId;
      }

      id = R.id.submit_task_tab_audio_ly;
      LinearLayout submitTaskTabAudioLy = rootView.findViewById(id);
      if (submitTaskTabAudioLy == null) {
        break missingId;
      }

      id = R.id.submit_task_tab_audio_text;
      TextView submitTaskTabAudioText = rootView.findViewById(id);
      if (submitTaskTabAudioText == null) {
        break missingId;
      }

      id = R.id.submit_task_tab_video_icon;
      ImageView submitTaskTabVideoIcon = rootView.findViewById(id);
      if (submitTaskTabVideoIcon == null) {
        break missingId;
      }

      id = R.id.submit_task_tab_video_local_icon;
      ImageView submitTaskTabVideoLocalIcon = rootView.findViewById(id);
      if (submitTaskTabVideoLocalIcon == null) {
        break missingId;
      }

      id = R.id.submit_task_tab_video_local_ly;
      LinearLayout submitTaskTabVideoLocalLy = rootView.findViewById(id);
      if (submitTaskTabVideoLocalLy == null) {
        break missingId;
      }

      id = R.id.submit_task_tab_video_local_text;
      TextView submitTaskTabVideoLocalText = rootView.findViewById(id);
      if (submitTaskTabVideoLocalText == null) {
        break missingId;
      }

      id = R.id.submit_task_tab_video_ly;
      LinearLayout submitTaskTabVideoLy = rootView.findViewById(id);
      if (submitTaskTabVideoLy == null) {
        break missingId;
      }

      id = R.id.submit_task_tab_video_text;
      TextView submitTaskTabVideoText = rootView.findViewById(id);
      if (submitTaskTabVideoText == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding root and once as the tab container field.
      return new SubmitTaskAvsBottomLyBinding((LinearLayout) rootView, submitTaskAvsBottomTabView,
          submitTaskTabAudioIcon, submitTaskTabAudioLy, submitTaskTabAudioText,
          submitTaskTabVideoIcon, submitTaskTabVideoLocalIcon, submitTaskTabVideoLocalLy,
          submitTaskTabVideoLocalText, submitTaskTabVideoLy, submitTaskTabVideoText);
    }
    // getResourceName gives the "package:type/entry" form, so a missing video text view ends the
    // message with ":id/submit_task_tab_video_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
