/*
 * Binds the empty-state layout, whose ConstraintLayout root also serves as the clEmpty field. bind
 * casts the root first and then looks up a group, an image and three text views by ID.
 * FragmentCourse2Binding also calls this bind on its nested empty view, so the IDs required here
 * must exist in whatever view is passed in.
 */
package cn.com.pririvia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import cn.com.pririvia.R;

public final class EmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills both from the one cast root.
   */
  @NonNull
  public final ConstraintLayout clEmpty;

  /**
   * A ConstraintLayout Group, which applies visibility to the views it references rather than
   * containing them.
   */
  @NonNull
  public final Group groupChange;

  @NonNull
  public final ImageView imgChangeLesson2;

  @NonNull
  public final TextView tvChangeLesson2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView yexueEmptyView;

  private EmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmpty, @NonNull Group groupChange,
      @NonNull ImageView imgChangeLesson2, @NonNull TextView tvChangeLesson2,
      @NonNull TextView tvTitle, @NonNull TextView yexueEmptyView) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.groupChange = groupChange;
    this.imgChangeLesson2 = imgChangeLesson2;
    this.tvChangeLesson2 = tvChangeLesson2;
    this.tvTitle = tvTitle;
    this.yexueEmptyView = yexueEmptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent only shapes the root's layout params; addView attaches it when asked, and a
   * null parent with attachToParent true fails there.
   */
  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLayoutBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before a missing child could be reported.
    ConstraintLayout clEmpty = (ConstraintLayout) rootView;

    int id;
    // Lookups run in field order and stop at the first missing ID, which id still holds after the
    // break.
    missingId: {
      id = R.id.groupChange;
      Group groupChange = rootView.findViewById(id);
      if (groupChange == null) {
        break missingId;
      }

      id = R.id.imgChangeLesson2;
      ImageView imgChangeLesson2 = rootView.findViewById(id);
      if (imgChangeLesson2 == null) {
        break missingId;
      }

      id = R.id.tvChangeLesson2;
      TextView tvChangeLesson2 = rootView.findViewById(id);
      if (tvChangeLesson2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.yexue_empty_view;
      TextView yexueEmptyView = rootView.findViewById(id);
      if (yexueEmptyView == null) {
        break missingId;
      }

      return new EmptyLayoutBinding((ConstraintLayout) rootView, clEmpty, groupChange,
          imgChangeLesson2, tvChangeLesson2, tvTitle, yexueEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
