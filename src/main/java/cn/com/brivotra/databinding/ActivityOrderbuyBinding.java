/*
 * Holds a typed reference to each view in the activity_orderbuy layout, whose root is a
 * RelativeLayout. Callers inflate through either inflate method or pass an existing root to bind,
 * and both paths end in bind. bind looks up each view under the root in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Only the private constructor sets the
 * final fields, so a returned instance never holds a null reference.
 */
package cn.com.brivotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.dinus.com.loadingdrawable.LoadingView;

import cn.com.dk.view.YXueTitlebarView;
import cn.com.brivotra.R;

public final class ActivityOrderbuyBinding implements ViewBinding {
  /**
   * Root of the hierarchy, returned by getRoot. No public field points to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RelativeLayout lessonDetailContentView;

  @NonNull
  public final LoadingView lessonDetailLoadingView;

  @NonNull
  public final YXueTitlebarView lessonDetailTitlebar;

  /**
   * Each of the three CheckBox fields has a RelativeLayout field with the same name plus Ly. The
   * two are looked up independently, so either one being missing stops bind.
   */
  @NonNull
  public final RelativeLayout orderBuyAliCboxLyView;

  @NonNull
  public final CheckBox orderBuyAliCboxView;

  @NonNull
  public final Button orderBuyBtn;

  @NonNull
  public final TextView orderBuyFeeTotalView;

  @NonNull
  public final RelativeLayout orderBuyPaypalCboxLyView;

  @NonNull
  public final CheckBox orderBuyPaypalCboxView;

  @NonNull
  public final TextView orderBuyQuanMsgView;

  @NonNull
  public final RelativeLayout orderBuyQuanView;

  @NonNull
  public final TextView orderBuyRepayFeeView;

  @NonNull
  public final RelativeLayout orderBuyWchatCboxLyView;

  @NonNull
  public final CheckBox orderBuyWchatCboxView;

  @NonNull
  public final TextView tvPaypal;

  /**
   * Private and reached only from bind. Several parameters share a type (RelativeLayout, TextView,
   * CheckBox), so the argument order in bind must track this list exactly or fields silently
   * receive the wrong views.
   */
  private ActivityOrderbuyBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyView,
      @NonNull RelativeLayout lessonDetailContentView,
      @NonNull LoadingView lessonDetailLoadingView,
      @NonNull YXueTitlebarView lessonDetailTitlebar, @NonNull RelativeLayout orderBuyAliCboxLyView,
      @NonNull CheckBox orderBuyAliCboxView, @NonNull Button orderBuyBtn,
      @NonNull TextView orderBuyFeeTotalView, @NonNull RelativeLayout orderBuyPaypalCboxLyView,
      @NonNull CheckBox orderBuyPaypalCboxView, @NonNull TextView orderBuyQuanMsgView,
      @NonNull RelativeLayout orderBuyQuanView, @NonNull TextView orderBuyRepayFeeView,
      @NonNull RelativeLayout orderBuyWchatCboxLyView, @NonNull CheckBox orderBuyWchatCboxView,
      @NonNull TextView tvPaypal) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.lessonDetailContentView = lessonDetailContentView;
    this.lessonDetailLoadingView = lessonDetailLoadingView;
    this.lessonDetailTitlebar = lessonDetailTitlebar;
    this.orderBuyAliCboxLyView = orderBuyAliCboxLyView;
    this.orderBuyAliCboxView = orderBuyAliCboxView;
    this.orderBuyBtn = orderBuyBtn;
    this.orderBuyFeeTotalView = orderBuyFeeTotalView;
    this.orderBuyPaypalCboxLyView = orderBuyPaypalCboxLyView;
    this.orderBuyPaypalCboxView = orderBuyPaypalCboxView;
    this.orderBuyQuanMsgView = orderBuyQuanMsgView;
    this.orderBuyQuanView = orderBuyQuanView;
    this.orderBuyRepayFeeView = orderBuyRepayFeeView;
    this.orderBuyWchatCboxLyView = orderBuyWchatCboxLyView;
    this.orderBuyWchatCboxView = orderBuyWchatCboxView;
    this.tvPaypal = tvPaypal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderbuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderbuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_orderbuy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderbuyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookup order decides which id is reported. With both order_buy_btn and tvPaypal absent, the
    // break at order_buy_btn leaves id set to it, and the message names order_buy_btn.
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = (TextView) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.lesson_detail_content_view;
      RelativeLayout lessonDetailContentView = (RelativeLayout) rootView.findViewById(id);
      if (lessonDetailContentView == null) {
        break missingId;
      }

      id = R.id.lesson_detail_loading_view;
      LoadingView lessonDetailLoadingView = (LoadingView) rootView.findViewById(id);
      if (lessonDetailLoadingView == null) {
        break missingId;
      }

      id = R.id.lesson_detail_titlebar;
      YXueTitlebarView lessonDetailTitlebar = (YXueTitlebarView) rootView.findViewById(id);
      if (lessonDetailTitlebar == null) {
        break missingId;
      }

      id = R.id.order_buy_ali_cbox_ly_view;
      RelativeLayout orderBuyAliCboxLyView = (RelativeLayout) rootView.findViewById(id);
      if (orderBuyAliCboxLyView == null) {
        break missingId;
      }

      id = R.id.order_buy_ali_cbox_view;
      CheckBox orderBuyAliCboxView = (CheckBox) rootView.findViewById(id);
      if (orderBuyAliCboxView == null) {
        break missingId;
      }

      id = R.id.order_buy_btn;
      Button orderBuyBtn = (Button) rootView.findViewById(id);
      if (orderBuyBtn == null) {
        break missingId;
      }

      id = R.id.order_buy_fee_total_view;
      TextView orderBuyFeeTotalView = (TextView) rootView.findViewById(id);
      if (orderBuyFeeTotalView == null) {
        break missingId;
      }

      id = R.id.order_buy_paypal_cbox_ly_view;
      RelativeLayout orderBuyPaypalCboxLyView = (RelativeLayout) rootView.findViewById(id);
      if (orderBuyPaypalCboxLyView == null) {
        break missingId;
      }

      id = R.id.order_buy_paypal_cbox_view;
      CheckBox orderBuyPaypalCboxView = (CheckBox) rootView.findViewById(id);
      if (orderBuyPaypalCboxView == null) {
        break missingId;
      }

      id = R.id.order_buy_quan_msg_view;
      TextView orderBuyQuanMsgView = (TextView) rootView.findViewById(id);
      if (orderBuyQuanMsgView == null) {
        break missingId;
      }

      id = R.id.order_buy_quan_view;
      RelativeLayout orderBuyQuanView = (RelativeLayout) rootView.findViewById(id);
      if (orderBuyQuanView == null) {
        break missingId;
      }

      id = R.id.order_buy_repay_fee_view;
      TextView orderBuyRepayFeeView = (TextView) rootView.findViewById(id);
      if (orderBuyRepayFeeView == null) {
        break missingId;
      }

      id = R.id.order_buy_wchat_cbox_ly_view;
      RelativeLayout orderBuyWchatCboxLyView = (RelativeLayout) rootView.findViewById(id);
      if (orderBuyWchatCboxLyView == null) {
        break missingId;
      }

      id = R.id.order_buy_wchat_cbox_view;
      CheckBox orderBuyWchatCboxView = (CheckBox) rootView.findViewById(id);
      if (orderBuyWchatCboxView == null) {
        break missingId;
      }

      id = R.id.tvPaypal;
      TextView tvPaypal = (TextView) rootView.findViewById(id);
      if (tvPaypal == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A hierarchy missing a view therefore
      // reports the missing id even when its root is not a RelativeLayout.
      return new ActivityOrderbuyBinding((RelativeLayout) rootView, emptyView,
          lessonDetailContentView, lessonDetailLoadingView, lessonDetailTitlebar,
          orderBuyAliCboxLyView, orderBuyAliCboxView, orderBuyBtn, orderBuyFeeTotalView,
          orderBuyPaypalCboxLyView, orderBuyPaypalCboxView, orderBuyQuanMsgView, orderBuyQuanView,
          orderBuyRepayFeeView, orderBuyWchatCboxLyView, orderBuyWchatCboxView, tvPaypal);
    }
    // Converts the id to its full resource name for the message. The exception surfaces a layout
    // mismatch at bind time, not when a field is first used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
