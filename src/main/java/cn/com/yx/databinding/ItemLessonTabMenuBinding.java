/*
 * Wraps the item_lesson_tab_menu layout: a ConstraintLayout root with seventeen required children.
 * These are three ConstraintLayout containers, three divider views, a NestExpandableListView, four
 * image views and six text views. inflate turns the layout resource into views and hands the root
 * to bind, and bind can also be called directly on a view inflated elsewhere. bind searches for
 * each child in a fixed order and stops at the first one it cannot find. Only when all are present
 * does it build the binding, whose public final fields expose them.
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

public final class ItemLessonTabMenuBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot, while every child is a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBtnBuy;

  @NonNull
  public final ConstraintLayout clBtnMore;

  @NonNull
  public final ConstraintLayout clBtnSend;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final NestExpandableListView elvMenu;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvWillGet;

  /**
   * Private, so bind is the only way to get an instance, and every instance has passed the full
   * set of lookups.
   */
  private ItemLessonTabMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBtnBuy, @NonNull ConstraintLayout clBtnMore,
      @NonNull ConstraintLayout clBtnSend, @NonNull View divider2, @NonNull View divider3,
      @NonNull View divider4, @NonNull NestExpandableListView elvMenu,
      @NonNull ImageView imageView10, @NonNull ImageView imageView12, @NonNull ImageView imageView9,
      @NonNull ImageView imgMore, @NonNull TextView textView10, @NonNull TextView textView13,
      @NonNull TextView textView14, @NonNull TextView textView8, @NonNull TextView tvMore,
      @NonNull TextView tvWillGet) {
    this.rootView = rootView;
    this.clBtnBuy = clBtnBuy;
    this.clBtnMore = clBtnMore;
    this.clBtnSend = clBtnSend;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.elvMenu = elvMenu;
    this.imageView10 = imageView10;
    this.imageView12 = imageView12;
    this.imageView9 = imageView9;
    this.imgMore = imgMore;
    this.textView10 = textView10;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView8 = textView8;
    this.tvMore = tvMore;
    this.tvWillGet = tvWillGet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonTabMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back unattached and without layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonTabMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, whatever the caller asks. With it true, inflate would
    // return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_lesson_tab_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonTabMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup ends the search at once, so no child after it is ever looked up, and any
    // others that are also missing go unreported.
    missingId: {
      id = R.id.clBtnBuy;
      ConstraintLayout clBtnBuy = rootView.findViewById(R.id.clBtnBuy);
      if (clBtnBuy == null) {
        break missingId;
      }

      id = R.id.clBtnMore;
      ConstraintLayout clBtnMore = rootView.findViewById(R.id.clBtnMore);
      if (clBtnMore == null) {
        break missingId;
      }

      id = R.id.clBtnSend;
      ConstraintLayout clBtnSend = rootView.findViewById(R.id.clBtnSend);
      if (clBtnSend == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(R.id.divider2);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = rootView.findViewById(R.id.divider3);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = rootView.findViewById(R.id.divider4);
      if (divider4 == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so elvMenu may sit at any depth in
      // the layout, not only as a direct child.
      id = R.id.elvMenu;
      NestExpandableListView elvMenu = rootView.findViewById(R.id.elvMenu);
      if (elvMenu == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = rootView.findViewById(R.id.imageView10);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = rootView.findViewById(R.id.imageView12);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(R.id.imageView9);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.imgMore;
      ImageView imgMore = rootView.findViewById(R.id.imgMore);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(R.id.textView10);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(R.id.textView13);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(R.id.textView14);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(R.id.textView8);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = rootView.findViewById(R.id.tvMore);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvWillGet;
      TextView tvWillGet = rootView.findViewById(R.id.tvWillGet);
      if (tvWillGet == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The cast assumes the root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ItemLessonTabMenuBinding((ConstraintLayout) rootView, clBtnBuy, clBtnMore,
          clBtnSend, divider2, divider3, divider4, elvMenu, imageView10, imageView12, imageView9,
          imgMore, textView10, textView13, textView14, textView8, tvMore, tvWillGet);
    }
    // For instance, if clBtnMore and tvMore are both absent, the break comes at clBtnMore. The
    // message names clBtnMore, and the later lookups, tvMore included, never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
