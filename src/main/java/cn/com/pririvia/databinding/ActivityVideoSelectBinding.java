/*
 * Gives typed access to the views of the video select layout. A caller gets an instance from
 * either inflate overload, or from bind on a view inflated elsewhere. Every path ends in bind,
 * which looks up six child views by ID and passes them with the root to the private constructor.
 * getRoot returns that same root, which is what the caller displays or adds to a parent.
 */
package cn.com.pririvia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.dinus.com.loadingdrawable.LoadingView;

import cn.com.pririvia.R;

public final class ActivityVideoSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LoadingView lessonDetailLoadingView;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final GridView videoSelectListview;

  @NonNull
  public final TextView yxueTitlebarSure;

  private ActivityVideoSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyView,
      @NonNull ImageView imgBack, @NonNull LoadingView lessonDetailLoadingView,
      @NonNull TextView textView12, @NonNull GridView videoSelectListview,
      @NonNull TextView yxueTitlebarSure) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.imgBack = imgBack;
    this.lessonDetailLoadingView = lessonDetailLoadingView;
    this.textView12 = textView12;
    this.videoSelectListview = videoSelectListview;
    this.yxueTitlebarSure = yxueTitlebarSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and stays detached until the
   * caller adds it.
   */
  @NonNull
  public static ActivityVideoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater, and attaching is done afterwards by
   * addView, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first ID not found,
    // and the order of the steps decides which missing view gets reported.
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lesson_detail_loading_view;
      LoadingView lessonDetailLoadingView = rootView.findViewById(id);
      if (lessonDetailLoadingView == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.video_select_listview;
      GridView videoSelectListview = rootView.findViewById(id);
      if (videoSelectListview == null) {
        break missingId;
      }

      id = R.id.yxue_titlebar_sure;
      TextView yxueTitlebarSure = rootView.findViewById(id);
      if (yxueTitlebarSure == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new ActivityVideoSelectBinding((LinearLayout) rootView, emptyView, imgBack,
          lessonDetailLoadingView, textView12, videoSelectListview, yxueTitlebarSure);
    }
    // getResourceName turns the numeric ID into its resource name for the message, so a failure
    // names the missing view instead of returning a half-filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
