/*
 * Binds one item_mine_item layout to typed fields for its icon, name and detail text, a second
 * image, a divider and an inner ConstraintLayout. Both inflate overloads inflate the layout
 * detached and pass its root to bind. bind treats that root as clRoot and then finds the remaining
 * six ids in order. It constructs the instance only when all of them exist and otherwise names the
 * first missing id in a NullPointerException.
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

public final class ItemMineItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here instead of
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clSecond;

  /**
   * A plain View, so any view class with the divider2 id is accepted.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  private ItemMineItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clSecond,
      @NonNull View divider2, @NonNull ImageView imageView6, @NonNull ImageView imgIcon,
      @NonNull TextView tvDetail, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.clSecond = clSecond;
    this.divider2 = divider2;
    this.imageView6 = imageView6;
    this.imgIcon = imgIcon;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent yields a view with no parent-derived layout parameters that is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching makes the inflater return the item root, which bind then treats as clRoot.
    View root = inflater.inflate(R.layout.item_mine_item, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before a missing child can be reported.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.clSecond;
      ConstraintLayout clSecond = rootView.findViewById(id);
      if (clSecond == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is cast again here. Both the root and clRoot arguments therefore end up as the
      // same view.
      return new ItemMineItemBinding((ConstraintLayout) rootView, clRoot, clSecond, divider2,
          imageView6, imgIcon, tvDetail, tvName);
    }
    // Reports names such as cn.com.brivotra:id/clSecond, the first id in the lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
