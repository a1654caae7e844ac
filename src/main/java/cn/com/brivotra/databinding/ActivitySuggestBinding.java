/*
 * Wraps the activity_suggest layout, a form with a text box, an image area with a tip, a radio
 * group of three choices and a save button under a header with a back image. inflate produces the
 * view tree and passes its root to bind. bind resolves eleven views by id, in the same order as
 * the fields, and stores them with the root. If any id is missing, bind throws instead of
 * returning a binding, so every public field is non-null once an instance exists.
 */
package cn.com.brivotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.com.brivotra.R;

public final class ActivitySuggestBinding implements ViewBinding {
  /**
   * The top view of the layout, reached through getRoot; the cast in bind requires it to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ConstraintLayout lessonDetailTitlebar;

  @NonNull
  public final EditText suggestEdit;

  @NonNull
  public final ImageView suggestImageView;

  @NonNull
  public final TextView suggestImageViewTip;

  /**
   * The container of the choices; the three RadioButton fields below are looked up on their own,
   * so callers can read or set each one directly.
   */
  @NonNull
  public final RadioGroup suggestRbnLy;

  @NonNull
  public final RadioButton suggestRbtnJs;

  @NonNull
  public final RadioButton suggestRbtnLessonBuy;

  @NonNull
  public final RadioButton suggestRbtnOther;

  @NonNull
  public final Button suggestSaveBtn;

  @NonNull
  public final TextView suggestTxtview;

  @NonNull
  public final TextView textView12;

  /**
   * Private, and the parameter order mirrors the lookup order in bind, which passes every found
   * view straight through.
   */
  private ActivitySuggestBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ConstraintLayout lessonDetailTitlebar, @NonNull EditText suggestEdit,
      @NonNull ImageView suggestImageView, @NonNull TextView suggestImageViewTip,
      @NonNull RadioGroup suggestRbnLy, @NonNull RadioButton suggestRbtnJs,
      @NonNull RadioButton suggestRbtnLessonBuy, @NonNull RadioButton suggestRbtnOther,
      @NonNull Button suggestSaveBtn, @NonNull TextView suggestTxtview,
      @NonNull TextView textView12) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.lessonDetailTitlebar = lessonDetailTitlebar;
    this.suggestEdit = suggestEdit;
    this.suggestImageView = suggestImageView;
    this.suggestImageViewTip = suggestImageViewTip;
    this.suggestRbnLy = suggestRbnLy;
    this.suggestRbtnJs = suggestRbtnJs;
    this.suggestRbtnLessonBuy = suggestRbtnLessonBuy;
    this.suggestRbtnOther = suggestRbtnOther;
    this.suggestSaveBtn = suggestSaveBtn;
    this.suggestTxtview = suggestTxtview;
    this.textView12 = textView12;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes cannot be resolved against a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout parameters from it without adding
    // the view; the optional addView follows.
    View root = inflater.inflate(R.layout.activity_suggest, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent reaches this call, so callers must supply a
      // parent in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block runs eleven lookups in a fixed order, and each one first records its id. A null
    // result breaks straight to the error path with that id, so the remaining ids are not
    // examined.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lesson_detail_titlebar;
      ConstraintLayout lessonDetailTitlebar = rootView.findViewById(id);
      if (lessonDetailTitlebar == null) {
        break missingId;
      }

      // For example, if both suggest_edit and suggest_save_btn are absent, the error names
      // suggest_edit, because it is checked third and the button tenth.
      id = R.id.suggest_edit;
      EditText suggestEdit = rootView.findViewById(id);
      if (suggestEdit == null) {
        break missingId;
      }

      id = R.id.suggest_image_view;
      ImageView suggestImageView = rootView.findViewById(id);
      if (suggestImageView == null) {
        break missingId;
      }

      id = R.id.suggest_image_view_tip;
      TextView suggestImageViewTip = rootView.findViewById(id);
      if (suggestImageViewTip == null) {
        break missingId;
      }

      id = R.id.suggest_rbn_ly;
      // A RadioGroup is searched for like any other view; its buttons are found below by their own
      // ids rather than through the group.
      RadioGroup suggestRbnLy = rootView.findViewById(id);
      if (suggestRbnLy == null) {
        break missingId;
      }

      id = R.id.suggest_rbtn_js;
      RadioButton suggestRbtnJs = rootView.findViewById(id);
      if (suggestRbtnJs == null) {
        break missingId;
      }

      id = R.id.suggest_rbtn_lesson_buy;
      RadioButton suggestRbtnLessonBuy = rootView.findViewById(id);
      if (suggestRbtnLessonBuy == null) {
        break missingId;
      }

      id = R.id.suggest_rbtn_other;
      RadioButton suggestRbtnOther = rootView.findViewById(id);
      if (suggestRbtnOther == null) {
        break missingId;
      }

      id = R.id.suggest_save_btn;
      Button suggestSaveBtn = rootView.findViewById(id);
      if (suggestSaveBtn == null) {
        break missingId;
      }

      id = R.id.suggest_txtview;
      TextView suggestTxtview = rootView.findViewById(id);
      if (suggestTxtview == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated top view is not a RelativeLayout.
      // Because it runs only after all eleven lookups succeed, a missing id is reported first.
      return new ActivitySuggestBinding((RelativeLayout) rootView, imgBack, lessonDetailTitlebar,
          suggestEdit, suggestImageView, suggestImageViewTip, suggestRbnLy, suggestRbtnJs,
          suggestRbtnLessonBuy, suggestRbtnOther, suggestSaveBtn, suggestTxtview, textView12);
    }
    // getResourceName turns the stored integer id into a readable name such as
    // package:id/suggest_txtview for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
