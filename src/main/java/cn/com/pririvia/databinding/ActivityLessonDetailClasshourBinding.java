/*
 * Binds the activity_lesson_detail_classhour layout, whose LinearLayout root holds nine required
 * children, including a Button, a LoadingView and a RecyclerView. inflate builds the view tree and
 * hands its root to bind. bind resolves the children one at a time in a fixed order and stops at
 * the first one that is absent. Either all nine end up in final fields, or a NullPointerException
 * names the missing id, so callers never receive a partly filled binding.
 */
package cn.com.pririvia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.dinus.com.loadingdrawable.LoadingView;

import cn.com.pririvia.R;

public final class ActivityLessonDetailClasshourBinding implements ViewBinding {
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
  public final TextView lessonDetailDes;

  @NonNull
  public final LoadingView lessonDetailLoadingView;

  @NonNull
  public final TextView lessonDetailTitleView;

  @NonNull
  public final RecyclerView lessonDetailVideoListview;

  @NonNull
  public final TextView textView12;

  /**
   * Private; bind is the only caller, and it has already verified every argument.
   */
  private ActivityLessonDetailClasshourBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyView, @NonNull ImageView imgBack, @NonNull Button lessonDetailBtn,
      @NonNull RelativeLayout lessonDetailContent, @NonNull TextView lessonDetailDes,
      @NonNull LoadingView lessonDetailLoadingView, @NonNull TextView lessonDetailTitleView,
      @NonNull RecyclerView lessonDetailVideoListview, @NonNull TextView textView12) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.imgBack = imgBack;
    this.lessonDetailBtn = lessonDetailBtn;
    this.lessonDetailContent = lessonDetailContent;
    this.lessonDetailDes = lessonDetailDes;
    this.lessonDetailLoadingView = lessonDetailLoadingView;
    this.lessonDetailTitleView = lessonDetailTitleView;
    this.lessonDetailVideoListview = lessonDetailVideoListview;
    this.textView12 = textView12;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLessonDetailClasshourBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and leaves it detached; the caller must place getRoot() into
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonDetailClasshourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value as the layout root, which bind needs; a supplied
    // parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_lesson_detail_classhour, parent, false);
    // attachToParent true with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessonDetailClasshourBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The lookups run in a fixed order and the first failure ends the block, so if both imgBack
    // and textView12 were absent, only imgBack would be reported.
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      // findViewById searches rootView and its descendants, so each id may sit at any depth in the
      // layout; it returns null when nothing in the tree has that id.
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

      id = R.id.lesson_detail_des;
      TextView lessonDetailDes = rootView.findViewById(id);
      if (lessonDetailDes == null) {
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

      id = R.id.lesson_detail_video_listview;
      RecyclerView lessonDetailVideoListview = rootView.findViewById(id);
      if (lessonDetailVideoListview == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one, or a
      // ClassCastException is thrown.
      return new ActivityLessonDetailClasshourBinding((LinearLayout) rootView, emptyView, imgBack,
          lessonDetailBtn, lessonDetailContent, lessonDetailDes, lessonDetailLoadingView,
          lessonDetailTitleView, lessonDetailVideoListview, textView12);
    }
    // The id still holds the failed lookup's value, and getResourceName turns it into a
    // "package:id/entry" name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
