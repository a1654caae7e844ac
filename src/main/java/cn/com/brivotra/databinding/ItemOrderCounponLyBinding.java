/*
 * Wraps one order-coupon row inflated from item_order_counpon_ly and holds typed references to its
 * checkbox, its name text and its root RelativeLayout. Both inflate overloads end in bind, which
 * resolves the children once, so callers read the public fields instead of searching the row
 * again.
 */
package cn.com.brivotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.brivotra.R;

public final class ItemOrderCounponLyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox orderCounponItemCbox;

  @NonNull
  public final TextView orderCounponItemName;

  @NonNull
  public final RelativeLayout orderCounponItemView;

  /**
   * Private, so instances come only from bind, after each required child has been found non-null.
   */
  private ItemOrderCounponLyBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox orderCounponItemCbox, @NonNull TextView orderCounponItemName,
      @NonNull RelativeLayout orderCounponItemView) {
    this.rootView = rootView;
    this.orderCounponItemCbox = orderCounponItemCbox;
    this.orderCounponItemName = orderCounponItemName;
    this.orderCounponItemView = orderCounponItemView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCounponLyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCounponLyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root while false delays
    // attaching; the row is added below only on request, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_counpon_ly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCounponLyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.order_counpon_item_cbox;
      CheckBox orderCounponItemCbox = rootView.findViewById(id);
      if (orderCounponItemCbox == null) {
        break missingId;
      }

      id = R.id.order_counpon_item_name;
      TextView orderCounponItemName = rootView.findViewById(id);
      if (orderCounponItemName == null) {
        break missingId;
      }

      // Not a lookup: the row container is the root itself, so this field and getRoot return the
      // same object.
      RelativeLayout orderCounponItemView = (RelativeLayout) rootView;

      return new ItemOrderCounponLyBinding((RelativeLayout) rootView, orderCounponItemCbox,
          orderCounponItemName, orderCounponItemView);
    }
    // Reached only by break, with id still holding the id that came back null, turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
