/*
 * Binds activity_coupon: a back image, a progress bar, a SlidingTabLayout and a ViewPager under a
 * ConstraintLayout root. bind looks up all four by id and passes them to the private constructor.
 * Linking the tab strip to the pager is left to the caller.
 */
package cn.com.brivotra.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import cn.com.brivotra.R;
import com.flyco.tablayout.SlidingTabLayout;

/** Typed references to the views of activity_coupon. */
public final class ActivityCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ImageView imgBack;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final SlidingTabLayout tlCoupon;
  @NonNull
  public final ViewPager vpCoupon;

  private ActivityCouponBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack, @NonNull ProgressBar progressBar, @NonNull SlidingTabLayout tlCoupon, @NonNull ViewPager vpCoupon) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.progressBar = progressBar;
    this.tlCoupon = tlCoupon;
    this.vpCoupon = vpCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponBinding bind(@NonNull View rootView) {
    ImageView imgBack = rootView.findViewById(R.id.imgBack);
    ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
    SlidingTabLayout tlCoupon = rootView.findViewById(R.id.tlCoupon);
    ViewPager vpCoupon = rootView.findViewById(R.id.vpCoupon);
    // If any one of the four ids is missing, a NullPointerException naming the layout is thrown,
    // so no field is ever null.
    if (imgBack == null || progressBar == null || tlCoupon == null || vpCoupon == null) {
      throw new NullPointerException("Missing required view in activity_coupon");
    }
    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new ActivityCouponBinding((ConstraintLayout) rootView, imgBack, progressBar, tlCoupon, vpCoupon);
  }
}
