/*
 * Binds the activity_order_counpon layout, whose root is a RelativeLayout, into an object with one
 * final field per view. The inflate overloads create the tree and pass its root to bind. bind
 * looks up the button, the LinearLayout and the ListView by ID and reuses the root itself as
 * orderCounponLy. If an ID is absent, it throws naming the first missing one.
 */
package cn.com.brivotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.brivotra.R;

public final class ActivityOrderCounponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button orderCounponBtn;

  @NonNull
  public final LinearLayout orderCounponContentView;

  @NonNull
  public final ListView orderCounponListview;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final RelativeLayout orderCounponLy;

  private ActivityOrderCounponBinding(@NonNull RelativeLayout rootView,
      @NonNull Button orderCounponBtn, @NonNull LinearLayout orderCounponContentView,
      @NonNull ListView orderCounponListview, @NonNull RelativeLayout orderCounponLy) {
    this.rootView = rootView;
    this.orderCounponBtn = orderCounponBtn;
    this.orderCounponContentView = orderCounponContentView;
    this.orderCounponListview = orderCounponListview;
    this.orderCounponLy = orderCounponLy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderCounponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderCounponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root, not the parent, reaches bind; the parent only
    // supplies LayoutParams, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_counpon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderCounponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out here with id holding the ID not found; later lookups are
    // skipped, so only the first absence is reported.
    missingId: {
      id = R.id.order_counpon_btn;
      Button orderCounponBtn = rootView.findViewById(id);
      if (orderCounponBtn == null) {
        break missingId;
      }

      id = R.id.order_counpon_content_view;
      LinearLayout orderCounponContentView = rootView.findViewById(id);
      if (orderCounponContentView == null) {
        break missingId;
      }

      id = R.id.order_counpon_listview;
      ListView orderCounponListview = rootView.findViewById(id);
      if (orderCounponListview == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a RelativeLayout.
      RelativeLayout orderCounponLy = (RelativeLayout) rootView;

      return new ActivityOrderCounponBinding((RelativeLayout) rootView, orderCounponBtn,
          orderCounponContentView, orderCounponListview, orderCounponLy);
    }
    // Converts the numeric ID to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
