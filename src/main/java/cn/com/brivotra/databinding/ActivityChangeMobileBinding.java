/*
 * Holds typed references to the seven child views of activity_change_mobile and to its
 * ConstraintLayout root, so callers use fields instead of repeated findViewById lookups. bind is
 * the only way to build one. It resolves every id, fails fast if any is missing, and passes the
 * views to the private constructor.
 */
package cn.com.brivotra.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import cn.com.brivotra.R;

/** Typed references to the views of activity_change_mobile. */
public final class ActivityChangeMobileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final Button btnGetVerify;
  @NonNull
  public final Button btnNext;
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

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private ActivityChangeMobileBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGetVerify, @NonNull Button btnNext, @NonNull ConstraintLayout clStateCode, @NonNull EditText etVerifyCode, @NonNull ImageView imgBack, @NonNull TextView tvStateCode, @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.btnGetVerify = btnGetVerify;
    this.btnNext = btnNext;
    this.clStateCode = clStateCode;
    this.etVerifyCode = etVerifyCode;
    this.imgBack = imgBack;
    this.tvStateCode = tvStateCode;
    this.tvUserPhone = tvUserPhone;
  }

  /**
   * Returns the same view that bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeMobileBinding bind(@NonNull View rootView) {
    Button btnGetVerify = rootView.findViewById(R.id.btnGetVerify);
    Button btnNext = rootView.findViewById(R.id.btnNext);
    ConstraintLayout clStateCode = rootView.findViewById(R.id.clStateCode);
    EditText etVerifyCode = rootView.findViewById(R.id.etVerifyCode);
    ImageView imgBack = rootView.findViewById(R.id.imgBack);
    TextView tvStateCode = rootView.findViewById(R.id.tvStateCode);
    TextView tvUserPhone = rootView.findViewById(R.id.tvUserPhone);
    // All seven views are required. One missing id throws a NullPointerException naming the
    // layout, instead of a later failure on a null field.
    if (btnGetVerify == null || btnNext == null || clStateCode == null || etVerifyCode == null || imgBack == null || tvStateCode == null || tvUserPhone == null) {
      throw new NullPointerException("Missing required view in activity_change_mobile");
    }
    // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
    // ClassCastException here.
    return new ActivityChangeMobileBinding((ConstraintLayout) rootView, btnGetVerify, btnNext, clStateCode, etVerifyCode, imgBack, tvStateCode, tvUserPhone);
  }
}
