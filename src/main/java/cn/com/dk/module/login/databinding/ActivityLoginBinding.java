package cn.com.dk.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.dk.module.login.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Backs getRoot and is fixed once the constructor sets it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button loginBtn;

  /**
   * Like loginWechatIcon below, this field has a narrower type than TextView or ImageView. A view
   * under this ID that is not a CheckBox makes bind throw ClassCastException.
   */
  @NonNull
  public final CheckBox loginCboxView;

  @NonNull
  public final TextView loginGuest;

  @NonNull
  public final EditText loginMobileView;

  @NonNull
  public final EditText loginPasswdEdit;

  @NonNull
  public final TextView loginProtocolText;

  @NonNull
  public final ImageView loginPwIcon;

  @NonNull
  public final TextView loginRegisterView;

  @NonNull
  public final TextView loginRegisterViewTip;

  @NonNull
  public final ImageView loginSinaIcon;

  @NonNull
  public final TextView loginStatecodeView;

  @NonNull
  public final TextView loginTitleView;

  @NonNull
  public final ImageButton loginWechatIcon;

  /**
   * The field name mirrors its ID, longin_forget_pwd, and bind looks it up under that spelling.
   */
  @NonNull
  public final TextView longinForgetPwd;

  @NonNull
  public final RelativeLayout yxLoginBackLy;

  @NonNull
  public final ImageView yxRegisterBackView;

  /**
   * The constructor is private, so only bind creates instances, and it does so after checking each
   * argument for null.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button loginBtn,
      @NonNull CheckBox loginCboxView, @NonNull TextView loginGuest,
      @NonNull EditText loginMobileView, @NonNull EditText loginPasswdEdit,
      @NonNull TextView loginProtocolText, @NonNull ImageView loginPwIcon,
      @NonNull TextView loginRegisterView, @NonNull TextView loginRegisterViewTip,
      @NonNull ImageView loginSinaIcon, @NonNull TextView loginStatecodeView,
      @NonNull TextView loginTitleView, @NonNull ImageButton loginWechatIcon,
      @NonNull TextView longinForgetPwd, @NonNull RelativeLayout yxLoginBackLy,
      @NonNull ImageView yxRegisterBackView) {
    this.rootView = rootView;
    this.loginBtn = loginBtn;
    this.loginCboxView = loginCboxView;
    this.loginGuest = loginGuest;
    this.loginMobileView = loginMobileView;
    this.loginPasswdEdit = loginPasswdEdit;
    this.loginProtocolText = loginProtocolText;
    this.loginPwIcon = loginPwIcon;
    this.loginRegisterView = loginRegisterView;
    this.loginRegisterViewTip = loginRegisterViewTip;
    this.loginSinaIcon = loginSinaIcon;
    this.loginStatecodeView = loginStatecodeView;
    this.loginTitleView = loginTitleView;
    this.loginWechatIcon = loginWechatIcon;
    this.longinForgetPwd = longinForgetPwd;
    this.yxLoginBackLy = yxLoginBackLy;
    this.yxRegisterBackView = yxRegisterBackView;
  }

  /**
   * Returns the root typed as RelativeLayout instead of View, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The root's layout parameters are not resolved against any parent, and the view stays detached.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Any parent given is used for layout parameters. Adding the root to it happens only when
   * attachToParent is true, and in that case the parent must not be null.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's root rather than the parent, which is the
    // view that bind must search.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search the whole tree under rootView. Their order is alphabetical by ID, so if
   * login_guest and login_title_view were both missing, the message would name login_guest.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The id variable is updated before each lookup, so a break leaves it naming the view that was
    // not found.
    missingId: {
      id = R.id.login_btn;
      Button loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_cbox_view;
      CheckBox loginCboxView = rootView.findViewById(id);
      if (loginCboxView == null) {
        break missingId;
      }

      id = R.id.login_guest;
      TextView loginGuest = rootView.findViewById(id);
      if (loginGuest == null) {
        break missingId;
      }

      id = R.id.login_mobile_view;
      EditText loginMobileView = rootView.findViewById(id);
      if (loginMobileView == null) {
        break missingId;
      }

      id = R.id.login_passwd_edit;
      EditText loginPasswdEdit = rootView.findViewById(id);
      if (loginPasswdEdit == null) {
        break missingId;
      }

      id = R.id.login_protocol_text;
      TextView loginProtocolText = rootView.findViewById(id);
      if (loginProtocolText == null) {
        break missingId;
      }

      id = R.id.login_pw_icon;
      ImageView loginPwIcon = rootView.findViewById(id);
      if (loginPwIcon == null) {
        break missingId;
      }

      id = R.id.login_register_view;
      TextView loginRegisterView = rootView.findViewById(id);
      if (loginRegisterView == null) {
        break missingId;
      }

      id = R.id.login_register_view_tip;
      TextView loginRegisterViewTip = rootView.findViewById(id);
      if (loginRegisterViewTip == null) {
        break missingId;
      }

      id = R.id.login_sina_icon;
      ImageView loginSinaIcon = rootView.findViewById(id);
      if (loginSinaIcon == null) {
        break missingId;
      }

      id = R.id.login_statecode_view;
      TextView loginStatecodeView = rootView.findViewById(id);
      if (loginStatecodeView == null) {
        break missingId;
      }

      id = R.id.login_title_view;
      TextView loginTitleView = rootView.findViewById(id);
      if (loginTitleView == null) {
        break missingId;
      }

      id = R.id.login_wechat_icon;
      ImageButton loginWechatIcon = rootView.findViewById(id);
      if (loginWechatIcon == null) {
        break missingId;
      }

      id = R.id.longin_forget_pwd;
      TextView longinForgetPwd = rootView.findViewById(id);
      if (longinForgetPwd == null) {
        break missingId;
      }

      id = R.id.yx_login_back_ly;
      RelativeLayout yxLoginBackLy = rootView.findViewById(id);
      if (yxLoginBackLy == null) {
        break missingId;
      }

      id = R.id.yx_register_back_view;
      ImageView yxRegisterBackView = rootView.findViewById(id);
      if (yxRegisterBackView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, so a root of another type throws
      // ClassCastException only after all sixteen lookups have passed.
      return new ActivityLoginBinding((RelativeLayout) rootView, loginBtn, loginCboxView, loginGuest,
          loginMobileView, loginPasswdEdit, loginProtocolText, loginPwIcon, loginRegisterView,
          loginRegisterViewTip, loginSinaIcon, loginStatecodeView, loginTitleView, loginWechatIcon,
          longinForgetPwd, yxLoginBackLy, yxRegisterBackView);
    }
    // This line is reached only via a break. getResourceName yields the full package:type/entry
    // name, and the resulting NullPointerException stops binding before any field is used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
