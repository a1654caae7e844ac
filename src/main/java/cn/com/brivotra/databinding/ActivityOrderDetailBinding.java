/*
 * Holds a typed reference to each view in the activity_order_detail layout, so callers can reach
 * them without repeated findViewById calls. A caller either inflates the layout through one of the
 * two inflate methods, both of which end in bind, or passes an already-inflated root straight to
 * bind. bind looks up each view under the root in a fixed order and throws as soon as one is
 * absent. An instance therefore only exists when every public field holds a view. The fields are
 * final and are set once by the private constructor, and getRoot returns the same root that was
 * given to bind.
 */
package cn.com.brivotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import cn.com.brivotra.R;

/**
 * Implements ViewBinding so generic code can get the root through getRoot. The references cannot
 * be reassigned after construction, although the views they point to stay mutable.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy. It is kept private and exposed only through getRoot, with its
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCopyCode;

  @NonNull
  public final Button btnDeleteOrder;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * Always the same object as rootView, because bind takes it from the root itself rather than
   * from a lookup. No missing-view error can ever name this id.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  /**
   * Typed as plain View, and bind applies no cast for these ids, so the layout may use any view
   * class for them without breaking bind.
   */
  @NonNull
  public final View divider10;

  @NonNull
  public final View divider11;

  @NonNull
  public final View divider12;

  @NonNull
  public final View divider13;

  @NonNull
  public final View divider14;

  @NonNull
  public final View divider15;

  @NonNull
  public final View divider16;

  @NonNull
  public final View divider17;

  @NonNull
  public final View divider7;

  @NonNull
  public final View divider8;

  @NonNull
  public final View divider9;

  /**
   * ConstraintLayout Group views: setting visibility on a Group applies it to every view the Group
   * references in the layout. This lets a caller show or hide a block of rows with one call.
   */
  @NonNull
  public final Group groupCancelTime;

  @NonNull
  public final Group groupExchangeCode;

  @NonNull
  public final Group groupPayType;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgOrderCover;

  /**
   * The numbered TextViews are checked exactly like the named ones. Removing one from the layout
   * makes bind throw even if no caller ever reads that field.
   */
  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvBuyType;

  @NonNull
  public final TextView tvCancelTime;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvExchangeCode;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTeacherName;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayTimeLabel;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Private, so bind is the only way to build an instance, which keeps every field non-null. Many
   * parameters share a type, so a swap in the argument list in bind would compile without error
   * and leave fields pointing at the wrong views; the two lists must stay in the same order.
   */
  private ActivityOrderDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnCopyCode, @NonNull Button btnDeleteOrder, @NonNull Button btnPay,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ConstraintLayout constraintLayout5, @NonNull View divider10,
      @NonNull View divider11, @NonNull View divider12, @NonNull View divider13,
      @NonNull View divider14, @NonNull View divider15, @NonNull View divider16,
      @NonNull View divider17, @NonNull View divider7, @NonNull View divider8,
      @NonNull View divider9, @NonNull Group groupCancelTime, @NonNull Group groupExchangeCode,
      @NonNull Group groupPayType, @NonNull ImageView imgBack, @NonNull ImageView imgOrderCover,
      @NonNull TextView textView14, @NonNull TextView textView16, @NonNull TextView textView18,
      @NonNull TextView textView20, @NonNull TextView textView22, @NonNull TextView textView24,
      @NonNull TextView textView26, @NonNull TextView textView28, @NonNull TextView textView32,
      @NonNull TextView textView33, @NonNull TextView textView4, @NonNull TextView tvBuyType,
      @NonNull TextView tvCancelTime, @NonNull TextView tvCoupon, @NonNull TextView tvExchangeCode,
      @NonNull TextView tvOrderName, @NonNull TextView tvOrderNum, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderTeacherName,
      @NonNull TextView tvOrderTime, @NonNull TextView tvPayTime, @NonNull TextView tvPayTimeLabel,
      @NonNull TextView tvPayType, @NonNull TextView tvPrice, @NonNull TextView tvTotalPrice) {
    // Only assigns fields. No validation happens here, because bind has already checked every
    // value before calling.
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCopyCode = btnCopyCode;
    this.btnDeleteOrder = btnDeleteOrder;
    this.btnPay = btnPay;
    this.clBottom = clBottom;
    this.clRoot = clRoot;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout5 = constraintLayout5;
    this.divider10 = divider10;
    this.divider11 = divider11;
    this.divider12 = divider12;
    this.divider13 = divider13;
    this.divider14 = divider14;
    this.divider15 = divider15;
    this.divider16 = divider16;
    this.divider17 = divider17;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.divider9 = divider9;
    this.groupCancelTime = groupCancelTime;
    this.groupExchangeCode = groupExchangeCode;
    this.groupPayType = groupPayType;
    this.imgBack = imgBack;
    this.imgOrderCover = imgOrderCover;
    this.textView14 = textView14;
    this.textView16 = textView16;
    this.textView18 = textView18;
    this.textView20 = textView20;
    this.textView22 = textView22;
    this.textView24 = textView24;
    this.textView26 = textView26;
    this.textView28 = textView28;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView4 = textView4;
    this.tvBuyType = tvBuyType;
    this.tvCancelTime = tvCancelTime;
    this.tvCoupon = tvCoupon;
    this.tvExchangeCode = tvExchangeCode;
    this.tvOrderName = tvOrderName;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTeacherName = tvOrderTeacherName;
    this.tvOrderTime = tvOrderTime;
    this.tvPayTime = tvPayTime;
    this.tvPayTimeLabel = tvPayTimeLabel;
    this.tvPayType = tvPayType;
    this.tvPrice = tvPrice;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // Attaching by hand after inflating keeps the returned binding built on the layout root
    // itself. LayoutInflater.inflate with attach set to true would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each break skips the successful return and falls through to the error path, with id still
    // holding the failing lookup. Lookups run in field order, so only the first missing id is
    // reported: with both tvCoupon and tvPrice absent, the break at tvCoupon fires first and the
    // message names tvCoupon.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = (Button) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCopyCode;
      Button btnCopyCode = (Button) rootView.findViewById(id);
      if (btnCopyCode == null) {
        break missingId;
      }

      id = R.id.btnDeleteOrder;
      Button btnDeleteOrder = (Button) rootView.findViewById(id);
      if (btnDeleteOrder == null) {
        break missingId;
      }

      id = R.id.btnPay;
      Button btnPay = (Button) rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = (ConstraintLayout) rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      // This step does no lookup and only casts the root. A root that is not a ConstraintLayout
      // fails here with ClassCastException, before any later lookup runs.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.divider10;
      View divider10 = rootView.findViewById(id);
      if (divider10 == null) {
        break missingId;
      }

      id = R.id.divider11;
      View divider11 = rootView.findViewById(id);
      if (divider11 == null) {
        break missingId;
      }

      id = R.id.divider12;
      View divider12 = rootView.findViewById(id);
      if (divider12 == null) {
        break missingId;
      }

      id = R.id.divider13;
      View divider13 = rootView.findViewById(id);
      if (divider13 == null) {
        break missingId;
      }

      id = R.id.divider14;
      View divider14 = rootView.findViewById(id);
      if (divider14 == null) {
        break missingId;
      }

      id = R.id.divider15;
      View divider15 = rootView.findViewById(id);
      if (divider15 == null) {
        break missingId;
      }

      id = R.id.divider16;
      View divider16 = rootView.findViewById(id);
      if (divider16 == null) {
        break missingId;
      }

      id = R.id.divider17;
      View divider17 = rootView.findViewById(id);
      if (divider17 == null) {
        break missingId;
      }

      id = R.id.divider7;
      View divider7 = rootView.findViewById(id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.divider8;
      View divider8 = rootView.findViewById(id);
      if (divider8 == null) {
        break missingId;
      }

      id = R.id.divider9;
      View divider9 = rootView.findViewById(id);
      if (divider9 == null) {
        break missingId;
      }

      id = R.id.groupCancelTime;
      // Found like any child view. The cast succeeds only if the element carrying this id is a
      // Group.
      Group groupCancelTime = (Group) rootView.findViewById(id);
      if (groupCancelTime == null) {
        break missingId;
      }

      id = R.id.groupExchangeCode;
      Group groupExchangeCode = (Group) rootView.findViewById(id);
      if (groupExchangeCode == null) {
        break missingId;
      }

      id = R.id.groupPayType;
      Group groupPayType = (Group) rootView.findViewById(id);
      if (groupPayType == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgOrderCover;
      ImageView imgOrderCover = (ImageView) rootView.findViewById(id);
      if (imgOrderCover == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = (TextView) rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = (TextView) rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = (TextView) rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = (TextView) rootView.findViewById(id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = (TextView) rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = (TextView) rootView.findViewById(id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = (TextView) rootView.findViewById(id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = (TextView) rootView.findViewById(id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = (TextView) rootView.findViewById(id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = (TextView) rootView.findViewById(id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tvBuyType;
      TextView tvBuyType = (TextView) rootView.findViewById(id);
      if (tvBuyType == null) {
        break missingId;
      }

      id = R.id.tvCancelTime;
      TextView tvCancelTime = (TextView) rootView.findViewById(id);
      if (tvCancelTime == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = (TextView) rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvExchangeCode;
      TextView tvExchangeCode = (TextView) rootView.findViewById(id);
      if (tvExchangeCode == null) {
        break missingId;
      }

      id = R.id.tvOrderName;
      TextView tvOrderName = (TextView) rootView.findViewById(id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      TextView tvOrderNum = (TextView) rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tvOrderPrice;
      TextView tvOrderPrice = (TextView) rootView.findViewById(id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = (TextView) rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvOrderTeacherName;
      TextView tvOrderTeacherName = (TextView) rootView.findViewById(id);
      if (tvOrderTeacherName == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = (TextView) rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvPayTime;
      TextView tvPayTime = (TextView) rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tvPayTimeLabel;
      TextView tvPayTimeLabel = (TextView) rootView.findViewById(id);
      if (tvPayTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = (TextView) rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = (TextView) rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, and this is the only place an instance is
      // created. The arguments follow the constructor's parameter order exactly.
      return new ActivityOrderDetailBinding((ConstraintLayout) rootView, btnCancel, btnCopyCode,
          btnDeleteOrder, btnPay, clBottom, clRoot, constraintLayout3, constraintLayout4,
          constraintLayout5, divider10, divider11, divider12, divider13, divider14, divider15,
          divider16, divider17, divider7, divider8, divider9, groupCancelTime, groupExchangeCode,
          groupPayType, imgBack, imgOrderCover, textView14, textView16, textView18, textView20,
          textView22, textView24, textView26, textView28, textView32, textView33, textView4,
          tvBuyType, tvCancelTime, tvCoupon, tvExchangeCode, tvOrderName, tvOrderNum, tvOrderPrice,
          tvOrderStatus, tvOrderTeacherName, tvOrderTime, tvPayTime, tvPayTimeLabel, tvPayType,
          tvPrice, tvTotalPrice);
    }
    // Turns the numeric id into its full resource name in the package:type/entry form, so the
    // message identifies the view. For example, when tvPayType is missing the message ends in
    // id/tvPayType.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull contract. A layout mismatch
    // therefore surfaces at bind time, not on the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
