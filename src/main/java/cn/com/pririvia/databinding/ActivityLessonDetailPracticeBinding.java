/*
 * Binds the activity_lesson_detail_practice layout: a RelativeLayout root with nine required
 * children, among them a ConstraintLayout title bar, a RecyclerView list and a LoadingView.
 * Callers get an instance from inflate, which inflates the layout and passes the root to bind, or
 * call bind directly on an already inflated tree. bind checks each child in order, and the
 * instance it returns has every field non-null; otherwise it throws, naming the first id not
 * found.
 */
package cn.com.pririvia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.dinus.com.loadingdrawable.LoadingView;

import cn.com.pririvia.R;

public final class ActivityLessonDetailPracticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final Button lessonDetailBtn;

  @NonNull
  public final RelativeLayout lessonDetailContent;

  @NonNull
  public final RecyclerView lessonDetailList;

  @NonNull
  public final LoadingView lessonDetailLoadingView;

  @NonNull
  public final TextView lessonDetailTitleView;

  @NonNull
  public final ConstraintLayout lessonDetailTitlebar;

  @NonNull
  public final TextView textView12;

  /**
   * Only bind calls this private constructor, after each view has passed its null check.
   */
  private ActivityLessonDetailPracticeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyView, @NonNull ImageView imgBack, @NonNull Button lessonDetailBtn,
      @NonNull RelativeLayout lessonDetailContent, @NonNull RecyclerView lessonDetailList,
      @NonNull LoadingView lessonDetailLoadingView, @NonNull TextView lessonDetailTitleView,
      @NonNull ConstraintLayout lessonDetailTitlebar, @NonNull TextView textView12) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.imgBack = imgBack;
    this.lessonDetailBtn = lessonDetailBtn;
    this.lessonDetailContent = lessonDetailContent;
    this.lessonDetailList = lessonDetailList;
    this.lessonDetailLoadingView = lessonDetailLoadingView;
    this.lessonDetailTitleView = lessonDetailTitleView;
    this.lessonDetailTitlebar = lessonDetailTitlebar;
    this.textView12 = textView12;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLessonDetailPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root without a parent; attaching it is the caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonDetailPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means the returned view is the layout root itself, not the
    // parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_lesson_detail_practice, parent, false);
    // The parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessonDetailPracticeBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Each failed lookup jumps past the return to the throw below, carrying the current id, so the
    // views listed after a missing one are never looked up.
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

      // lessonDetailContent is also a RelativeLayout, but it is a separate child found by id,
      // distinct from the root passed in.
      id = R.id.lesson_detail_content;
      RelativeLayout lessonDetailContent = rootView.findViewById(id);
      if (lessonDetailContent == null) {
        break missingId;
      }

      id = R.id.lesson_detail_list;
      RecyclerView lessonDetailList = rootView.findViewById(id);
      if (lessonDetailList == null) {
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

      // The title bar is expected to be a ConstraintLayout inside the RelativeLayout root; a view
      // of another class under this id fails the implicit cast with ClassCastException rather than
      // reaching the missing-id path.
      id = R.id.lesson_detail_titlebar;
      ConstraintLayout lessonDetailTitlebar = rootView.findViewById(id);
      if (lessonDetailTitlebar == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout, matching the type getRoot
      // returns.
      return new ActivityLessonDetailPracticeBinding((RelativeLayout) rootView, emptyView, imgBack,
          lessonDetailBtn, lessonDetailContent, lessonDetailList, lessonDetailLoadingView,
          lessonDetailTitleView, lessonDetailTitlebar, textView12);
    }
    // For example, if lesson_detail_list were missing, the message would read "Missing required
    // view with ID: " followed by the package-qualified name ending in ":id/lesson_detail_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
