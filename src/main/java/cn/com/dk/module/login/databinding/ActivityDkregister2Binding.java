/*
 * Gives typed access to every view in the activity_dkregister2 layout through public final fields.
 * Creation always goes from inflate to bind to the private constructor. bind finds each child by
 * ID, casts it to its widget type and throws a NullPointerException naming the first ID it cannot
 * find, so a returned instance has no null field. The root is a NestedScrollView, exposed through
 * both getRoot and nsvRoot. This layout binds a single Group and a single EditText pair (phone and
 * verify code), so there is no password field to reach here.
 */
package cn.com.dk.module.login.databinding;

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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.com.dk.module.login.R;

public final class ActivityDkregister2Binding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is the same object as nsvRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnGetVerify;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final ConstraintLayout clStateCode;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerifyCode;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references, so toggling
   * groupVerify shows or hides those views as one unit.
   */
  @NonNull
  public final Group groupVerify;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBack3;

  @NonNull
  public final ImageView imgPhoneClear;

  @NonNull
  public final ImageView imgSign;

  @NonNull
  public final ImageView imgWechatLogin;

  /**
   * Assigned by casting the root, not by an ID lookup, so it always refers to the same object as
   * rootView.
   */
  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvLoginNow;

  @NonNull
  public final TextView tvStateCode;

  /**
   * Only bind calls this, after null-checking each view, so the stored references are never null.
   */
  private ActivityDkregister2Binding(@NonNull NestedScrollView rootView,
      @NonNull Button btnGetVerify, @NonNull Button btnRegister,
      @NonNull ConstraintLayout clStateCode, @NonNull View divider, @NonNull View divider3,
      @NonNull View divider4, @NonNull View divider5, @NonNull EditText etPhone,
      @NonNull EditText etVerifyCode, @NonNull Group groupVerify, @NonNull ImageView imgBack,
      @NonNull ImageView imgBack3, @NonNull ImageView imgPhoneClear, @NonNull ImageView imgSign,
      @NonNull ImageView imgWechatLogin, @NonNull NestedScrollView nsvRoot,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView tvLoginNow, @NonNull TextView tvStateCode) {
    this.rootView = rootView;
    this.btnGetVerify = btnGetVerify;
    this.btnRegister = btnRegister;
    this.clStateCode = clStateCode;
    this.divider = divider;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.groupVerify = groupVerify;
    this.imgBack = imgBack;
    this.imgBack3 = imgBack3;
    this.imgPhoneClear = imgPhoneClear;
    this.imgSign = imgSign;
    this.imgWechatLogin = imgWechatLogin;
    this.nsvRoot = nsvRoot;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.tvLoginNow = tvLoginNow;
    this.tvStateCode = tvStateCode;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDkregister2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and stays unattached
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDkregister2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create layout parameters for
    // parent and return the layout's own root, which bind expects. Adding the view is left to the
    // next step.
    View root = inflater.inflate(R.layout.activity_dkregister2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDkregister2Binding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // Each step stores its ID in id before the lookup, so a break out of this block leaves id
    // naming the view that was missing. Lookups follow field order, and only the first missing
    // view is reported.
    missingId: {
      id = R.id.btnGetVerify;
      // Each cast trusts that the view with this ID has the expected type. A mismatched widget
      // throws a ClassCastException, not the missing-view error.
      Button btnGetVerify = (Button) rootView.findViewById(id);
      if (btnGetVerify == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      Button btnRegister = (Button) rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.clStateCode;
      ConstraintLayout clStateCode = (ConstraintLayout) rootView.findViewById(id);
      if (clStateCode == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = rootView.findViewById(id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = rootView.findViewById(id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = (EditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etVerifyCode;
      EditText etVerifyCode = (EditText) rootView.findViewById(id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.groupVerify;
      Group groupVerify = (Group) rootView.findViewById(id);
      if (groupVerify == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgBack3;
      ImageView imgBack3 = (ImageView) rootView.findViewById(id);
      if (imgBack3 == null) {
        break missingId;
      }

      id = R.id.imgPhoneClear;
      ImageView imgPhoneClear = (ImageView) rootView.findViewById(id);
      if (imgPhoneClear == null) {
        break missingId;
      }

      id = R.id.imgSign;
      ImageView imgSign = (ImageView) rootView.findViewById(id);
      if (imgSign == null) {
        break missingId;
      }

      id = R.id.imgWechatLogin;
      ImageView imgWechatLogin = (ImageView) rootView.findViewById(id);
      if (imgWechatLogin == null) {
        break missingId;
      }

      // No lookup here: a root that is not a NestedScrollView throws a ClassCastException instead
      // of taking the missing-ID path.
      NestedScrollView nsvRoot = (NestedScrollView) rootView;

      id = R.id.textView2;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = (TextView) rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tvLoginNow;
      TextView tvLoginNow = (TextView) rootView.findViewById(id);
      if (tvLoginNow == null) {
        break missingId;
      }

      id = R.id.tvStateCode;
      TextView tvStateCode = (TextView) rootView.findViewById(id);
      if (tvStateCode == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded. The root is cast again for the root
      // parameter, so rootView and nsvRoot are one object.
      return new ActivityDkregister2Binding((NestedScrollView) rootView, btnGetVerify, btnRegister,
          clStateCode, divider, divider3, divider4, divider5, etPhone, etVerifyCode, groupVerify,
          imgBack, imgBack3, imgPhoneClear, imgSign, imgWechatLogin, nsvRoot, textView2, textView3,
          textView5, textView6, tvLoginNow, tvStateCode);
    }
    // Example: if btnGetVerify is present but btnRegister is absent, id holds R.id.btnRegister
    // when the block exits. The message then ends with a name of the form package:id/btnRegister.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
