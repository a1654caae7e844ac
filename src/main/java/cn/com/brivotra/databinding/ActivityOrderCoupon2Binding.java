/*
 * Binds the activity_order_coupon2 layout, a ConstraintLayout root holding a RecyclerView and a
 * few other views, to final typed fields. inflate creates the tree and calls bind, which finds
 * each child by ID and uses the root, cast to ConstraintLayout, for clRoot. bind then either
 * builds the binding or throws with the name of the first ID it could not find.
 */
package cn.com.brivotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.brivotra.R;

public final class ActivityOrderCoupon2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDontUse;

  /**
   * Refers to the same object as rootView; bind takes it from the root rather than by ID.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView imgDontUse;

  /**
   * Bound exactly as found in the layout; this binding sets no adapter or layout manager, so code
   * using it must supply both before any items appear.
   */
  @NonNull
  public final RecyclerView rvOrderCoupon;

  @NonNull
  public final TextView textView11;

  private ActivityOrderCoupon2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDontUse, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView imgDontUse, @NonNull RecyclerView rvOrderCoupon,
      @NonNull TextView textView11) {
    this.rootView = rootView;
    this.clDontUse = clDontUse;
    this.clRoot = clRoot;
    this.imgDontUse = imgDontUse;
    this.rvOrderCoupon = rvOrderCoupon;
    this.textView11 = textView11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderCoupon2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderCoupon2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root; the parent, if any, only shapes
    // its LayoutParams, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_coupon2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderCoupon2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup exits the block with id left at the missing ID, so the constructor is never
    // reached with a null view.
    missingId: {
      id = R.id.clDontUse;
      ConstraintLayout clDontUse = rootView.findViewById(id);
      if (clDontUse == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.imgDontUse;
      ImageView imgDontUse = rootView.findViewById(id);
      if (imgDontUse == null) {
        break missingId;
      }

      id = R.id.rvOrderCoupon;
      RecyclerView rvOrderCoupon = rootView.findViewById(id);
      if (rvOrderCoupon == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      return new ActivityOrderCoupon2Binding((ConstraintLayout) rootView, clDontUse, clRoot,
          imgDontUse, rvOrderCoupon, textView11);
    }
    // The resource name makes the exception message readable, for example naming rvOrderCoupon
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
