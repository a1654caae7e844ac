/*
 * Binds the activity_lesson_detail_task layout, exposing its LinearLayout root and eight children,
 * including a classic ListView, as public final fields. The inflate overloads create the tree and
 * route its root through bind, which resolves the children by id in a fixed order. A binding is
 * returned only when all eight are found; otherwise a NullPointerException names the first missing
 * id.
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

public final class ActivityLessonDetailTaskBinding implements ViewBinding {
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

  @NonNull
  public final LoadingView lessonDetailLoadingView;

  @NonNull
  public final TextView lessonDetailTitleView;

  @NonNull
  public final TextView textView12;

  /**
   * Private, so every instance comes from bind with views that are already checked.
   */
  private ActivityLessonDetailTaskBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyView, @NonNull ImageView imgBack, @NonNull Button lessonDetailBtn,
      @NonNull RelativeLayout lessonDetailContent, @NonNull ListView lessonDetailListview,
      @NonNull LoadingView lessonDetailLoadingView, @NonNull TextView lessonDetailTitleView,
      @NonNull TextView textView12) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.imgBack = imgBack;
    this.lessonDetailBtn = lessonDetailBtn;
    this.lessonDetailContent = lessonDetailContent;
    this.lessonDetailListview = lessonDetailListview;
    this.lessonDetailLoadingView = lessonDetailLoadingView;
    this.lessonDetailTitleView = lessonDetailTitleView;
    this.textView12 = textView12;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLessonDetailTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonDetailTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the returned view is the inflated root, which bind then searches.
    View root = inflater.inflate(R.layout.activity_lesson_detail_task, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessonDetailTaskBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Breaking out of this block skips the return, so control reaches the throw only when one
    // lookup returned null.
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
      // The assignment carries an implicit cast to ListView, so a view of an unrelated class under
      // this id throws ClassCastException instead of being reported as missing.
      ListView lessonDetailListview = rootView.findViewById(id);
      if (lessonDetailListview == null) {
        break missingId;
      }

      id = R.id.lesson_detail_loading_view;
      LoadingView lessonDetailLoadingView = rootView.findViewById(id);
      if (lessonDetailLoadingView == null) {
        break missingId;
      }

      id = R.id.lesson_detail_title_view;
      TextView lessonDetailTitleView = rootView.findViewById(id);
      if (lessonDetailTitleView == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityLessonDetailTaskBinding((LinearLayout) rootView, emptyView, imgBack,
          lessonDetailBtn, lessonDetailContent, lessonDetailListview, lessonDetailLoadingView,
          lessonDetailTitleView, textView12);
    }
    // getResourceName maps the failing id to its "package:type/entry" name, so the error names the
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
