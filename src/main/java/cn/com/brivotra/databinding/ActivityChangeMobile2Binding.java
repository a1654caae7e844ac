/*
 * Turns the activity_change_mobile2 layout into typed view references. inflate builds the tree and
 * hands its root to bind, which looks up twenty-three views by ID in a fixed order and stores them
 * with the ConstraintLayout root in final fields. Besides Buttons, EditTexts, ImageViews and
 * TextViews, it holds three dividers typed as plain View and a nested ConstraintLayout under
 * clStateCode. clRoot is the root itself and is never looked up. A binding is returned only when
 * every lookup succeeds; otherwise the first missing ID ends in a NullPointerException naming it.
 */
package cn.com.brivotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.com.brivotra.R;

public final class ActivityChangeMobile2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBind;

  @NonNull
  public final Button btnGetVerify;

  /**
   * Same object as rootView and getRoot(); bind assigns the cast root rather than searching for
   * it.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * A ConstraintLayout found by ID inside the tree, distinct from clRoot, which is the root.
   */
  @NonNull
  public final ConstraintLayout clStateCode;

  /**
   * The three dividers are typed as View, so any widget class under divider21, divider22 and
   * divider23 is accepted.
   */
  @NonNull
  public final View divider21;

  @NonNull
  public final View divider22;

  @NonNull
  public final View divider23;

  /**
   * Typed EditText, so the views under etNewPhone and etVerifyCode must be EditText or a subclass,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final EditText etNewPhone;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBack3;

  @NonNull
  public final ImageView imgClearPhone;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView tvStateCode;

  /**
   * Private, so instances come only from bind with all twenty-four public fields resolved; each
   * field is final and set once here.
   */
  private ActivityChangeMobile2Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnBind,
      @NonNull Button btnGetVerify, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout clStateCode, @NonNull View divider21, @NonNull View divider22,
      @NonNull View divider23, @NonNull EditText etNewPhone, @NonNull EditText etVerifyCode,
      @NonNull ImageView imageView11, @NonNull ImageView imageView12, @NonNull ImageView imageView14,
      @NonNull ImageView imageView16, @NonNull ImageView imageView9, @NonNull ImageView imgBack,
      @NonNull ImageView imgBack3, @NonNull ImageView imgClearPhone, @NonNull TextView textView29,
      @NonNull TextView textView31, @NonNull TextView textView36, @NonNull TextView textView37,
      @NonNull TextView textView38, @NonNull TextView textView40, @NonNull TextView tvStateCode) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.btnGetVerify = btnGetVerify;
    this.clRoot = clRoot;
    this.clStateCode = clStateCode;
    this.divider21 = divider21;
    this.divider22 = divider22;
    this.divider23 = divider23;
    this.etNewPhone = etNewPhone;
    this.etVerifyCode = etVerifyCode;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView14 = imageView14;
    this.imageView16 = imageView16;
    this.imageView9 = imageView9;
    this.imgBack = imgBack;
    this.imgBack3 = imgBack3;
    this.imgClearPhone = imgClearPhone;
    this.textView29 = textView29;
    this.textView31 = textView31;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView40 = textView40;
    this.tvStateCode = tvStateCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeMobile2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeMobile2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Passing false keeps the return value the layout
    // root, which bind needs, and addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.activity_change_mobile2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeMobile2Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that could not be found.
    int id;
    // id is set before each null test, so a break carries the ID of the first view missing in the
    // order below; if imageView14 and textView29 are both absent, only imageView14 is reported
    // because the later checks never run.
    missingId: {
      id = R.id.btnBind;
      Button btnBind = rootView.findViewById(id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.btnGetVerify;
      Button btnGetVerify = rootView.findViewById(id);
      if (btnGetVerify == null) {
        break missingId;
      }

      // The root serves as clRoot directly, with no lookup or null check.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.clStateCode;
      ConstraintLayout clStateCode = rootView.findViewById(id);
      if (clStateCode == null) {
        break missingId;
      }

      id = R.id.divider21;
      View divider21 = rootView.findViewById(id);
      if (divider21 == null) {
        break missingId;
      }

      id = R.id.divider22;
      View divider22 = rootView.findViewById(id);
      if (divider22 == null) {
        break missingId;
      }

      id = R.id.divider23;
      View divider23 = rootView.findViewById(id);
      if (divider23 == null) {
        break missingId;
      }

      id = R.id.etNewPhone;
      EditText etNewPhone = rootView.findViewById(id);
      if (etNewPhone == null) {
        break missingId;
      }

      id = R.id.etVerifyCode;
      EditText etVerifyCode = rootView.findViewById(id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = rootView.findViewById(id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = rootView.findViewById(id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = rootView.findViewById(id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = rootView.findViewById(id);
      if (imageView16 == null) {
        break missingId;
      }

      // imageView9 is checked after imageView16, so the order of checks, and therefore which
      // missing ID gets reported, follows the field order rather than the numbers in the names.
      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgBack3;
      ImageView imgBack3 = rootView.findViewById(id);
      if (imgBack3 == null) {
        break missingId;
      }

      id = R.id.imgClearPhone;
      ImageView imgClearPhone = rootView.findViewById(id);
      if (imgClearPhone == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = rootView.findViewById(id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = rootView.findViewById(id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = rootView.findViewById(id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = rootView.findViewById(id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = rootView.findViewById(id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = rootView.findViewById(id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.tvStateCode;
      TextView tvStateCode = rootView.findViewById(id);
      if (tvStateCode == null) {
        break missingId;
      }

      // Second cast of the same root; a root that is not a ConstraintLayout has already failed at
      // the clRoot cast above.
      return new ActivityChangeMobile2Binding((ConstraintLayout) rootView, btnBind, btnGetVerify,
          clRoot, clStateCode, divider21, divider22, divider23, etNewPhone, etVerifyCode, imageView11,
          imageView12, imageView14, imageView16, imageView9, imgBack, imgBack3, imgClearPhone,
          textView29, textView31, textView36, textView37, textView38, textView40, tvStateCode);
    }
    // getResourceName yields the package:type/entry form, so the message ends in something like
    // id/etNewPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
