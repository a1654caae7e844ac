/*
 * Turns the activity_change_mobile3 layout into typed view references. inflate builds the tree and
 * hands its root to bind, which looks up thirteen views by ID (one Button, seven ImageViews and
 * five TextViews) and keeps them with the ConstraintLayout root in final fields. clRoot is the
 * root itself rather than a looked-up child. Instances come only from bind, so each field of a
 * returned binding is set; otherwise the first missing ID raises a NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;

import cn.com.brivotra.R;

public final class ActivityChangeMobile3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSure;

  /**
   * Same object as rootView; bind assigns the cast root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  /**
   * Private, so bind is the only caller, and it passes in only views it has already checked for
   * null.
   */
  private ActivityChangeMobile3Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnSure,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView imageView11,
      @NonNull ImageView imageView12, @NonNull ImageView imageView14,
      @NonNull ImageView imageView16, @NonNull ImageView imageView17, @NonNull ImageView imageView9,
      @NonNull ImageView imgBack, @NonNull TextView textView19, @NonNull TextView textView29,
      @NonNull TextView textView31, @NonNull TextView textView36, @NonNull TextView textView37) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.clRoot = clRoot;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView14 = imageView14;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageView9 = imageView9;
    this.imgBack = imgBack;
    this.textView19 = textView19;
    this.textView29 = textView29;
    this.textView31 = textView31;
    this.textView36 = textView36;
    this.textView37 = textView37;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeMobile3Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeMobile3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Passing false keeps the inflater returning the
    // layout root for bind, and addView below attaches it when asked.
    View root = inflater.inflate(R.layout.activity_change_mobile3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeMobile3Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that could not be found.
    int id;
    // Each step sets id before its null test, so a break leaves id on the first view missing in
    // this order; if btnSure is absent, no other lookup runs and btnSure's ID is reported.
    missingId: {
      id = R.id.btnSure;
      Button btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      // The root doubles as clRoot without a lookup or null check, so no ID is tracked for it.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.imageView11;
      ImageView imageView11 = rootView.findViewById(id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = rootView.findViewById(id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = rootView.findViewById(id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = rootView.findViewById(id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = rootView.findViewById(id);
      if (imageView17 == null) {
        break missingId;
      }

      // imageView9 comes after imageView17 here, so the reporting order follows the field order,
      // not the numbers in the names.
      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = rootView.findViewById(id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = rootView.findViewById(id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = rootView.findViewById(id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = rootView.findViewById(id);
      if (textView37 == null) {
        break missingId;
      }

      // Cast again; a root of another class would already have failed with ClassCastException at
      // the clRoot cast.
      return new ActivityChangeMobile3Binding((ConstraintLayout) rootView, btnSure, clRoot,
          imageView11, imageView12, imageView14, imageView16, imageView17, imageView9, imgBack,
          textView19, textView29, textView31, textView36, textView37);
    }
    // Turns the int ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
