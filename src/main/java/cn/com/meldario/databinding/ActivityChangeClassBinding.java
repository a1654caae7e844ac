/*
 * Holds typed references to the views of the activity_change_class layout, so callers can reach
 * them without doing their own lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds each required child by id in a fixed order, then either builds the
 * immutable holder or throws, naming the first id it could not find. The root must be a
 * ConstraintLayout, and clRoot and getRoot() are the same object.
 */
package cn.com.meldario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.meldario.R;

public final class ActivityChangeClassBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot(). bind stores this same view in clRoot as
   * well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final Group groupContent;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvClass;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  private ActivityChangeClassBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSelect,
      @NonNull ConstraintLayout clRoot, @NonNull View divider, @NonNull View divider2,
      @NonNull Group groupContent, @NonNull ImageView imgBack, @NonNull NestedScrollView nsvContent,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvClass, @NonNull TextView textView,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.clRoot = clRoot;
    this.divider = divider;
    this.divider2 = divider2;
    this.groupContent = groupContent;
    this.imgBack = imgBack;
    this.nsvContent = nsvContent;
    this.progressBar = progressBar;
    this.rvClass = rvClass;
    this.textView = textView;
    this.textView2 = textView2;
  }

  /**
   * Returns the outermost view of the layout, the one a caller attaches to a window or to a
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root's XML layout attributes are not
   * turned into parent-specific layout parameters.
   */
  @NonNull
  public static ActivityChangeClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so the inflater can build layout parameters of
    // the parent's type from the root's XML attributes. Attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.activity_change_class, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeClassBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in `id`, so the error names the first missing view.
    int id;
    // Labelled block: a failed lookup breaks out to the error path after it, while success returns
    // from inside. The code after the block therefore runs only when a view is missing.
    missingId: {
      id = R.id.btnSelect;
      Button btnSelect = rootView.findViewById(id);
      if (btnSelect == null) {
        break missingId;
      }

      // The root itself needs no lookup. The cast throws ClassCastException if the layout's root
      // is not a ConstraintLayout, and only after btnSelect was found.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.groupContent;
      Group groupContent = rootView.findViewById(id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.nsvContent;
      NestedScrollView nsvContent = rootView.findViewById(id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvClass;
      RecyclerView rvClass = rootView.findViewById(id);
      if (rvClass == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      return new ActivityChangeClassBinding((ConstraintLayout) rootView, btnSelect, clRoot, divider,
          divider2, groupContent, imgBack, nsvContent, progressBar, rvClass, textView, textView2);
    }
    // Example: if btnSelect and divider are found but divider2 is not, id still holds
    // R.id.divider2 here. getResourceName turns it into a package:type/entry name ending in
    // "id/divider2", which the message below appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
