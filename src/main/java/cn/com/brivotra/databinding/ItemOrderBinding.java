/*
 * Binds one item_order layout to eleven typed fields for an order row, covering its two buttons,
 * cover image, an exchange Group and the order text views. Both inflate overloads inflate the
 * layout detached and forward its root to bind. bind looks up each id in a fixed order and builds
 * the instance only when all are present. Otherwise it throws NullPointerException naming the
 * first absent id. getRoot returns the FrameLayout root that bind casts when it constructs the
 * instance.
 */
package cn.com.brivotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import cn.com.brivotra.R;

public final class ItemOrderBinding implements ViewBinding {
  /**
   * The view given to bind, cast to FrameLayout once every child has been found.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnPay;

  /**
   * A plain View, so the layout may use any view class for divider3.
   */
  @NonNull
  public final View divider3;

  /**
   * Resolved through a cast to Group, so the layout must declare groupExchange as a
   * ConstraintLayout Group.
   */
  @NonNull
  public final Group groupExchange;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvOrderBrief;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTitle;

  private ItemOrderBinding(@NonNull FrameLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnPay, @NonNull View divider3, @NonNull Group groupExchange,
      @NonNull ImageView imgCover, @NonNull TextView textView8,
      @NonNull TextView tvOrderBrief, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvOrderTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnPay = btnPay;
    this.divider3 = divider3;
    this.groupExchange = groupExchange;
    this.imgCover = imgCover;
    this.textView8 = textView8;
    this.tvOrderBrief = tvOrderBrief;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTitle = tvOrderTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout parameters come from a container, and the view stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflater returns the item's root instead of the parent. The
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    // If this is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // The order of the lookups fixes which id is reported. For example, with both btnPay and
      // tvOrderTitle absent, the message names btnPay.
      id = R.id.btnCancel;
      // The generic findViewById result is cast on assignment. A btnCancel id held by a non-Button
      // view throws ClassCastException rather than breaking out.
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnPay;
      Button btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.groupExchange;
      Group groupExchange = rootView.findViewById(id);
      if (groupExchange == null) {
        break missingId;
      }

      id = R.id.imgCover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tvOrderBrief;
      TextView tvOrderBrief = rootView.findViewById(id);
      if (tvOrderBrief == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tvOrderPrice;
      TextView tvOrderPrice = rootView.findViewById(id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvOrderTitle;
      TextView tvOrderTitle = rootView.findViewById(id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      // Runs only when all eleven views were found, so every field of the returned instance is
      // non-null.
      return new ItemOrderBinding((FrameLayout) rootView, btnCancel, btnPay, divider3,
          groupExchange, imgCover, textView8, tvOrderBrief, tvOrderNum, tvOrderPrice, tvOrderStatus,
          tvOrderTitle);
    }
    // getResourceName gives a package:type/entry string, for instance
    // cn.com.brivotra:id/tvOrderStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
