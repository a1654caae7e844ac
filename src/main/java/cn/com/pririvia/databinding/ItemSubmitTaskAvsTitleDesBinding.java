/*
 * Holds typed references to one inflated item_submit_task_avs_title_des layout: its root
 * LinearLayout and nine child views, which are one RoundImageView, two EditTexts, five TextViews
 * and one LinearLayout. Both inflate methods end in bind, and a caller that already has the root
 * view can call bind directly. bind looks up each child by id in a fixed order. It then either
 * builds the binding with every reference set, or throws naming the first id it could not find. A
 * binding that exists therefore never holds a null view.
 */
package cn.com.pririvia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.pririvia.R;
import cn.com.dk.view.RoundImageView;

public final class ItemSubmitTaskAvsTitleDesBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind stores this same object in
   * itemSubmitTaskAvsTitleDesView as well.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind casts the root view passed to it, so this field and rootView refer
   * to one LinearLayout.
   */
  @NonNull
  public final LinearLayout itemSubmitTaskAvsTitleDesView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView submitTaskAvsTitledesCoverDesView;

  @NonNull
  public final RoundImageView submitTaskAvsTitledesCoverView;

  @NonNull
  public final EditText submitTaskAvsTitledesDesEditView;

  @NonNull
  public final TextView submitTaskAvsTitledesDesInpitcntView;

  @NonNull
  public final TextView submitTaskAvsTitledesDesView;

  @NonNull
  public final EditText submitTaskAvsTitledesTitleEditView;

  @NonNull
  public final TextView submitTaskAvsTitledesTitleInpitcntView;

  @NonNull
  public final TextView submitTaskAvsTitledesTitleView;

  /**
   * Private, so new instances come only from bind, which passes views it has already checked for
   * null; the constructor stores them as given.
   */
  private ItemSubmitTaskAvsTitleDesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemSubmitTaskAvsTitleDesView, @NonNull LinearLayout llBottom,
      @NonNull TextView submitTaskAvsTitledesCoverDesView,
      @NonNull RoundImageView submitTaskAvsTitledesCoverView,
      @NonNull EditText submitTaskAvsTitledesDesEditView,
      @NonNull TextView submitTaskAvsTitledesDesInpitcntView,
      @NonNull TextView submitTaskAvsTitledesDesView,
      @NonNull EditText submitTaskAvsTitledesTitleEditView,
      @NonNull TextView submitTaskAvsTitledesTitleInpitcntView,
      @NonNull TextView submitTaskAvsTitledesTitleView) {
    this.rootView = rootView;
    this.itemSubmitTaskAvsTitleDesView = itemSubmitTaskAvsTitleDesView;
    this.llBottom = llBottom;
    this.submitTaskAvsTitledesCoverDesView = submitTaskAvsTitledesCoverDesView;
    this.submitTaskAvsTitledesCoverView = submitTaskAvsTitledesCoverView;
    this.submitTaskAvsTitledesDesEditView = submitTaskAvsTitledesDesEditView;
    this.submitTaskAvsTitledesDesInpitcntView = submitTaskAvsTitledesDesInpitcntView;
    this.submitTaskAvsTitledesDesView = submitTaskAvsTitledesDesView;
    this.submitTaskAvsTitledesTitleEditView = submitTaskAvsTitledesTitleEditView;
    this.submitTaskAvsTitledesTitleInpitcntView = submitTaskAvsTitledesTitleInpitcntView;
    this.submitTaskAvsTitledesTitleView = submitTaskAvsTitledesTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater builds no parent layout params for the root, and
   * nothing is attached.
   */
  @NonNull
  public static ItemSubmitTaskAvsTitleDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubmitTaskAvsTitleDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params that suit
    // parent without adding the view. The add below happens only on request, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_submit_task_avs_title_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because the cast at the top of the block throws
   * ClassCastException before any lookup runs.
   */
  @NonNull
  public static ItemSubmitTaskAvsTitleDesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id being
    // searched for, and the lines after the block turn it into the error. The return inside the
    // block is reached only when all nine lookups succeed.
    missingId: {
      LinearLayout itemSubmitTaskAvsTitleDesView = (LinearLayout) rootView;

      id = R.id.llBottom;
      // findViewById checks rootView itself and then its descendants, so a view anywhere in the
      // inflated tree with this id satisfies the check.
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.submit_task_avs_titledes_cover_des_view;
      TextView submitTaskAvsTitledesCoverDesView = rootView.findViewById(id);
      if (submitTaskAvsTitledesCoverDesView == null) {
        break missingId;
      }

      id = R.id.submit_task_avs_titledes_cover_view;
      RoundImageView submitTaskAvsTitledesCoverView = rootView.findViewById(id);
      if (submitTaskAvsTitledesCoverView == null) {
        break missingId;
      }

      id = R.id.submit_task_avs_titledes_des_edit_view;
      EditText submitTaskAvsTitledesDesEditView = rootView.findViewById(id);
      if (submitTaskAvsTitledesDesEditView == null) {
        break missingId;
      }

      id = R.id.submit_task_avs_titledes_des_inpitcnt_view;
      TextView submitTaskAvsTitledesDesInpitcntView = rootView.findViewById(id);
      if (submitTaskAvsTitledesDesInpitcntView == null) {
        break missingId;
      }

      id = R.id.submit_task_avs_titledes_des_view;
      TextView submitTaskAvsTitledesDesView = rootView.findViewById(id);
      if (submitTaskAvsTitledesDesView == null) {
        break missingId;
      }

      id = R.id.submit_task_avs_titledes_title_edit_view;
      EditText submitTaskAvsTitledesTitleEditView = rootView.findViewById(id);
      if (submitTaskAvsTitledesTitleEditView == null) {
        break missingId;
      }

      id = R.id.submit_task_avs_titledes_title_inpitcnt_view;
      TextView submitTaskAvsTitledesTitleInpitcntView = rootView.findViewById(id);
      if (submitTaskAvsTitledesTitleInpitcntView == null) {
        break missingId;
      }

      id = R.id.submit_task_avs_titledes_title_view;
      TextView submitTaskAvsTitledesTitleView = rootView.findViewById(id);
      if (submitTaskAvsTitledesTitleView == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once through the earlier cast as
      // itemSubmitTaskAvsTitleDesView.
      return new ItemSubmitTaskAvsTitleDesBinding((LinearLayout) rootView,
          itemSubmitTaskAvsTitleDesView, llBottom, submitTaskAvsTitledesCoverDesView,
          submitTaskAvsTitledesCoverView, submitTaskAvsTitledesDesEditView,
          submitTaskAvsTitledesDesInpitcntView, submitTaskAvsTitledesDesView,
          submitTaskAvsTitledesTitleEditView, submitTaskAvsTitledesTitleInpitcntView,
          submitTaskAvsTitledesTitleView);
    }
    // Example: if llBottom and the cover view are both absent, the first check breaks out with id
    // equal to R.id.llBottom. The message then names that resource in package:id/entry form, and
    // the second gap is not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
