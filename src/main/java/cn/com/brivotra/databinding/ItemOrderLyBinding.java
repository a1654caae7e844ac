/*
 * Binds one order list row from item_order_ly: two action buttons, a cover image, title, lesson
 * count, quantity, total fee, state label, a divider view and a content container. inflate creates
 * the row and passes it to bind, which looks up each child by id and stops at the first missing
 * one. Any instance therefore carries ten non-null children plus the root. The root RelativeLayout
 * is held twice: as the private rootView returned by getRoot and as the public itemOrderView
 * field.
 */
package cn.com.brivotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.dk.view.RoundImageView;
import cn.com.brivotra.R;

public final class ItemOrderLyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button itemOrderBtn1View;

  @NonNull
  public final Button itemOrderBtn2View;

  @NonNull
  public final TextView itemOrderBuynumView;

  @NonNull
  public final RelativeLayout itemOrderContentView;

  @NonNull
  public final RoundImageView itemOrderCoverView;

  @NonNull
  public final TextView itemOrderLessoncntView;

  /**
   * Declared as plain View, so any widget with that id is accepted; only its presence is checked.
   */
  @NonNull
  public final View itemOrderLineView;

  @NonNull
  public final TextView itemOrderStateTopView;

  @NonNull
  public final TextView itemOrderTitleView;

  @NonNull
  public final TextView itemOrderTotalfeeView;

  /**
   * Same object as rootView, taken from the cast at the end of bind rather than looked up.
   */
  @NonNull
  public final RelativeLayout itemOrderView;

  private ItemOrderLyBinding(@NonNull RelativeLayout rootView, @NonNull Button itemOrderBtn1View,
      @NonNull Button itemOrderBtn2View, @NonNull TextView itemOrderBuynumView,
      @NonNull RelativeLayout itemOrderContentView, @NonNull RoundImageView itemOrderCoverView,
      @NonNull TextView itemOrderLessoncntView, @NonNull View itemOrderLineView,
      @NonNull TextView itemOrderStateTopView, @NonNull TextView itemOrderTitleView,
      @NonNull TextView itemOrderTotalfeeView, @NonNull RelativeLayout itemOrderView) {
    this.rootView = rootView;
    this.itemOrderBtn1View = itemOrderBtn1View;
    this.itemOrderBtn2View = itemOrderBtn2View;
    this.itemOrderBuynumView = itemOrderBuynumView;
    this.itemOrderContentView = itemOrderContentView;
    this.itemOrderCoverView = itemOrderCoverView;
    this.itemOrderLessoncntView = itemOrderLessoncntView;
    this.itemOrderLineView = itemOrderLineView;
    this.itemOrderStateTopView = itemOrderStateTopView;
    this.itemOrderTitleView = itemOrderTitleView;
    this.itemOrderTotalfeeView = itemOrderTotalfeeView;
    this.itemOrderView = itemOrderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderLyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderLyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the row is added to it below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_order_ly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderLyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Each step sets id before its lookup, so on a miss id names the child that failed.
    // findViewById searches the whole row hierarchy, not only direct children.
    missingId: {
      id = R.id.item_order_btn1_view;
      Button itemOrderBtn1View = rootView.findViewById(id);
      if (itemOrderBtn1View == null) {
        break missingId;
      }

      id = R.id.item_order_btn2_view;
      Button itemOrderBtn2View = rootView.findViewById(id);
      if (itemOrderBtn2View == null) {
        break missingId;
      }

      id = R.id.item_order_buynum_view;
      TextView itemOrderBuynumView = rootView.findViewById(id);
      if (itemOrderBuynumView == null) {
        break missingId;
      }

      id = R.id.item_order_content_view;
      RelativeLayout itemOrderContentView = rootView.findViewById(id);
      if (itemOrderContentView == null) {
        break missingId;
      }

      id = R.id.item_order_cover_view;
      // The generic findViewById infers RoundImageView from the assignment, so a view of another
      // type with this id throws ClassCastException here instead of the missing-view exception.
      RoundImageView itemOrderCoverView = rootView.findViewById(id);
      if (itemOrderCoverView == null) {
        break missingId;
      }

      id = R.id.item_order_lessoncnt_view;
      TextView itemOrderLessoncntView = rootView.findViewById(id);
      if (itemOrderLessoncntView == null) {
        break missingId;
      }

      id = R.id.item_order_line_view;
      View itemOrderLineView = rootView.findViewById(id);
      if (itemOrderLineView == null) {
        break missingId;
      }

      id = R.id.item_order_state_top_view;
      TextView itemOrderStateTopView = rootView.findViewById(id);
      if (itemOrderStateTopView == null) {
        break missingId;
      }

      id = R.id.item_order_title_view;
      TextView itemOrderTitleView = rootView.findViewById(id);
      if (itemOrderTitleView == null) {
        break missingId;
      }

      id = R.id.item_order_totalfee_view;
      TextView itemOrderTotalfeeView = rootView.findViewById(id);
      if (itemOrderTotalfeeView == null) {
        break missingId;
      }

      // Never missing because it is the root itself, but a root that is not a RelativeLayout fails
      // here with ClassCastException.
      RelativeLayout itemOrderView = (RelativeLayout) rootView;

      return new ItemOrderLyBinding((RelativeLayout) rootView, itemOrderBtn1View, itemOrderBtn2View,
          itemOrderBuynumView, itemOrderContentView, itemOrderCoverView, itemOrderLessoncntView,
          itemOrderLineView, itemOrderStateTopView, itemOrderTitleView, itemOrderTotalfeeView,
          itemOrderView);
    }
    // Only reached by break; getResourceName turns the failed id into a readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
