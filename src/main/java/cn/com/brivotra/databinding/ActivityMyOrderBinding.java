/*
 * Turns the activity_my_order layout into a typed holder of its views, with a ConstraintLayout
 * root. inflate loads the layout detached, optionally adds it to the given parent, and then calls
 * bind. bind checks five child ids in order and builds the binding, or throws naming the first one
 * it cannot find. clRoot is the root itself cast, not a searched child.
 */
package cn.com.brivotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.com.brivotra.R;

import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityMyOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills both fields from the one root view.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final SlidingTabLayout tlOrder;

  @NonNull
  public final ViewPager vpOrder;

  private ActivityMyOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView imgBack,
      @NonNull ProgressBar progressBar, @NonNull TextView textView2,
      @NonNull SlidingTabLayout tlOrder, @NonNull ViewPager vpOrder) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.imgBack = imgBack;
    this.progressBar = progressBar;
    this.textView2 = textView2;
    this.tlOrder = tlOrder;
    this.vpOrder = vpOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that bind receives the layout root; attachToParent with a null
    // parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Casting instead of searching means clRoot is never reported missing; a root of another
      // type throws ClassCastException here.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // If this lookup fails, id holds R.id.tlOrder when the block is left, and vpOrder is never
      // searched.
      id = R.id.tlOrder;
      SlidingTabLayout tlOrder = rootView.findViewById(id);
      if (tlOrder == null) {
        break missingId;
      }

      id = R.id.vpOrder;
      ViewPager vpOrder = rootView.findViewById(id);
      if (vpOrder == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new ActivityMyOrderBinding((ConstraintLayout) rootView, clRoot, imgBack, progressBar,
          textView2, tlOrder, vpOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps every public field of a built binding non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
