/*
 * Binds the views of the activity_submit_task_avs layout, including a ListView, a LoadingView and
 * an empty-state text view, to public final fields. Both inflate overloads inflate the layout and
 * pass the root to bind. bind looks up ten views by ID in a fixed order and passes them to the
 * private constructor, which stores them with the root. The first absent view stops the lookup and
 * becomes a NullPointerException whose message names its resource. The root must be a
 * LinearLayout, since both bind and getRoot treat it as one.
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

public final class ActivitySubmitTaskAvsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final Button lessonDetailBtn;

  @NonNull
  public final LinearLayout lessonDetailBtnLy;

  @NonNull
  public final RelativeLayout lessonDetailContent;

  @NonNull
  public final ListView lessonDetailListview;

  /**
   * Typed with the loading-drawable library's LoadingView, so the layout must declare that class
   * under lesson_detail_loading_view or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LoadingView lessonDetailLoadingView;

  @NonNull
  public final TextView lessonDetailTitleDesView;

  @NonNull
  public final TextView lessonDetailTitleView;

  @NonNull
  public final TextView textView12;

  private ActivitySubmitTaskAvsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyView, @NonNull ImageView imgBack, @NonNull Button lessonDetailBtn,
      @NonNull LinearLayout lessonDetailBtnLy, @NonNull RelativeLayout lessonDetailContent,
      @NonNull ListView lessonDetailListview, @NonNull LoadingView lessonDetailLoadingView,
      @NonNull TextView lessonDetailTitleDesView, @NonNull TextView lessonDetailTitleView,
      @NonNull TextView textView12) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.imgBack = imgBack;
    this.lessonDetailBtn = lessonDetailBtn;
    this.lessonDetailBtnLy = lessonDetailBtnLy;
    this.lessonDetailContent = lessonDetailContent;
    this.lessonDetailListview = lessonDetailListview;
    this.lessonDetailLoadingView = lessonDetailLoadingView;
    this.lessonDetailTitleDesView = lessonDetailTitleDesView;
    this.lessonDetailTitleView = lessonDetailTitleView;
    this.textView12 = textView12;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitTaskAvsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes get no container to resolve against, and
    // the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitTaskAvsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted, because the inflater would
    // otherwise return parent instead of the layout root and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_submit_task_avs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitTaskAvsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label and the String declared after the block share a name legally, since Java keeps
    // labels in a separate namespace. Breaking out leaves id at the failing ID, for example
    // lesson_detail_listview when only the list is absent.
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

      id = R.id.lesson_detail_btn_ly;
      LinearLayout lessonDetailBtnLy = rootView.findViewById(id);
      if (lessonDetailBtnLy == null) {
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

      id = R.id.lesson_detail_title_des_view;
      TextView lessonDetailTitleDesView = rootView.findViewById(id);
      if (lessonDetailTitleDesView == null) {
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

      // Casting the root to LinearLayout throws ClassCastException if the layout's top element is
      // another type.
      return new ActivitySubmitTaskAvsBinding((LinearLayout) rootView, emptyView, imgBack,
          lessonDetailBtn, lessonDetailBtnLy, lessonDetailContent, lessonDetailListview,
          lessonDetailLoadingView, lessonDetailTitleDesView, lessonDetailTitleView, textView12);
    }
    // getResourceName turns the numeric ID into its readable resource name, so the message says
    // which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
