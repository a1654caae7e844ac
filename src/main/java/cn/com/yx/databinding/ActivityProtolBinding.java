/*
 * Binds the activity_protol layout: a RelativeLayout root holding a LinearLayout, a FrameLayout, a
 * CheckBox and a Button. Callers either inflate a fresh tree or pass an existing one to bind, and
 * both routes end in the same four lookups. The private constructor is reached only after all four
 * succeed. Fields are final and public, so callers read the views directly without further
 * findViewById calls.
 */
package cn.com.yx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.yx.R;

public final class ActivityProtolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout protolBtnLayout;

  @NonNull
  public final FrameLayout protolFrameContainer;

  @NonNull
  public final CheckBox userProtoCheckbox;

  @NonNull
  public final Button userProtoGoBtn;

  private ActivityProtolBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout protolBtnLayout, @NonNull FrameLayout protolFrameContainer,
      @NonNull CheckBox userProtoCheckbox, @NonNull Button userProtoGoBtn) {
    this.rootView = rootView;
    this.protolBtnLayout = protolBtnLayout;
    this.protolFrameContainer = protolFrameContainer;
    this.userProtoCheckbox = userProtoCheckbox;
    this.userProtoGoBtn = userProtoGoBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtolBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): the tree is created detached, and the caller
    // decides where to put getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_protol, parent, false);
    if (attachToParent) {
      // Adding after inflation, rather than letting the inflater attach, keeps the value passed to
      // bind as the inflated root itself instead of the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtolBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run in field order, and the first one that returns null stops the rest. A tree
    // missing both the checkbox and the button reports only user_proto_checkbox.
    missingId: {
      id = R.id.protol_btn_layout;
      LinearLayout protolBtnLayout = (LinearLayout) rootView.findViewById(id);
      if (protolBtnLayout == null) {
        break missingId;
      }

      id = R.id.protol_frame_container;
      FrameLayout protolFrameContainer = (FrameLayout) rootView.findViewById(id);
      if (protolFrameContainer == null) {
        break missingId;
      }

      id = R.id.user_proto_checkbox;
      CheckBox userProtoCheckbox = (CheckBox) rootView.findViewById(id);
      if (userProtoCheckbox == null) {
        break missingId;
      }

      id = R.id.user_proto_go_btn;
      Button userProtoGoBtn = (Button) rootView.findViewById(id);
      if (userProtoGoBtn == null) {
        break missingId;
      }

      return new ActivityProtolBinding((RelativeLayout) rootView, protolBtnLayout,
          protolFrameContainer, userProtoCheckbox, userProtoGoBtn);
    }
    // getResourceName turns the numeric value left in id into its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
