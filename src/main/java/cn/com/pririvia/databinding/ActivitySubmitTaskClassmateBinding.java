/*
 * Binds the nine views of the activity_submit_task_classmate layout, among them a ListView, a
 * LoadingView, an empty-state text view and a title container, to public final fields. Both
 * inflate overloads inflate the layout and pass the root to bind. bind resolves every view by ID
 * before constructing, so a binding never holds a null view. The first absent view ends the search
 * with a NullPointerException naming its resource. The root is held as a LinearLayout and returned
 * by getRoot.
 */
package cn.com.pririvia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.dinus.com.loadingdrawable.LoadingView;

import cn.com.pririvia.R;

public final class ActivitySubmitTaskClassmateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final Button lessonDetailBtn;

  @NonNull
  public final RelativeLayout lessonDetailContent;

  @NonNull
  public final ListView lessonDetailListview;

  /**
   * Typed with the loading-drawable library's LoadingView. The layout must use that class for this
   * ID or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LoadingView lessonDetailLoadingView;

  @NonNull
  public final LinearLayout lessonDetailTitleLy;

  /**
   * Looked up by submit_task_classmate_title_des_view, an ID unique to this layout among the
   * bindings here. A layout edit that renames it breaks only this binding.
   */
  @NonNull
  public final TextView submitTaskClassmateTitleDesView;

  @NonNull
  public final TextView textView12;

  private ActivitySubmitTaskClassmateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyView, @NonNull ImageView imgBack, @NonNull Button lessonDetailBtn,
      @NonNull RelativeLayout lessonDetailContent, @NonNull ListView lessonDetailListview,
      @NonNull LoadingView lessonDetailLoadingView, @NonNull LinearLayout lessonDetailTitleLy,
      @NonNull TextView submitTaskClassmateTitleDesView, @NonNull TextView textView12) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.imgBack = imgBack;
    this.lessonDetailBtn = lessonDetailBtn;
    this.lessonDetailContent = lessonDetailContent;
    this.lessonDetailListview = lessonDetailListview;
    this.lessonDetailLoadingView = lessonDetailLoadingView;
    this.lessonDetailTitleLy = lessonDetailTitleLy;
    this.submitTaskClassmateTitleDesView = submitTaskClassmateTitleDesView;
    this.textView12 = textView12;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitTaskClassmateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitTaskClassmateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attachToRoot false keeps the returned view as
    // the layout root for bind. attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_submit_task_classmate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitTaskClassmateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every search so that a break leaves it on the failing ID. Because
    // searches run in declaration order, the earliest absent view wins; if both empty_view and
    // textView12 are absent, empty_view is reported.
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

      id = R.id.lesson_detail_btn;
      Button lessonDetailBtn = rootView.findViewById(id);
      if (lessonDetailBtn == null) {
        break missingId;
      }

      id = R.id.lesson_detail_content;
      RelativeLayout lessonDetailContent = rootView.findViewById(id);
      if (lessonDetailContent == null) {
        break missingId;
      }

      id = R.id.lesson_detail_listview;
      ListView lessonDetailListview = rootView.findViewById(id);
      if (lessonDetailListview == null) {
        break missingId;
      }

      id = R.id.lesson_detail_loading_view;
      LoadingView lessonDetailLoadingView = rootView.findViewById(id);
      if (lessonDetailLoadingView == null) {
        break missingId;
      }

      id = R.id.lesson_detail_title_ly;
      LinearLayout lessonDetailTitleLy = rootView.findViewById(id);
      if (lessonDetailTitleLy == null) {
        break missingId;
      }

      id = R.id.submit_task_classmate_title_des_view;
      TextView submitTaskClassmateTitleDesView = rootView.findViewById(id);
      if (submitTaskClassmateTitleDesView == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      // The constructor runs only after all nine lookups succeed. The root cast throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivitySubmitTaskClassmateBinding((LinearLayout) rootView, emptyView, imgBack,
          lessonDetailBtn, lessonDetailContent, lessonDetailListview, lessonDetailLoadingView,
          lessonDetailTitleLy, submitTaskClassmateTitleDesView, textView12);
    }
    // The resource name from getResourceName is appended to the message so the absent view can be
    // found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
