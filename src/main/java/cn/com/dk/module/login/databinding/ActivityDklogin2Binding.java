/*
 * Gives typed access to every view in the activity_dklogin2 layout through public final fields, so
 * callers skip repeated lookups. Creation always runs the same way: inflate builds the view tree
 * from the layout resource, then bind finds each child by its ID, casts it to the expected widget
 * type and hands them all to the private constructor. Since bind is the only route to the
 * constructor, a returned instance has no null field. A layout that lacks any required ID makes
 * bind throw a NullPointerException naming that ID. The root is a NestedScrollView, reachable
 * through getRoot and through the nsvRoot field.
 */
package cn.com.dk.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.com.dk.module.login.R;

public final class ActivityDklogin2Binding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is the same object as nsvRoot, because bind casts the
   * root itself instead of searching for a child.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnGetVerify;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ConstraintLayout clStateCode;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerifyCode;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so changing
   * groupPassword's visibility shows or hides all of those views together.
   */
  @NonNull
  public final Group groupPassword;

  @NonNull
  public final Group groupVerify;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBack3;

  @NonNull
  public final ImageView imgClearPassword;

  @NonNull
  public final ImageView imgPhoneClear;

  @NonNull
  public final ImageView imgSign;

  @NonNull
  public final ImageView imgWechatLogin;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * bind looks these three up by the layout IDs login_cbox_view, login_protocol_text and
   * login_protocol_text2, which are mapped to these camelCase field names.
   */
  @NonNull
  public final CheckBox loginCboxView;

  @NonNull
  public final TextView loginProtocolText;

  @NonNull
  public final TextView loginProtocolText2;

  /**
   * Not found with findViewById: bind assigns it the root view itself, so it always refers to the
   * same object as rootView.
   */
  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvForgot;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvStateCode;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * constructor just stores the references.
   */
  private ActivityDklogin2Binding(@NonNull NestedScrollView rootView, @NonNull Button btnGetVerify,
      @NonNull Button btnLogin, @NonNull ConstraintLayout clStateCode, @NonNull View divider,
      @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
      @NonNull View divider5, @NonNull EditText etPassword, @NonNull EditText etPhone,
      @NonNull EditText etVerifyCode, @NonNull Group groupPassword, @NonNull Group groupVerify,
      @NonNull ImageView imgBack, @NonNull ImageView imgBack3, @NonNull ImageView imgClearPassword,
      @NonNull ImageView imgPhoneClear, @NonNull ImageView imgSign, @NonNull ImageView imgWechatLogin,
      @NonNull LinearLayout linearLayout, @NonNull CheckBox loginCboxView,
      @NonNull TextView loginProtocolText, @NonNull TextView loginProtocolText2,
      @NonNull NestedScrollView nsvRoot, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textView8, @NonNull TextView tvForgot, @NonNull TextView tvLoginType,
      @NonNull TextView tvRegister, @NonNull TextView tvStateCode) {
    this.rootView = rootView;
    this.btnGetVerify = btnGetVerify;
    this.btnLogin = btnLogin;
    this.clStateCode = clStateCode;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.groupPassword = groupPassword;
    this.groupVerify = groupVerify;
    this.imgBack = imgBack;
    this.imgBack3 = imgBack3;
    this.imgClearPassword = imgClearPassword;
    this.imgPhoneClear = imgPhoneClear;
    this.imgSign = imgSign;
    this.imgWechatLogin = imgWechatLogin;
    this.linearLayout = linearLayout;
    this.loginCboxView = loginCboxView;
    this.loginProtocolText = loginProtocolText;
    this.loginProtocolText2 = loginProtocolText2;
    this.nsvRoot = nsvRoot;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.tvForgot = tvForgot;
    this.tvLoginType = tvLoginType;
    this.tvRegister = tvRegister;
    this.tvStateCode = tvStateCode;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the top-level view that was passed to bind; every view held in the fields lies
    // inside it.
    return rootView;
  }

  @NonNull
  public static ActivityDklogin2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // unattached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDklogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets it build layout parameters
    // suited to parent. The binding, not the inflater, then decides whether to add the view. With
    // false, the inflater returns the layout's own root rather than parent, and bind needs that
    // root.
    View root = inflater.inflate(R.layout.activity_dklogin2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; a null parent makes this call throw
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDklogin2Binding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // The labeled block is the single failure exit. Each step stores its resource ID in id before
    // the lookup, so a break leaves id holding the ID that was not found. Lookups run in field
    // order, so if several views are missing only the first in this order is reported.
    missingId: {
      id = R.id.btnGetVerify;
      // Each cast assumes the view with this ID has the expected type. A different widget type
      // throws a ClassCastException rather than the missing-view error.
      Button btnGetVerify = (Button) rootView.findViewById(id);
      if (btnGetVerify == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = (Button) rootView.findViewById(id);
      if (btnLogin == null) {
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

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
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

      id = R.id.etPassword;
      EditText etPassword = (EditText) rootView.findViewById(id);
      if (etPassword == null) {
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

      id = R.id.groupPassword;
      Group groupPassword = (Group) rootView.findViewById(id);
      if (groupPassword == null) {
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

      id = R.id.imgClearPassword;
      ImageView imgClearPassword = (ImageView) rootView.findViewById(id);
      if (imgClearPassword == null) {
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

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.login_cbox_view;
      CheckBox loginCboxView = (CheckBox) rootView.findViewById(id);
      if (loginCboxView == null) {
        break missingId;
      }

      id = R.id.login_protocol_text;
      TextView loginProtocolText = (TextView) rootView.findViewById(id);
      if (loginProtocolText == null) {
        break missingId;
      }

      id = R.id.login_protocol_text2;
      TextView loginProtocolText2 = (TextView) rootView.findViewById(id);
      if (loginProtocolText2 == null) {
        break missingId;
      }

      // The root is cast, not searched for, so it can never take the missing-ID path. If rootView
      // is not a NestedScrollView, this line throws a ClassCastException.
      NestedScrollView nsvRoot = (NestedScrollView) rootView;

      id = R.id.textView;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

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

      id = R.id.textView8;
      TextView textView8 = (TextView) rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tvForgot;
      TextView tvForgot = (TextView) rootView.findViewById(id);
      if (tvForgot == null) {
        break missingId;
      }

      id = R.id.tvLoginType;
      TextView tvLoginType = (TextView) rootView.findViewById(id);
      if (tvLoginType == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = (TextView) rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvStateCode;
      TextView tvStateCode = (TextView) rootView.findViewById(id);
      if (tvStateCode == null) {
        break missingId;
      }

      // Reached only when every lookup has found its view. rootView is cast again for the root
      // parameter, so the private root and nsvRoot are the same object.
      return new ActivityDklogin2Binding((NestedScrollView) rootView, btnGetVerify, btnLogin,
          clStateCode, divider, divider2, divider3, divider4, divider5, etPassword, etPhone,
          etVerifyCode, groupPassword, groupVerify, imgBack, imgBack3, imgClearPassword,
          imgPhoneClear, imgSign, imgWechatLogin, linearLayout, loginCboxView, loginProtocolText,
          loginProtocolText2, nsvRoot, textView, textView2, textView3, textView5, textView6,
          textView8, tvForgot, tvLoginType, tvRegister, tvStateCode);
    }
    // Example: btnGetVerify is found but btnLogin is not. The break leaves id equal to
    // R.id.btnLogin, getResourceName turns it into a name of the form package:id/btnLogin, and the
    // exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
