package cn.com.brivotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import cn.com.brivotra.R;

/** Binds activity_change_mobile.xml; clRoot is the root itself. */
public final class ActivityChangeMobileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGetVerify;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clStateCode;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvStateCode;

  @NonNull
  public final TextView tvUserPhone;

  private ActivityChangeMobileBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGetVerify, @NonNull Button btnNext, @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clStateCode, @NonNull EditText etVerifyCode, @NonNull ImageView imgBack, @NonNull TextView tvStateCode, @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.btnGetVerify = btnGetVerify;
    this.btnNext = btnNext;
    this.clRoot = clRoot;
    this.clStateCode = clStateCode;
    this.etVerifyCode = etVerifyCode;
    this.imgBack = imgBack;
    this.tvStateCode = tvStateCode;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeMobileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnGetVerify;
      Button btnGetVerify = rootView.findViewById(id);
      if (btnGetVerify == null) {
        break missingId;
      }
      id = R.id.btnNext;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }
      ConstraintLayout clRoot = (ConstraintLayout) rootView;
      id = R.id.clStateCode;
      ConstraintLayout clStateCode = rootView.findViewById(id);
      if (clStateCode == null) {
        break missingId;
      }
      id = R.id.etVerifyCode;
      EditText etVerifyCode = rootView.findViewById(id);
      if (etVerifyCode == null) {
        break missingId;
      }
      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }
      id = R.id.tvStateCode;
      TextView tvStateCode = rootView.findViewById(id);
      if (tvStateCode == null) {
        break missingId;
      }
      id = R.id.tvUserPhone;
      TextView tvUserPhone = rootView.findViewById(id);
      if (tvUserPhone == null) {
        break missingId;
      }
      return new ActivityChangeMobileBinding((ConstraintLayout) rootView, btnGetVerify, btnNext, clRoot, clStateCode, etVerifyCode, imgBack, tvStateCode, tvUserPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
