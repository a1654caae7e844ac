/*
 * Binds the four child views of the item_class_select layout, whose root is a ConstraintLayout, to
 * final fields. Both inflate overloads lead to bind, which finds each child by ID once and either
 * returns a complete binding or throws a NullPointerException naming the first missing ID.
 */
package cn.com.meldario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.com.meldario.R;

public final class ItemClassSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by ID as a child, so it is a different view from the root returned by getRoot,
   * unless the root itself carries the clContent ID.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvGradeTitle;

  private ItemClassSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView imgSelect,
      @NonNull TextView tvClassName, @NonNull TextView tvGradeTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.imgSelect = imgSelect;
    this.tvClassName = tvClassName;
    this.tvGradeTitle = tvGradeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root gets no parent layout params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the root is what comes back. addView below attaches it only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_class_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassSelectBinding bind(@NonNull View rootView) {
    int id;
    // id always names the view being checked, so a break leaves the first missing ID in it and
    // skips the later lookups.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.imgSelect;
      ImageView imgSelect = rootView.findViewById(id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.tvClassName;
      TextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tvGradeTitle;
      TextView tvGradeTitle = rootView.findViewById(id);
      if (tvGradeTitle == null) {
        break missingId;
      }

      // Cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new ItemClassSelectBinding((ConstraintLayout) rootView, clContent, imgSelect,
          tvClassName, tvGradeTitle);
    }
    // Example: a layout lacking tvClassName breaks with id equal to R.id.tvClassName, so
    // tvGradeTitle is never looked up and the message names tvClassName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
