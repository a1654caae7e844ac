/*
 * Binds a price row from mine_price_item: a RelativeLayout root holding a LinearLayout container
 * with expiry-date and price texts. inflate builds the view and calls bind, which resolves the
 * three children by id and throws naming the first one missing. Once an instance exists, every
 * field is non-null.
 */
package cn.com.brivotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.brivotra.R;

public final class MinePriceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView minePricesItemExdate;

  @NonNull
  public final TextView minePricesItemPrice;

  /**
   * Looked up by its own id, so it is a child of the root and not the root itself.
   */
  @NonNull
  public final LinearLayout minePricesItemView;

  private MinePriceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView minePricesItemExdate, @NonNull TextView minePricesItemPrice,
      @NonNull LinearLayout minePricesItemView) {
    this.rootView = rootView;
    this.minePricesItemExdate = minePricesItemExdate;
    this.minePricesItemPrice = minePricesItemPrice;
    this.minePricesItemView = minePricesItemView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinePriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinePriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the row joins it below just when attachToParent is
    // true, so a null parent is valid only with false.
    View root = inflater.inflate(R.layout.mine_price_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinePriceItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Each lookup sets id first, so if the price and the container were both absent, the message
    // would name the price's id.
    missingId: {
      id = R.id.mine_prices_item_exdate;
      TextView minePricesItemExdate = rootView.findViewById(id);
      if (minePricesItemExdate == null) {
        break missingId;
      }

      id = R.id.mine_prices_item_price;
      TextView minePricesItemPrice = rootView.findViewById(id);
      if (minePricesItemPrice == null) {
        break missingId;
      }

      id = R.id.mine_prices_item_view;
      LinearLayout minePricesItemView = rootView.findViewById(id);
      if (minePricesItemView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type throws ClassCastException instead
      // of the missing-view message.
      return new MinePriceItemBinding((RelativeLayout) rootView, minePricesItemExdate,
          minePricesItemPrice, minePricesItemView);
    }
    // Only reached by break, with id holding the failed lookup's id, turned into its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
