/*
 * Holds typed references to the views of the activity_order_buy2 layout so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree from that layout and
 * hands its root to bind. bind finds every required child by ID, casts the root to
 * ConstraintLayout and passes everything to the private constructor. Callers can also call bind
 * directly on a tree they inflated themselves. Every field is final and set once, and if any
 * required ID is absent bind throws instead of returning a partly filled binding.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import cn.com.brivotra.R;

/**
 * Implementing ViewBinding lets generic code fetch the root view through getRoot without knowing
 * this concrete layout type. Instances come only from bind, because the constructor is private.
 */
public final class ActivityOrderBuy2Binding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as clRoot, since bind
   * passes the root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout clCoupon;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so changing properties here
   * changes the screen's root layout, exactly as going through getRoot would.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final View divider19;

  @NonNull
  public final View divider20;

  @NonNull
  public final View divider24;

  @NonNull
  public final View dividerChoose;

  /**
   * Group from ConstraintLayout: setting its visibility also sets the visibility of every view it
   * references in the layout.
   */
  @NonNull
  public final Group groupChooseType;

  /**
   * A Guideline draws nothing and only serves as an anchor for constraints; moving it at run time,
   * for example with setGuidelinePercent, shifts every view constrained to it.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBuyAli;

  @NonNull
  public final ImageView imgBuySelf;

  @NonNull
  public final ImageView imgBuySend;

  @NonNull
  public final ImageView imgBuyWechat;

  @NonNull
  public final ImageView imgLessonCover;

  @NonNull
  public final ImageView imgLessonDes;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvLessonCount;

  @NonNull
  public final TextView tvLessonName;

  @NonNull
  public final TextView tvLessonTeacher;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final View viewAli;

  @NonNull
  public final View viewPaypal;

  @NonNull
  public final View viewSelf;

  @NonNull
  public final View viewSend;

  @NonNull
  public final View viewWechat;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no argument is
   * null. The parameter order must match the argument order in bind's final new expression,
   * because many neighbouring parameters share a type and a swapped pair would still compile.
   */
  private ActivityOrderBuy2Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull ConstraintLayout clCoupon, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout6,
      @NonNull ConstraintLayout constraintLayout8, @NonNull View divider19,
      @NonNull View divider20, @NonNull View divider24, @NonNull View dividerChoose,
      @NonNull Group groupChooseType, @NonNull Guideline guideline2, @NonNull ImageView imageView10,
      @NonNull ImageView imageView13, @NonNull ImageView imageView15, @NonNull ImageView imageView19,
      @NonNull ImageView imgBack, @NonNull ImageView imgBuyAli, @NonNull ImageView imgBuySelf,
      @NonNull ImageView imgBuySend, @NonNull ImageView imgBuyWechat,
      @NonNull ImageView imgLessonCover, @NonNull ImageView imgLessonDes,
      @NonNull TextView textView10, @NonNull TextView textView17, @NonNull TextView textView21,
      @NonNull TextView textView23, @NonNull TextView textView25, @NonNull TextView textView27,
      @NonNull TextView textView30, @NonNull TextView textView34, @NonNull TextView textView35,
      @NonNull TextView textView42, @NonNull TextView textView7, @NonNull TextView tvCouponPrice,
      @NonNull TextView tvLessonCount, @NonNull TextView tvLessonName,
      @NonNull TextView tvLessonTeacher, @NonNull TextView tvPrice, @NonNull TextView tvTotalPrice,
      @NonNull View viewAli, @NonNull View viewPaypal, @NonNull View viewSelf,
      @NonNull View viewSend, @NonNull View viewWechat) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clCoupon = clCoupon;
    this.clRoot = clRoot;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout6 = constraintLayout6;
    this.constraintLayout8 = constraintLayout8;
    this.divider19 = divider19;
    this.divider20 = divider20;
    this.divider24 = divider24;
    this.dividerChoose = dividerChoose;
    this.groupChooseType = groupChooseType;
    this.guideline2 = guideline2;
    this.imageView10 = imageView10;
    this.imageView13 = imageView13;
    this.imageView15 = imageView15;
    this.imageView19 = imageView19;
    this.imgBack = imgBack;
    this.imgBuyAli = imgBuyAli;
    this.imgBuySelf = imgBuySelf;
    this.imgBuySend = imgBuySend;
    this.imgBuyWechat = imgBuyWechat;
    this.imgLessonCover = imgLessonCover;
    this.imgLessonDes = imgLessonDes;
    this.textView10 = textView10;
    this.textView17 = textView17;
    this.textView21 = textView21;
    this.textView23 = textView23;
    this.textView25 = textView25;
    this.textView27 = textView27;
    this.textView30 = textView30;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView42 = textView42;
    this.textView7 = textView7;
    this.tvCouponPrice = tvCouponPrice;
    this.tvLessonCount = tvLessonCount;
    this.tvLessonName = tvLessonName;
    this.tvLessonTeacher = tvLessonTeacher;
    this.tvPrice = tvPrice;
    this.tvTotalPrice = tvTotalPrice;
    this.viewAli = viewAli;
    this.viewPaypal = viewPaypal;
    this.viewSelf = viewSelf;
    this.viewSend = viewSend;
    this.viewWechat = viewWechat;
  }

  /**
   * Returns the ConstraintLayout given as rootView; this is the view to pass to setContentView or
   * to add to a container to show the screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place getRoot() into the window
   * or a container itself.
   */
  @NonNull
  public static ActivityOrderBuy2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the root is then added to it with addView.
   */
  @NonNull
  public static ActivityOrderBuy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given: the parent only supplies the
    // root's LayoutParams, and root stays the layout's own top view instead of the parent that
    // LayoutInflater returns when attaching.
    View root = inflater.inflate(R.layout.activity_order_buy2, parent, false);
    // Adding the root by hand gives the same result as inflating with attachToRoot true, while
    // keeping root pointing at the layout's top view so bind's cast to ConstraintLayout works.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains these IDs, not only one built by inflate; each
   * findViewById searches rootView and all its descendants. rootView must be a ConstraintLayout,
   * or the casts throw ClassCastException.
   */
  @NonNull
  public static ActivityOrderBuy2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the constructor call and
    // falling through to the error code below with id still holding the ID that was not found.
    // Lookups run in field order, so only the first missing ID is reported; if both imgBack and
    // tvPrice were absent, the message names imgBack.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.clCoupon;
      ConstraintLayout clCoupon = rootView.findViewById(id);
      if (clCoupon == null) {
        break missingId;
      }

      // The root is reused rather than searched for, so clRoot is whatever view was passed in; the
      // cast throws ClassCastException if it is not a ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = rootView.findViewById(id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = rootView.findViewById(id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.divider19;
      View divider19 = rootView.findViewById(id);
      if (divider19 == null) {
        break missingId;
      }

      id = R.id.divider20;
      View divider20 = rootView.findViewById(id);
      if (divider20 == null) {
        break missingId;
      }

      id = R.id.divider24;
      View divider24 = rootView.findViewById(id);
      if (divider24 == null) {
        break missingId;
      }

      id = R.id.dividerChoose;
      View dividerChoose = rootView.findViewById(id);
      if (dividerChoose == null) {
        break missingId;
      }

      id = R.id.groupChooseType;
      Group groupChooseType = rootView.findViewById(id);
      if (groupChooseType == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = rootView.findViewById(id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = rootView.findViewById(id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = rootView.findViewById(id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgBuyAli;
      ImageView imgBuyAli = rootView.findViewById(id);
      if (imgBuyAli == null) {
        break missingId;
      }

      id = R.id.imgBuySelf;
      ImageView imgBuySelf = rootView.findViewById(id);
      if (imgBuySelf == null) {
        break missingId;
      }

      id = R.id.imgBuySend;
      ImageView imgBuySend = rootView.findViewById(id);
      if (imgBuySend == null) {
        break missingId;
      }

      id = R.id.imgBuyWechat;
      ImageView imgBuyWechat = rootView.findViewById(id);
      if (imgBuyWechat == null) {
        break missingId;
      }

      id = R.id.imgLessonCover;
      ImageView imgLessonCover = rootView.findViewById(id);
      if (imgLessonCover == null) {
        break missingId;
      }

      id = R.id.imgLessonDes;
      ImageView imgLessonDes = rootView.findViewById(id);
      if (imgLessonDes == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = rootView.findViewById(id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = rootView.findViewById(id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = rootView.findViewById(id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = rootView.findViewById(id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = rootView.findViewById(id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = rootView.findViewById(id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = rootView.findViewById(id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = rootView.findViewById(id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = rootView.findViewById(id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tvCouponPrice;
      TextView tvCouponPrice = rootView.findViewById(id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tvLessonCount;
      TextView tvLessonCount = rootView.findViewById(id);
      if (tvLessonCount == null) {
        break missingId;
      }

      id = R.id.tvLessonName;
      TextView tvLessonName = rootView.findViewById(id);
      if (tvLessonName == null) {
        break missingId;
      }

      id = R.id.tvLessonTeacher;
      TextView tvLessonTeacher = rootView.findViewById(id);
      if (tvLessonTeacher == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.viewAli;
      View viewAli = rootView.findViewById(id);
      if (viewAli == null) {
        break missingId;
      }

      id = R.id.viewPaypal;
      View viewPaypal = rootView.findViewById(id);
      if (viewPaypal == null) {
        break missingId;
      }

      id = R.id.viewSelf;
      View viewSelf = rootView.findViewById(id);
      if (viewSelf == null) {
        break missingId;
      }

      id = R.id.viewSend;
      View viewSend = rootView.findViewById(id);
      if (viewSend == null) {
        break missingId;
      }

      id = R.id.viewWechat;
      View viewWechat = rootView.findViewById(id);
      if (viewWechat == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; rootView is passed both as the root and as
      // clRoot, so those two fields refer to one object.
      return new ActivityOrderBuy2Binding((ConstraintLayout) rootView, btnSubmit, clCoupon, clRoot,
          constraintLayout2, constraintLayout6, constraintLayout8, divider19, divider20, divider24,
          dividerChoose, groupChooseType, guideline2, imageView10, imageView13, imageView15,
          imageView19, imgBack, imgBuyAli, imgBuySelf, imgBuySend, imgBuyWechat, imgLessonCover,
          imgLessonDes, textView10, textView17, textView21, textView23, textView25, textView27,
          textView30, textView34, textView35, textView42, textView7, tvCouponPrice, tvLessonCount,
          tvLessonName, tvLessonTeacher, tvPrice, tvTotalPrice, viewAli, viewPaypal, viewSelf,
          viewSend, viewWechat);
    }
    // getResourceName turns the numeric ID into its full resource name (package:type/entry), so
    // the message names the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull promise on every field: a binding is never built with a
    // view missing, and the exception points to a layout that does not match this binding rather
    // than to a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
