/*
 * Wraps one inflated item_submit_task_avs_upload layout: a RelativeLayout root plus ten required
 * children, which are two Buttons, two LinearLayouts, a RoundImageView, three TextViews, a nested
 * RelativeLayout and a ProgressBar. Inflation through either inflate method always finishes in
 * bind. bind checks the children one by one in a fixed order and builds the object only if every
 * one is present. Otherwise it throws a NullPointerException naming the missing id.
 */
package cn.com.pririvia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.pririvia.R;
import cn.com.dk.view.RoundImageView;

public final class ItemSubmitTaskAvsUploadBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same RelativeLayout object that bind also stores in
   * itemSubmitTaskAvsUploadView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemSubmitTaskAvsUploadView;

  @NonNull
  public final Button submitTaskAvsBtn1View;

  @NonNull
  public final Button submitTaskAvsBtn2View;

  @NonNull
  public final LinearLayout submitTaskAvsBtnLy;

  @NonNull
  public final LinearLayout submitTaskAvsContentLy;

  @NonNull
  public final RoundImageView submitTaskAvsCoverView;

  @NonNull
  public final TextView submitTaskAvsDesView;

  @NonNull
  public final TextView submitTaskAvsProgressTxtView;

  @NonNull
  public final RelativeLayout submitTaskAvsProgressbarLy;

  @NonNull
  public final ProgressBar submitTaskAvsProgressbarView;

  @NonNull
  public final TextView submitTaskAvsTitleView;

  /**
   * Only bind calls this private constructor, and it calls it only after every lookup has returned
   * a non-null view.
   */
  private ItemSubmitTaskAvsUploadBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemSubmitTaskAvsUploadView, @NonNull Button submitTaskAvsBtn1View,
      @NonNull Button submitTaskAvsBtn2View, @NonNull LinearLayout submitTaskAvsBtnLy,
      @NonNull LinearLayout submitTaskAvsContentLy,
      @NonNull RoundImageView submitTaskAvsCoverView, @NonNull TextView submitTaskAvsDesView,
      @NonNull TextView submitTaskAvsProgressTxtView,
      @NonNull RelativeLayout submitTaskAvsProgressbarLy,
      @NonNull ProgressBar submitTaskAvsProgressbarView,
      @NonNull TextView submitTaskAvsTitleView) {
    this.rootView = rootView;
    this.itemSubmitTaskAvsUploadView = itemSubmitTaskAvsUploadView;
    this.submitTaskAvsBtn1View = submitTaskAvsBtn1View;
    this.submitTaskAvsBtn2View = submitTaskAvsBtn2View;
    this.submitTaskAvsBtnLy = submitTaskAvsBtnLy;
    this.submitTaskAvsContentLy = submitTaskAvsContentLy;
    this.submitTaskAvsCoverView = submitTaskAvsCoverView;
    this.submitTaskAvsDesView = submitTaskAvsDesView;
    this.submitTaskAvsProgressTxtView = submitTaskAvsProgressTxtView;
    this.submitTaskAvsProgressbarLy = submitTaskAvsProgressbarLy;
    this.submitTaskAvsProgressbarView = submitTaskAvsProgressbarView;
    this.submitTaskAvsTitleView = submitTaskAvsTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with a null parent and no attachment, so the returned root
   * is detached and carries no parent layout params.
   */
  @NonNull
  public static ItemSubmitTaskAvsUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubmitTaskAvsUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent for layout params; the
    // explicit addView that follows adds the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_submit_task_avs_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to RelativeLayout is the first step, so a root of any other type fails with
   * ClassCastException rather than with the missing-id error.
   */
  @NonNull
  public static ItemSubmitTaskAvsUploadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label gives the ten lookups one exit: a null result breaks out with id holding the
    // failing id, and the return is reached only when none is null.
    missingId: {
      RelativeLayout itemSubmitTaskAvsUploadView = (RelativeLayout) rootView;

      id = R.id.submit_task_avs_btn1_view;
      // The result is a Button only if the found view is one. A view of another type with this id
      // makes the assignment throw ClassCastException, not the missing-id error.
      Button submitTaskAvsBtn1View = rootView.findViewById(id);
      if (submitTaskAvsBtn1View == null) {
        break missingId;
      }

      id = R.id.submit_task_avs_btn2_view;
      Button submitTaskAvsBtn2View = rootView.findViewById(id);
      if (submitTaskAvsBtn2View == null) {
        break missingId;
      }

      id = R.id.submit_task_avs_btn_ly;
      LinearLayout submitTaskAvsBtnLy = rootView.findViewById(id);
      if (submitTaskAvsBtnLy == null) {
        break missingId;
      }

      id = R.id.submit_task_avs_content_ly;
      LinearLayout submitTaskAvsContentLy = rootView.findViewById(id);
      if (submitTaskAvsContentLy == null) {
        break missingId;
      }

      id = R.id.submit_task_avs_cover_view;
      RoundImageView submitTaskAvsCoverView = rootView.findViewById(id);
      if (submitTaskAvsCoverView == null) {
        break missingId;
      }

      id = R.id.submit_task_avs_des_view;
      TextView submitTaskAvsDesView = rootView.findViewById(id);
      if (submitTaskAvsDesView == null) {
        break missingId;
      }

      id = R.id.submit_task_avs_progress_txt_view;
      TextView submitTaskAvsProgressTxtView = rootView.findViewById(id);
      if (submitTaskAvsProgressTxtView == null) {
        break missingId;
      }

      id = R.id.submit_task_avs_progressbar_ly;
      // The nested RelativeLayout and the ProgressBar after it are looked up from rootView like
      // every other child, not from each other, so their nesting in the layout does not affect
      // these lookups.
      RelativeLayout submitTaskAvsProgressbarLy = rootView.findViewById(id);
      if (submitTaskAvsProgressbarLy == null) {
        break missingId;
      }

      id = R.id.submit_task_avs_progressbar_view;
      ProgressBar submitTaskAvsProgressbarView = rootView.findViewById(id);
      if (submitTaskAvsProgressbarView == null) {
        break missingId;
      }

      id = R.id.submit_task_avs_title_view;
      TextView submitTaskAvsTitleView = rootView.findViewById(id);
      if (submitTaskAvsTitleView == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as itemSubmitTaskAvsUploadView, so those two
      // fields always refer to the same object.
      return new ItemSubmitTaskAvsUploadBinding((RelativeLayout) rootView,
          itemSubmitTaskAvsUploadView, submitTaskAvsBtn1View, submitTaskAvsBtn2View,
          submitTaskAvsBtnLy, submitTaskAvsContentLy, submitTaskAvsCoverView, submitTaskAvsDesView,
          submitTaskAvsProgressTxtView, submitTaskAvsProgressbarLy, submitTaskAvsProgressbarView,
          submitTaskAvsTitleView);
    }
    // getResourceName turns the stored integer id into its package:id/entry name for the exception
    // message. Because the checks stop at the first gap, only the earliest missing view in lookup
    // order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
