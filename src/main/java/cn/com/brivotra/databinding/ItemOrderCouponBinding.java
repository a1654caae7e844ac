/*
 * Holds typed references to every child of an order-coupon card inflated from item_order_coupon,
 * whose root is a ConstraintLayout. inflate builds the view and hands it to bind, and bind can
 * also wrap a view inflated elsewhere. Once bind returns, all ten public child fields are
 * non-null, so callers can set the coupon's texts, images and use area without further lookups.
 */
package cn.com.brivotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.com.brivotra.R;

public final class ItemOrderCouponBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout flUse;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imgCoupon;

  @NonNull
  public final ImageView imgRadio;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvGenTime;

  @NonNull
  public final TextView tvLimitPrice;

  @NonNull
  public final TextView tvMoneySign;

  @NonNull
  public final TextView tvPrice;

  private ItemOrderCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout flUse,
      @NonNull ImageView imageView8, @NonNull ImageView imgCoupon, @NonNull ImageView imgRadio,
      @NonNull TextView tvCouponName, @NonNull TextView tvGenTime, @NonNull TextView tvLimitPrice,
      @NonNull TextView tvMoneySign, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.flUse = flUse;
    this.imageView8 = imageView8;
    this.imgCoupon = imgCoupon;
    this.imgRadio = imgRadio;
    this.tvCouponName = tvCouponName;
    this.tvGenTime = tvGenTime;
    this.tvLimitPrice = tvLimitPrice;
    this.tvMoneySign = tvMoneySign;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; the card is attached below when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCouponBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so if imgCoupon and tvPrice were
    // both absent the message would name only imgCoupon's id.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.flUse;
      FrameLayout flUse = rootView.findViewById(id);
      if (flUse == null) {
        break missingId;
      }

      id = R.id.imageView8;
      // The generic findViewById takes its type from the assignment, so a view of another type
      // under this id throws ClassCastException rather than the missing-view exception.
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imgCoupon;
      ImageView imgCoupon = rootView.findViewById(id);
      if (imgCoupon == null) {
        break missingId;
      }

      id = R.id.imgRadio;
      ImageView imgRadio = rootView.findViewById(id);
      if (imgRadio == null) {
        break missingId;
      }

      id = R.id.tvCouponName;
      TextView tvCouponName = rootView.findViewById(id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tvGenTime;
      TextView tvGenTime = rootView.findViewById(id);
      if (tvGenTime == null) {
        break missingId;
      }

      id = R.id.tvLimitPrice;
      TextView tvLimitPrice = rootView.findViewById(id);
      if (tvLimitPrice == null) {
        break missingId;
      }

      id = R.id.tvMoneySign;
      TextView tvMoneySign = rootView.findViewById(id);
      if (tvMoneySign == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root fails with
      // ClassCastException, not with the missing-view message.
      return new ItemOrderCouponBinding((ConstraintLayout) rootView, constraintLayout, flUse,
          imageView8, imgCoupon, imgRadio, tvCouponName, tvGenTime, tvLimitPrice, tvMoneySign,
          tvPrice);
    }
    // Only reached by break, with id left at the last id tried, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
