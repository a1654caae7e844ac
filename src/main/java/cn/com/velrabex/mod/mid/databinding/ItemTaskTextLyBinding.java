/*
 * Wraps an inflated item layout holding a rounded image, three text views, a lock image, a mask
 * view and an inner container, exposing each as a typed final field. Either inflate overload
 * creates the views and passes the root to bind, which looks up all seven children by id in a
 * fixed order and throws naming the first one it cannot find. Unlike the other item layouts, this
 * root is a FrameLayout and the inner LinearLayout is a separate child found by lookup.
 */
package cn.com.velrabex.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.dk.view.RoundImageView;
import cn.com.velrabex.mod.mid.R;

/**
 * A view binding for the {@code cn.com.velrabex.mod.mid.R.layout.item_task_text_ly} layout file.
 */
public final class ItemTaskTextLyBinding implements ViewBinding {
  /**
   * The outermost view; bind casts the given root to FrameLayout, so a layout with another root
   * type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a plain View, so any view class in the layout with this id binds without a cast
   * error.
   */
  @NonNull
  public final View itemCoveMaskView;

  @NonNull
  public final ImageView itemLockView;

  @NonNull
  public final TextView itemTextDate;

  @NonNull
  public final TextView itemTextDes;

  @NonNull
  public final RoundImageView itemTextIcon;

  @NonNull
  public final TextView itemTextTitle;

  /**
   * A child found by id, not the root, so its absence is reported like that of any other view.
   */
  @NonNull
  public final LinearLayout itemTextView;

  private ItemTaskTextLyBinding(@NonNull FrameLayout rootView, @NonNull View itemCoveMaskView,
      @NonNull ImageView itemLockView, @NonNull TextView itemTextDate,
      @NonNull TextView itemTextDes, @NonNull RoundImageView itemTextIcon,
      @NonNull TextView itemTextTitle, @NonNull LinearLayout itemTextView) {
    this.rootView = rootView;
    this.itemCoveMaskView = itemCoveMaskView;
    this.itemLockView = itemLockView;
    this.itemTextDate = itemTextDate;
    this.itemTextDes = itemTextDes;
    this.itemTextIcon = itemTextIcon;
    this.itemTextTitle = itemTextTitle;
    this.itemTextView = itemTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskTextLyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent only supplies layout params, then adds the root when
   * attachToParent is true; that case needs a non-null parent.
   */
  @NonNull
  public static ItemTaskTextLyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_text_ly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskTextLyBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    // findViewById searches the whole tree under the root; if item_text_view is absent, the six
    // earlier lookups have succeeded and id holds its id after the break.
    missingId: {
      id = R.id.item_cove_mask_view;
      View itemCoveMaskView = rootView.findViewById(id);
      if (itemCoveMaskView == null) {
        break missingId;
      }

      id = R.id.item_lock_view;
      ImageView itemLockView = rootView.findViewById(id);
      if (itemLockView == null) {
        break missingId;
      }

      id = R.id.item_text_date;
      TextView itemTextDate = rootView.findViewById(id);
      if (itemTextDate == null) {
        break missingId;
      }

      id = R.id.item_text_des;
      TextView itemTextDes = rootView.findViewById(id);
      if (itemTextDes == null) {
        break missingId;
      }

      id = R.id.item_text_icon;
      RoundImageView itemTextIcon = rootView.findViewById(id);
      if (itemTextIcon == null) {
        break missingId;
      }

      id = R.id.item_text_title;
      TextView itemTextTitle = rootView.findViewById(id);
      if (itemTextTitle == null) {
        break missingId;
      }

      id = R.id.item_text_view;
      LinearLayout itemTextView = rootView.findViewById(id);
      if (itemTextView == null) {
        break missingId;
      }

      return new ItemTaskTextLyBinding((FrameLayout) rootView, itemCoveMaskView, itemLockView,
          itemTextDate, itemTextDes, itemTextIcon, itemTextTitle, itemTextView);
    }
    // Reached only through a break, with id naming the first absent view in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
