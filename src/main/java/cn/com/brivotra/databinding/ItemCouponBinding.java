/*
 * Holds typed references to the ten named child views of one inflated item_coupon layout, so
 * callers can fill in a coupon row without repeated lookups. The two inflate methods create a
 * fresh copy of the layout, and bind accepts a view that already exists; both routes end in bind.
 * bind finds every id under the root and only then calls the private constructor. As a result,
 * every public field of a built instance refers to a non-null view inside the root that getRoot
 * returns.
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

public final class ItemCouponBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts the view it receives to ConstraintLayout, so the
   * layout's root element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout flUse;

  @NonNull
  public final ImageView imgCoupon;

  @NonNull
  public final ImageView imgDivider;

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

  @NonNull
  public final TextView tvUse;

  private ItemCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout flUse,
      @NonNull ImageView imgCoupon, @NonNull ImageView imgDivider,
      @NonNull TextView tvCouponName, @NonNull TextView tvGenTime,
      @NonNull TextView tvLimitPrice, @NonNull TextView tvMoneySign, @NonNull TextView tvPrice,
      @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.flUse = flUse;
    this.imgCoupon = imgCoupon;
    this.imgDivider = imgDivider;
    this.tvCouponName = tvCouponName;
    this.tvGenTime = tvGenTime;
    this.tvLimitPrice = tvLimitPrice;
    this.tvMoneySign = tvMoneySign;
    this.tvPrice = tvPrice;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the inflater returns the item's
    // own root rather than the parent. The parent, when one is given, only supplies layout
    // parameters. Attaching is done by hand below so that bind still receives the item root.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // The lookups run in this fixed order, and only the first missing view is reported. For
      // example, if both flUse and tvPrice are absent, the message names flUse.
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

      id = R.id.imgCoupon;
      ImageView imgCoupon = rootView.findViewById(id);
      if (imgCoupon == null) {
        break missingId;
      }

      id = R.id.imgDivider;
      ImageView imgDivider = rootView.findViewById(id);
      if (imgDivider == null) {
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

      id = R.id.tvUse;
      TextView tvUse = rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed, so a root of the wrong type throws
      // ClassCastException rather than the missing-view error.
      return new ItemCouponBinding((ConstraintLayout) rootView, constraintLayout, flUse, imgCoupon,
          imgDivider, tvCouponName, tvGenTime, tvLimitPrice, tvMoneySign, tvPrice, tvUse);
    }
    // getResourceName returns a package:type/entry string, such as cn.com.brivotra:id/tvUse when
    // tvUse is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
