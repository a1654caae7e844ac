/*
 * Holds typed references to the views of the activity_register layout, whose root must be a
 * RelativeLayout, so callers reach each view through a field instead of repeated lookups. Either
 * inflate method builds the layout and hands its root to bind. bind looks up twenty-five views by
 * id in a fixed order and stops at the first one it cannot find. A binding is created only after
 * every lookup succeeds, so all public fields are set and never change afterwards. getRoot returns
 * the same root view that bind received, which the caller then shows or attaches.
 */
package cn.com.dk.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.dk.module.login.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * The root passed to bind, kept as a RelativeLayout after bind's cast succeeded. It is the only
   * field not exposed directly and is reached through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText registerAuthcodeEdit;

  @NonNull
  public final CheckBox registerCboxView;

  @NonNull
  public final TextView registerGuest;

  @NonNull
  public final ImageButton registerHidePswdAgainBtn;

  @NonNull
  public final ImageButton registerHidePswdBtn;

  @NonNull
  public final TextView registerLoginView;

  @NonNull
  public final TextView registerLoginViewTip;

  @NonNull
  public final EditText registerMobileEdit;

  @NonNull
  public final EditText registerNicknameEdit;

  @NonNull
  public final ImageView registerNicknameView;

  @NonNull
  public final EditText registerPasswdAgainEdit;

  @NonNull
  public final EditText registerPasswdEdit;

  @NonNull
  public final TextView registerProtocolText;

  @NonNull
  public final ImageView registerPwAgainIcon;

  @NonNull
  public final ImageView registerPwIcon;

  @NonNull
  public final TextView registerSendCode;

  @NonNull
  public final ImageView registerSendCodeIcon;

  @NonNull
  public final ImageView registerSinaIcon;

  @NonNull
  public final TextView registerStatecodeView;

  @NonNull
  public final LinearLayout registerStep1Ly;

  @NonNull
  public final LinearLayout registerStep2Ly;

  @NonNull
  public final Button registerSureBtn;

  @NonNull
  public final ImageButton registerWechatIcon;

  @NonNull
  public final RelativeLayout yxRegisterBackLy;

  @NonNull
  public final ImageView yxRegisterBackView;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   * The constructor stores them without further checks.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText registerAuthcodeEdit, @NonNull CheckBox registerCboxView,
      @NonNull TextView registerGuest, @NonNull ImageButton registerHidePswdAgainBtn,
      @NonNull ImageButton registerHidePswdBtn, @NonNull TextView registerLoginView,
      @NonNull TextView registerLoginViewTip, @NonNull EditText registerMobileEdit,
      @NonNull EditText registerNicknameEdit, @NonNull ImageView registerNicknameView,
      @NonNull EditText registerPasswdAgainEdit, @NonNull EditText registerPasswdEdit,
      @NonNull TextView registerProtocolText, @NonNull ImageView registerPwAgainIcon,
      @NonNull ImageView registerPwIcon, @NonNull TextView registerSendCode,
      @NonNull ImageView registerSendCodeIcon, @NonNull ImageView registerSinaIcon,
      @NonNull TextView registerStatecodeView, @NonNull LinearLayout registerStep1Ly,
      @NonNull LinearLayout registerStep2Ly, @NonNull Button registerSureBtn,
      @NonNull ImageButton registerWechatIcon, @NonNull RelativeLayout yxRegisterBackLy,
      @NonNull ImageView yxRegisterBackView) {
    this.rootView = rootView;
    this.registerAuthcodeEdit = registerAuthcodeEdit;
    this.registerCboxView = registerCboxView;
    this.registerGuest = registerGuest;
    this.registerHidePswdAgainBtn = registerHidePswdAgainBtn;
    this.registerHidePswdBtn = registerHidePswdBtn;
    this.registerLoginView = registerLoginView;
    this.registerLoginViewTip = registerLoginViewTip;
    this.registerMobileEdit = registerMobileEdit;
    this.registerNicknameEdit = registerNicknameEdit;
    this.registerNicknameView = registerNicknameView;
    this.registerPasswdAgainEdit = registerPasswdAgainEdit;
    this.registerPasswdEdit = registerPasswdEdit;
    this.registerProtocolText = registerProtocolText;
    this.registerPwAgainIcon = registerPwAgainIcon;
    this.registerPwIcon = registerPwIcon;
    this.registerSendCode = registerSendCode;
    this.registerSendCodeIcon = registerSendCodeIcon;
    this.registerSinaIcon = registerSinaIcon;
    this.registerStatecodeView = registerStatecodeView;
    this.registerStep1Ly = registerStep1Ly;
    this.registerStep2Ly = registerStep2Ly;
    this.registerSureBtn = registerSureBtn;
    this.registerWechatIcon = registerWechatIcon;
    this.yxRegisterBackLy = yxRegisterBackLy;
    this.yxRegisterBackView = yxRegisterBackView;
  }

  /**
   * Returns the stored root with its RelativeLayout type, narrowing the View return type of the
   * ViewBinding interface.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching. With a null parent the
   * inflater has no container to build the root's layout parameters from.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_register and binds it. parent may be null only when attachToParent is false,
   * because attaching calls parent.addView.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout parameters suited to that
    // parent. It still returns the inflated root itself rather than the parent, and bind needs the
    // root.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // Attaching by hand after inflation keeps the value handed to bind the layout root in both
    // cases. parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must contain every id below, since findViewById searches the view and its
   * descendants. Lookups run in field order, and the first null ends the search with an exception.
   * Only when all twenty-five succeed is the root cast and a binding returned.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if register_authcode_edit and register_cbox_view are found but register_guest
    // is not, id holds register_guest at the break and the later lookups never run.
    missingId: {
      // Each id is stored before its lookup so that, at any break, id names exactly the view that
      // failed.
      id = R.id.register_authcode_edit;
      // findViewById is generic, so this assignment casts the result. A view with this id but a
      // different class throws ClassCastException here instead of counting as missing.
      EditText registerAuthcodeEdit = rootView.findViewById(id);
      if (registerAuthcodeEdit == null) {
        break missingId;
      }

      id = R.id.register_cbox_view;
      CheckBox registerCboxView = rootView.findViewById(id);
      if (registerCboxView == null) {
        break missingId;
      }

      id = R.id.register_guest;
      TextView registerGuest = rootView.findViewById(id);
      if (registerGuest == null) {
        break missingId;
      }

      id = R.id.register_hide_pswd_again_btn;
      ImageButton registerHidePswdAgainBtn = rootView.findViewById(id);
      if (registerHidePswdAgainBtn == null) {
        break missingId;
      }

      id = R.id.register_hide_pswd_btn;
      ImageButton registerHidePswdBtn = rootView.findViewById(id);
      if (registerHidePswdBtn == null) {
        break missingId;
      }

      id = R.id.register_login_view;
      TextView registerLoginView = rootView.findViewById(id);
      if (registerLoginView == null) {
        break missingId;
      }

      id = R.id.register_login_view_tip;
      TextView registerLoginViewTip = rootView.findViewById(id);
      if (registerLoginViewTip == null) {
        break missingId;
      }

      id = R.id.register_mobile_edit;
      EditText registerMobileEdit = rootView.findViewById(id);
      if (registerMobileEdit == null) {
        break missingId;
      }

      id = R.id.register_nickname_edit;
      EditText registerNicknameEdit = rootView.findViewById(id);
      if (registerNicknameEdit == null) {
        break missingId;
      }

      id = R.id.register_nickname_view;
      ImageView registerNicknameView = rootView.findViewById(id);
      if (registerNicknameView == null) {
        break missingId;
      }

      id = R.id.register_passwd_again_edit;
      EditText registerPasswdAgainEdit = rootView.findViewById(id);
      if (registerPasswdAgainEdit == null) {
        break missingId;
      }

      id = R.id.register_passwd_edit;
      EditText registerPasswdEdit = rootView.findViewById(id);
      if (registerPasswdEdit == null) {
        break missingId;
      }

      id = R.id.register_protocol_text;
      TextView registerProtocolText = rootView.findViewById(id);
      if (registerProtocolText == null) {
        break missingId;
      }

      id = R.id.register_pw_again_icon;
      ImageView registerPwAgainIcon = rootView.findViewById(id);
      if (registerPwAgainIcon == null) {
        break missingId;
      }

      id = R.id.register_pw_icon;
      ImageView registerPwIcon = rootView.findViewById(id);
      if (registerPwIcon == null) {
        break missingId;
      }

      id = R.id.register_send_code;
      TextView registerSendCode = rootView.findViewById(id);
      if (registerSendCode == null) {
        break missingId;
      }

      id = R.id.register_send_code_icon;
      ImageView registerSendCodeIcon = rootView.findViewById(id);
      if (registerSendCodeIcon == null) {
        break missingId;
      }

      id = R.id.register_sina_icon;
      ImageView registerSinaIcon = rootView.findViewById(id);
      if (registerSinaIcon == null) {
        break missingId;
      }

      id = R.id.register_statecode_view;
      TextView registerStatecodeView = rootView.findViewById(id);
      if (registerStatecodeView == null) {
        break missingId;
      }

      // Both step containers are looked up as LinearLayout and are required together. bind does
      // not look at their visibility.
      id = R.id.register_step1_ly;
      LinearLayout registerStep1Ly = rootView.findViewById(id);
      if (registerStep1Ly == null) {
        break missingId;
      }

      id = R.id.register_step2_ly;
      LinearLayout registerStep2Ly = rootView.findViewById(id);
      if (registerStep2Ly == null) {
        break missingId;
      }

      id = R.id.register_sure_btn;
      Button registerSureBtn = rootView.findViewById(id);
      if (registerSureBtn == null) {
        break missingId;
      }

      id = R.id.register_wechat_icon;
      ImageButton registerWechatIcon = rootView.findViewById(id);
      if (registerWechatIcon == null) {
        break missingId;
      }

      // The back container and its image are the last two lookups, so they are reported only after
      // all earlier views were found.
      id = R.id.yx_register_back_ly;
      RelativeLayout yxRegisterBackLy = rootView.findViewById(id);
      if (yxRegisterBackLy == null) {
        break missingId;
      }

      id = R.id.yx_register_back_view;
      ImageView yxRegisterBackView = rootView.findViewById(id);
      if (yxRegisterBackView == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The cast throws ClassCastException if the root is
      // not a RelativeLayout, so a wrong root type fails differently from a missing view.
      return new ActivityRegisterBinding((RelativeLayout) rootView, registerAuthcodeEdit,
          registerCboxView, registerGuest, registerHidePswdAgainBtn, registerHidePswdBtn,
          registerLoginView, registerLoginViewTip, registerMobileEdit, registerNicknameEdit,
          registerNicknameView, registerPasswdAgainEdit, registerPasswdEdit, registerProtocolText,
          registerPwAgainIcon, registerPwIcon, registerSendCode, registerSendCodeIcon,
          registerSinaIcon, registerStatecodeView, registerStep1Ly, registerStep2Ly, registerSureBtn,
          registerWechatIcon, yxRegisterBackLy, yxRegisterBackView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name. In the example
    // above, the message ends with id/register_guest.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
