/*
 * Binds the views of the activity_dkforget_pw2 layout, whose root is a NestedScrollView. Each
 * instance holds that root plus final references to its buttons, edit fields, dividers, images,
 * texts, a ConstraintLayout and a ConstraintLayout Group. inflate always inflates the layout
 * unattached and passes the result to bind. bind resolves every child id in a fixed order and
 * either builds the object with all references set or throws, naming the first id it could not
 * find.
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

/**
 * Implements ViewBinding; getRoot returns the scroll view passed to bind.
 */
public final class ActivityDkforgetPw2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnGetVerify;

  @NonNull
  public final Button btnResetPassword;

  @NonNull
  public final ConstraintLayout clStateCode;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider6;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerifyCode;

  /**
   * A ConstraintLayout Group helper: changing its visibility or elevation applies to all of the
   * views it references in the layout.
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

  /**
   * Refers to the same object as rootView; no separate lookup is made for it.
   */
  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvStateCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: only bind constructs this, after all lookups have succeeded, so no field is null.
   */
  private ActivityDkforgetPw2Binding(@NonNull NestedScrollView rootView,
      @NonNull Button btnGetVerify, @NonNull Button btnResetPassword,
      @NonNull ConstraintLayout clStateCode, @NonNull View divider, @NonNull View divider3,
      @NonNull View divider6, @NonNull EditText etPassword, @NonNull EditText etPhone,
      @NonNull EditText etVerifyCode, @NonNull Group groupVerify, @NonNull ImageView imgBack,
      @NonNull ImageView imgBack3, @NonNull ImageView imgPhoneClear, @NonNull ImageView imgSign,
      @NonNull NestedScrollView nsvRoot, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView tvStateCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGetVerify = btnGetVerify;
    this.btnResetPassword = btnResetPassword;
    this.clStateCode = clStateCode;
    this.divider = divider;
    this.divider3 = divider3;
    this.divider6 = divider6;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.groupVerify = groupVerify;
    this.imgBack = imgBack;
    this.imgBack3 = imgBack3;
    this.imgPhoneClear = imgPhoneClear;
    this.imgSign = imgSign;
    this.nsvRoot = nsvRoot;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.tvStateCode = tvStateCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDkforgetPw2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDkforgetPw2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, which keeps root pointing at the layout's own top view
    // for bind. When attachToParent is true the view is added by hand, so parent must not be null
    // in that case.
    View root = inflater.inflate(R.layout.activity_dkforget_pw2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDkforgetPw2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // Lookups run in declaration order. If several views are missing, only the first one in this
    // order is reported, because the first null breaks out with id still set to it.
    missingId: {
      id = R.id.btnGetVerify;
      Button btnGetVerify = rootView.findViewById(id);
      if (btnGetVerify == null) {
        break missingId;
      }

      id = R.id.btnResetPassword;
      Button btnResetPassword = rootView.findViewById(id);
      if (btnResetPassword == null) {
        break missingId;
      }

      id = R.id.clStateCode;
      ConstraintLayout clStateCode = rootView.findViewById(id);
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

      id = R.id.divider6;
      View divider6 = rootView.findViewById(id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etVerifyCode;
      EditText etVerifyCode = rootView.findViewById(id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.groupVerify;
      Group groupVerify = rootView.findViewById(id);
      if (groupVerify == null) {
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

      id = R.id.imgPhoneClear;
      ImageView imgPhoneClear = rootView.findViewById(id);
      if (imgPhoneClear == null) {
        break missingId;
      }

      id = R.id.imgSign;
      ImageView imgSign = rootView.findViewById(id);
      if (imgSign == null) {
        break missingId;
      }

      // The root is taken as nsvRoot through a cast rather than looked up. Because of that, no id
      // is set and there is no null check at this step, and a root that is not a NestedScrollView
      // fails here with ClassCastException.
      NestedScrollView nsvRoot = (NestedScrollView) rootView;

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tvStateCode;
      TextView tvStateCode = rootView.findViewById(id);
      if (tvStateCode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Passes rootView twice, once as the root and once as nsvRoot, so getRoot() and nsvRoot are
      // the same view.
      return new ActivityDkforgetPw2Binding((NestedScrollView) rootView, btnGetVerify,
          btnResetPassword, clStateCode, divider, divider3, divider6, etPassword, etPhone,
          etVerifyCode, groupVerify, imgBack, imgBack3, imgPhoneClear, imgSign, nsvRoot, textView3,
          textView4, textView5, tvStateCode, tvTitle);
    }
    // Resolves id, which still holds the failed lookup's id, to its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
