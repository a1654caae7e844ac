/*
 * Holds typed references to the views of the activity_dkverify layout, so callers can reach them
 * without repeated lookups. Both inflate methods end in bind, and a caller with an already
 * inflated root can call bind directly. bind confirms that each listed view is present before
 * calling the private constructor, so every public field of a returned instance is non-null. The
 * root is a NestedScrollView, and it is exposed both through getRoot and as the nsvRoot field.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.com.dk.module.login.R;

public final class ActivityDkverifyBinding implements ViewBinding {
  /**
   * Backs getRoot. It holds the same object as nsvRoot because bind passes the root view for both
   * parameters.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnRegister2;

  @NonNull
  public final View divider10;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final View divider8;

  @NonNull
  public final View divider9;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPassword2;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgShowPassword;

  @NonNull
  public final ImageView imgShowPassword2;

  @NonNull
  public final ImageView imgSign;

  @NonNull
  public final ImageView imgWechatLogin2;

  /**
   * This view is never looked up by ID: bind fills it from the root view itself.
   */
  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvLoginNow2;

  /**
   * The constructor is private, so instances come only from bind, which calls it only after every
   * lookup has returned a non-null view.
   */
  private ActivityDkverifyBinding(@NonNull NestedScrollView rootView, @NonNull Button btnRegister2,
      @NonNull View divider10, @NonNull View divider6, @NonNull View divider7,
      @NonNull View divider8, @NonNull View divider9, @NonNull EditText etPassword,
      @NonNull EditText etPassword2, @NonNull EditText etUserName, @NonNull ImageView imgBack,
      @NonNull ImageView imgShowPassword, @NonNull ImageView imgShowPassword2,
      @NonNull ImageView imgSign, @NonNull ImageView imgWechatLogin2,
      @NonNull NestedScrollView nsvRoot, @NonNull TextView textView10, @NonNull TextView textView2,
      @NonNull TextView textView4, @NonNull TextView textView7, @NonNull TextView textView9,
      @NonNull TextView tvLoginNow2) {
    this.rootView = rootView;
    this.btnRegister2 = btnRegister2;
    this.divider10 = divider10;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.divider9 = divider9;
    this.etPassword = etPassword;
    this.etPassword2 = etPassword2;
    this.etUserName = etUserName;
    this.imgBack = imgBack;
    this.imgShowPassword = imgShowPassword;
    this.imgShowPassword2 = imgShowPassword2;
    this.imgSign = imgSign;
    this.imgWechatLogin2 = imgWechatLogin2;
    this.nsvRoot = nsvRoot;
    this.textView10 = textView10;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.textView7 = textView7;
    this.textView9 = textView9;
    this.tvLoginNow2 = tvLoginNow2;
  }

  /**
   * Returns the root typed as NestedScrollView rather than View, so scrolling methods can be used
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters are not resolved against any container, and the
   * result is left detached.
   */
  @NonNull
  public static ActivityDkverifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent supplies layout parameters for the inflated root. When attachToParent is true
   * the parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityDkverifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching. With true, inflate would return the parent instead of
    // the layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_dkverify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout. If a view found under an ID has a
   * different type, the generic findViewById cast throws ClassCastException at that assignment.
   */
  @NonNull
  public static ActivityDkverifyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The id variable always holds the ID of the latest lookup, so a break out of this block
    // leaves it naming the missing view. Lookups run in field-name order: if etPassword2 and
    // textView9 were both absent, only etPassword2 would be reported.
    missingId: {
      id = R.id.btnRegister2;
      Button btnRegister2 = rootView.findViewById(id);
      if (btnRegister2 == null) {
        break missingId;
      }

      id = R.id.divider10;
      View divider10 = rootView.findViewById(id);
      if (divider10 == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = rootView.findViewById(id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.divider7;
      View divider7 = rootView.findViewById(id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.divider8;
      View divider8 = rootView.findViewById(id);
      if (divider8 == null) {
        break missingId;
      }

      id = R.id.divider9;
      View divider9 = rootView.findViewById(id);
      if (divider9 == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPassword2;
      EditText etPassword2 = rootView.findViewById(id);
      if (etPassword2 == null) {
        break missingId;
      }

      id = R.id.etUserName;
      EditText etUserName = rootView.findViewById(id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgShowPassword;
      ImageView imgShowPassword = rootView.findViewById(id);
      if (imgShowPassword == null) {
        break missingId;
      }

      id = R.id.imgShowPassword2;
      ImageView imgShowPassword2 = rootView.findViewById(id);
      if (imgShowPassword2 == null) {
        break missingId;
      }

      id = R.id.imgSign;
      ImageView imgSign = rootView.findViewById(id);
      if (imgSign == null) {
        break missingId;
      }

      id = R.id.imgWechatLogin2;
      ImageView imgWechatLogin2 = rootView.findViewById(id);
      if (imgWechatLogin2 == null) {
        break missingId;
      }

      // No lookup or null check is done here. If the root is not a NestedScrollView, the cast
      // throws ClassCastException, but only after the fourteen earlier lookups have succeeded.
      NestedScrollView nsvRoot = (NestedScrollView) rootView;

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tvLoginNow2;
      TextView tvLoginNow2 = rootView.findViewById(id);
      if (tvLoginNow2 == null) {
        break missingId;
      }

      // This line is reached only when every lookup succeeded. The root is cast again for the
      // rootView parameter.
      return new ActivityDkverifyBinding((NestedScrollView) rootView, btnRegister2, divider10,
          divider6, divider7, divider8, divider9, etPassword, etPassword2, etUserName, imgBack,
          imgShowPassword, imgShowPassword2, imgSign, imgWechatLogin2, nsvRoot, textView10, textView2,
          textView4, textView7, textView9, tvLoginNow2);
    }
    // This line is reached only through a break. getResourceName turns the numeric ID into its
    // full name, package:type/entry, so the message ends in something like id/etUserName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
