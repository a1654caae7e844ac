/*
 * Binds the ten views of the activity_submit_task_dynamic layout, including a RecyclerView list, a
 * LoadingView, an empty-state text view and a content text view, to public final fields. Both
 * inflate overloads inflate the layout and pass its root to bind. bind finds each view by ID in a
 * fixed order and gives them to the private constructor together with the root. The first view not
 * found aborts with a NullPointerException naming its resource. The root is treated as a
 * LinearLayout both in bind and by getRoot.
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

public final class ActivitySubmitTaskDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courseEmptyView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final Button lessonDetailBtn;

  @NonNull
  public final LinearLayout lessonDetailBtnLy;

  @NonNull
  public final RelativeLayout lessonDetailContent;

  /**
   * A RecyclerView here, unlike the ListView under the same ID in the AVS and classmate bindings.
   * Code moved between those screens must change the type it expects.
   */
  @NonNull
  public final RecyclerView lessonDetailListview;

  /**
   * Must be the loading-drawable library's LoadingView in the layout, or the typed assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final LoadingView lessonDetailLoadingView;

  @NonNull
  public final LinearLayout lessonDetailTitleLy;

  @NonNull
  public final TextView submieTaskDynamicContentTxt;

  @NonNull
  public final TextView textView12;

  private ActivitySubmitTaskDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull TextView courseEmptyView, @NonNull ImageView imgBack, @NonNull Button lessonDetailBtn,
      @NonNull LinearLayout lessonDetailBtnLy, @NonNull RelativeLayout lessonDetailContent,
      @NonNull RecyclerView lessonDetailListview, @NonNull LoadingView lessonDetailLoadingView,
      @NonNull LinearLayout lessonDetailTitleLy, @NonNull TextView submieTaskDynamicContentTxt,
      @NonNull TextView textView12) {
    this.rootView = rootView;
    this.courseEmptyView = courseEmptyView;
    this.imgBack = imgBack;
    this.lessonDetailBtn = lessonDetailBtn;
    this.lessonDetailBtnLy = lessonDetailBtnLy;
    this.lessonDetailContent = lessonDetailContent;
    this.lessonDetailListview = lessonDetailListview;
    this.lessonDetailLoadingView = lessonDetailLoadingView;
    this.lessonDetailTitleLy = lessonDetailTitleLy;
    this.submieTaskDynamicContentTxt = submieTaskDynamicContentTxt;
    this.textView12 = textView12;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitTaskDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing resolves the root's layout attributes and the caller must
    // attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitTaskDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the returned view for bind. Attaching happens
    // only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_submit_task_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitTaskDynamicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the view currently being found. On break it holds the first missing one; for
    // example, a layout lacking both lesson_detail_btn_ly and textView12 reports
    // lesson_detail_btn_ly.
    missingId: {
      id = R.id.course_empty_view;
      TextView courseEmptyView = rootView.findViewById(id);
      if (courseEmptyView == null) {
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
      RecyclerView lessonDetailListview = rootView.findViewById(id);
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

      // The ID is spelled submie_task_dynamic_content_txt and must match the layout exactly; a
      // layout using a differently spelled ID ends here with a NullPointerException.
      id = R.id.submie_task_dynamic_content_txt;
      TextView submieTaskDynamicContentTxt = rootView.findViewById(id);
      if (submieTaskDynamicContentTxt == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The LinearLayout cast throws ClassCastException
      // when the top element is another type.
      return new ActivitySubmitTaskDynamicBinding((LinearLayout) rootView, courseEmptyView, imgBack,
          lessonDetailBtn, lessonDetailBtnLy, lessonDetailContent, lessonDetailListview,
          lessonDetailLoadingView, lessonDetailTitleLy, submieTaskDynamicContentTxt, textView12);
    }
    // The numeric ID is turned into its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
