package cn.com.dk.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.dk.module.login.R;

public final class ActivityForgetpwBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field, this one is final and set only by the constructor, so it keeps
   * pointing at the same view for the binding's lifetime.
   */
  @NonNull
  public final EditText forgetAuthcodeEdit;

  @NonNull
  public final Button forgetBtn;

  @NonNull
  public final ImageButton forgetHidePswdBtn;

  @NonNull
  public final EditText forgetMobileEdit;

  @NonNull
  public final EditText forgetPasswdEdit;

  @NonNull
  public final ImageView forgetPwIcon;

  @NonNull
  public final TextView forgetSendCode;

  @NonNull
  public final ImageView forgetSendCodeIcon;

  @NonNull
  public final TextView forgetStatecodeView;

  /**
   * This nested layout is found by its own ID and is kept apart from the private root field.
   */
  @NonNull
  public final RelativeLayout yxForgetBackLy;

  @NonNull
  public final ImageView yxForgetBackView;

  private ActivityForgetpwBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText forgetAuthcodeEdit, @NonNull Button forgetBtn,
      @NonNull ImageButton forgetHidePswdBtn, @NonNull EditText forgetMobileEdit,
      @NonNull EditText forgetPasswdEdit, @NonNull ImageView forgetPwIcon,
      @NonNull TextView forgetSendCode, @NonNull ImageView forgetSendCodeIcon,
      @NonNull TextView forgetStatecodeView, @NonNull RelativeLayout yxForgetBackLy,
      @NonNull ImageView yxForgetBackView) {
    this.rootView = rootView;
    this.forgetAuthcodeEdit = forgetAuthcodeEdit;
    this.forgetBtn = forgetBtn;
    this.forgetHidePswdBtn = forgetHidePswdBtn;
    this.forgetMobileEdit = forgetMobileEdit;
    this.forgetPasswdEdit = forgetPasswdEdit;
    this.forgetPwIcon = forgetPwIcon;
    this.forgetSendCode = forgetSendCode;
    this.forgetSendCodeIcon = forgetSendCodeIcon;
    this.forgetStatecodeView = forgetStatecodeView;
    this.yxForgetBackLy = yxForgetBackLy;
    this.yxForgetBackView = yxForgetBackView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The result is not attached to anything, and the root's layout parameters are not resolved
   * against a parent.
   */
  @NonNull
  public static ActivityForgetpwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, a non-null parent is required, because addView is called on it
   * without a check.
   */
  @NonNull
  public static ActivityForgetpwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root. Attaching is done afterwards by
    // addView.
    View root = inflater.inflate(R.layout.activity_forgetpw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast of the root to RelativeLayout happens only in the final constructor call, so a root
   * of another type fails with ClassCastException only after all eleven lookups have succeeded.
   */
  @NonNull
  public static ActivityForgetpwBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups follow the alphabetical order of the IDs. If forget_send_code_icon and
    // yx_forget_back_view were both absent, the break at forget_send_code_icon would leave id
    // holding that ID, and the later view would never be checked.
    missingId: {
      id = R.id.forget_authcode_edit;
      EditText forgetAuthcodeEdit = rootView.findViewById(id);
      if (forgetAuthcodeEdit == null) {
        break missingId;
      }

      id = R.id.forget_btn;
      Button forgetBtn = rootView.findViewById(id);
      if (forgetBtn == null) {
        break missingId;
      }

      id = R.id.forget_hide_pswd_btn;
      ImageButton forgetHidePswdBtn = rootView.findViewById(id);
      if (forgetHidePswdBtn == null) {
        break missingId;
      }

      id = R.id.forget_mobile_edit;
      EditText forgetMobileEdit = rootView.findViewById(id);
      if (forgetMobileEdit == null) {
        break missingId;
      }

      id = R.id.forget_passwd_edit;
      EditText forgetPasswdEdit = rootView.findViewById(id);
      if (forgetPasswdEdit == null) {
        break missingId;
      }

      id = R.id.forget_pw_icon;
      ImageView forgetPwIcon = rootView.findViewById(id);
      if (forgetPwIcon == null) {
        break missingId;
      }

      id = R.id.forget_send_code;
      TextView forgetSendCode = rootView.findViewById(id);
      if (forgetSendCode == null) {
        break missingId;
      }

      id = R.id.forget_send_code_icon;
      ImageView forgetSendCodeIcon = rootView.findViewById(id);
      if (forgetSendCodeIcon == null) {
        break missingId;
      }

      id = R.id.forget_statecode_view;
      TextView forgetStatecodeView = rootView.findViewById(id);
      if (forgetStatecodeView == null) {
        break missingId;
      }

      id = R.id.yx_forget_back_ly;
      RelativeLayout yxForgetBackLy = rootView.findViewById(id);
      if (yxForgetBackLy == null) {
        break missingId;
      }

      id = R.id.yx_forget_back_view;
      ImageView yxForgetBackView = rootView.findViewById(id);
      if (yxForgetBackView == null) {
        break missingId;
      }

      // This constructor call is reachable only when no lookup hit a break, so each argument is
      // non-null.
      return new ActivityForgetpwBinding((RelativeLayout) rootView, forgetAuthcodeEdit, forgetBtn,
          forgetHidePswdBtn, forgetMobileEdit, forgetPasswdEdit, forgetPwIcon, forgetSendCode,
          forgetSendCodeIcon, forgetStatecodeView, yxForgetBackLy, yxForgetBackView);
    }
    // getResourceName maps the numeric ID back to its package:type/entry name for the message. A
    // NullPointerException is then thrown, so a layout lacking a view fails when bound instead of
    // when a field is first used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
