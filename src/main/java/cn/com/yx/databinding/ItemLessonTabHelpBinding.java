/*
 * Wraps the item_lesson_tab_help layout, whose ConstraintLayout root holds twelve required
 * children: three divider views, a NestExpandableListView, four image views and four text views.
 * Callers either inflate the layout through one of the two inflate overloads or pass an existing
 * view to bind. Both routes reach bind, which finds each child by id and builds the binding only
 * when all twelve are present. The fields are public and final, so callers read the views
 * directly, and the set of views never changes after construction.
 */
package cn.com.yx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.com.yx.R;
import cn.com.yx.widgets.NestExpandableListView;

public final class ItemLessonTabHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider10;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final NestExpandableListView elvHelp;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imgWechat;

  @NonNull
  public final ImageView imgWeibo;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  /**
   * Takes the children in the same order bind finds them. Reordering the parameters here needs the
   * same change at the single call in bind.
   */
  private ItemLessonTabHelpBinding(@NonNull ConstraintLayout rootView, @NonNull View divider10,
      @NonNull View divider5, @NonNull View divider6, @NonNull NestExpandableListView elvHelp,
      @NonNull ImageView imageView13, @NonNull ImageView imageView14, @NonNull ImageView imgWechat,
      @NonNull ImageView imgWeibo, @NonNull TextView textView15, @NonNull TextView textView16,
      @NonNull TextView textView17, @NonNull TextView textView18) {
    this.rootView = rootView;
    this.divider10 = divider10;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.elvHelp = elvHelp;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imgWechat = imgWechat;
    this.imgWeibo = imgWeibo;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
  }

  /**
   * Returns the root as a ConstraintLayout rather than a View, so callers can use its layout
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonTabHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonTabHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params for the
    // root, while bind still receives the layout root itself. Attaching inside inflate would
    // return the parent instead.
    View root = inflater.inflate(R.layout.item_lesson_tab_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonTabHelpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block gives one shared failure path: any break skips the return below and
    // reaches the throw, with id holding the id that was not found.
    missingId: {
      id = R.id.divider10;
      View divider10 = rootView.findViewById(R.id.divider10);
      if (divider10 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = rootView.findViewById(R.id.divider5);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = rootView.findViewById(R.id.divider6);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.elvHelp;
      NestExpandableListView elvHelp = rootView.findViewById(R.id.elvHelp);
      if (elvHelp == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = rootView.findViewById(R.id.imageView13);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = rootView.findViewById(R.id.imageView14);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imgWechat;
      ImageView imgWechat = rootView.findViewById(R.id.imgWechat);
      if (imgWechat == null) {
        break missingId;
      }

      id = R.id.imgWeibo;
      ImageView imgWeibo = rootView.findViewById(R.id.imgWeibo);
      if (imgWeibo == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = rootView.findViewById(R.id.textView15);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = rootView.findViewById(R.id.textView16);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = rootView.findViewById(R.id.textView17);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(R.id.textView18);
      if (textView18 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a view that is not a
      // ConstraintLayout, even when every child was found.
      return new ItemLessonTabHelpBinding((ConstraintLayout) rootView, divider10, divider5, divider6,
          elvHelp, imageView13, imageView14, imgWechat, imgWeibo, textView15, textView16, textView17,
          textView18);
    }
    // Reached only after a break, so id is always one of the twelve ids above. For example, a
    // layout without textView17 reports that id, and textView18 is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
