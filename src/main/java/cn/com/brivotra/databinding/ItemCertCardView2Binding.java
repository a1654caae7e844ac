/*
 * Binds the image and text views of item_cert_card_view2, under a ConstraintLayout root, to typed
 * fields. Callers either inflate the layout through one of the inflate overloads or pass an
 * already inflated tree to bind; both paths end in bind. bind checks thirteen IDs in order and
 * throws a NullPointerException naming the first missing one. The instance keeps only final
 * references to those views and adds no behavior of its own.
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
import androidx.viewbinding.ViewBinding;

import cn.com.brivotra.R;

/**
 * Implements ViewBinding; getRoot narrows the root to ConstraintLayout so callers need no cast.
 */
public final class ItemCertCardView2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the six numbered image IDs listed here are bound; any other view in the layout has to be
   * found by the caller directly.
   */
  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imgBiaoyu;

  @NonNull
  public final ImageView imgSign;

  @NonNull
  public final TextView tvCertNumber;

  @NonNull
  public final TextView tvChinese;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so every instance comes from bind with all thirteen views already checked for null.
   */
  private ItemCertCardView2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView18, @NonNull ImageView imageView20,
      @NonNull ImageView imageView21, @NonNull ImageView imageView23,
      @NonNull ImageView imageView24, @NonNull ImageView imageView25,
      @NonNull ImageView imgBiaoyu, @NonNull ImageView imgSign, @NonNull TextView tvCertNumber,
      @NonNull TextView tvChinese, @NonNull TextView tvDate, @NonNull TextView tvEnglish,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imageView18 = imageView18;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.imageView23 = imageView23;
    this.imageView24 = imageView24;
    this.imageView25 = imageView25;
    this.imgBiaoyu = imgBiaoyu;
    this.imgSign = imgSign;
    this.tvCertNumber = tvCertNumber;
    this.tvChinese = tvChinese;
    this.tvDate = tvDate;
    this.tvEnglish = tvEnglish;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCertCardView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCertCardView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but false for attachment, so the returned view is the layout
    // root that bind expects.
    View root = inflater.inflate(R.layout.item_cert_card_view2, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException before
      // any view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCertCardView2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup updates id before searching, so a break leaves id pointing at the view that was
    // not found. If imgSign and tvDate are both missing, imgSign is reported because it is checked
    // earlier.
    missingId: {
      id = R.id.imageView18;
      ImageView imageView18 = rootView.findViewById(id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = rootView.findViewById(id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = rootView.findViewById(id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = rootView.findViewById(id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = rootView.findViewById(id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = rootView.findViewById(id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.imgBiaoyu;
      ImageView imgBiaoyu = rootView.findViewById(id);
      if (imgBiaoyu == null) {
        break missingId;
      }

      id = R.id.imgSign;
      ImageView imgSign = rootView.findViewById(id);
      if (imgSign == null) {
        break missingId;
      }

      id = R.id.tvCertNumber;
      TextView tvCertNumber = rootView.findViewById(id);
      if (tvCertNumber == null) {
        break missingId;
      }

      id = R.id.tvChinese;
      TextView tvChinese = rootView.findViewById(id);
      if (tvChinese == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvEnglish;
      TextView tvEnglish = rootView.findViewById(id);
      if (tvEnglish == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root cast happens after all lookups, so a wrong root type is reported only when every
      // child exists.
      return new ItemCertCardView2Binding((ConstraintLayout) rootView, imageView18, imageView20,
          imageView21, imageView23, imageView24, imageView25, imgBiaoyu, imgSign, tvCertNumber,
          tvChinese, tvDate, tvEnglish, tvUserName);
    }
    // getResourceName gives the full resource name for the message instead of the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
