/*
 * Binds the views of the activity_binding layout: each instance holds the inflated root
 * LinearLayout and a final reference to each of the ten child views the class declares. Callers
 * either inflate the layout through inflate or pass an already inflated view to bind. bind looks
 * up every id in a fixed order and throws as soon as one cannot be found, so a binding that exists
 * has all of its view references set.
 */
package cn.com.dk.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.dk.module.login.R;
import cn.com.dk.view.CircleImageView;

/**
 * Implements ViewBinding so that getRoot exposes the layout's top view.
 */
public final class ActivityBindingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bindingStatecodeView;

  @NonNull
  public final EditText yxBindingAuthcodeEdit;

  @NonNull
  public final RelativeLayout yxBindingBackLy;

  @NonNull
  public final ImageView yxBindingBackView;

  @NonNull
  public final Button yxBindingBtn;

  @NonNull
  public final CircleImageView yxBindingHeadView;

  @NonNull
  public final EditText yxBindingMobileEdit;

  @NonNull
  public final TextView yxBindingNaicknameView;

  @NonNull
  public final TextView yxBindingSendCode;

  @NonNull
  public final ImageView yxBindingSendCodeIcon;

  /**
   * Private constructor: instances come only from bind, after every view has been found.
   */
  private ActivityBindingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bindingStatecodeView, @NonNull EditText yxBindingAuthcodeEdit,
      @NonNull RelativeLayout yxBindingBackLy, @NonNull ImageView yxBindingBackView,
      @NonNull Button yxBindingBtn, @NonNull CircleImageView yxBindingHeadView,
      @NonNull EditText yxBindingMobileEdit, @NonNull TextView yxBindingNaicknameView,
      @NonNull TextView yxBindingSendCode, @NonNull ImageView yxBindingSendCodeIcon) {
    this.rootView = rootView;
    this.bindingStatecodeView = bindingStatecodeView;
    this.yxBindingAuthcodeEdit = yxBindingAuthcodeEdit;
    this.yxBindingBackLy = yxBindingBackLy;
    this.yxBindingBackView = yxBindingBackView;
    this.yxBindingBtn = yxBindingBtn;
    this.yxBindingHeadView = yxBindingHeadView;
    this.yxBindingMobileEdit = yxBindingMobileEdit;
    this.yxBindingNaicknameView = yxBindingNaicknameView;
    this.yxBindingSendCode = yxBindingSendCode;
    this.yxBindingSendCodeIcon = yxBindingSendCodeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so bind receives the
    // layout's own root and not the parent; attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // Each lookup sets id before calling findViewById. The first view that returns null breaks out
    // of the labelled block, which skips the return and leaves id naming that view.
    missingId: {
      id = R.id.binding_statecode_view;
      TextView bindingStatecodeView = rootView.findViewById(id);
      if (bindingStatecodeView == null) {
        break missingId;
      }

      id = R.id.yx_binding_authcode_edit;
      EditText yxBindingAuthcodeEdit = rootView.findViewById(id);
      if (yxBindingAuthcodeEdit == null) {
        break missingId;
      }

      id = R.id.yx_binding_back_ly;
      RelativeLayout yxBindingBackLy = rootView.findViewById(id);
      if (yxBindingBackLy == null) {
        break missingId;
      }

      id = R.id.yx_binding_back_view;
      ImageView yxBindingBackView = rootView.findViewById(id);
      if (yxBindingBackView == null) {
        break missingId;
      }

      id = R.id.yx_binding_btn;
      Button yxBindingBtn = rootView.findViewById(id);
      if (yxBindingBtn == null) {
        break missingId;
      }

      id = R.id.yx_binding_head_view;
      CircleImageView yxBindingHeadView = rootView.findViewById(id);
      if (yxBindingHeadView == null) {
        break missingId;
      }

      id = R.id.yx_binding_mobile_edit;
      EditText yxBindingMobileEdit = rootView.findViewById(id);
      if (yxBindingMobileEdit == null) {
        break missingId;
      }

      id = R.id.yx_binding_naickname_view;
      TextView yxBindingNaicknameView = rootView.findViewById(id);
      if (yxBindingNaicknameView == null) {
        break missingId;
      }

      id = R.id.yx_binding_send_code;
      TextView yxBindingSendCode = rootView.findViewById(id);
      if (yxBindingSendCode == null) {
        break missingId;
      }

      id = R.id.yx_binding_send_code_icon;
      ImageView yxBindingSendCodeIcon = rootView.findViewById(id);
      if (yxBindingSendCodeIcon == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a view of any other type throws ClassCastException here.
      return new ActivityBindingBinding((LinearLayout) rootView, bindingStatecodeView,
          yxBindingAuthcodeEdit, yxBindingBackLy, yxBindingBackView, yxBindingBtn,
          yxBindingHeadView, yxBindingMobileEdit, yxBindingNaicknameView, yxBindingSendCode,
          yxBindingSendCodeIcon);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
