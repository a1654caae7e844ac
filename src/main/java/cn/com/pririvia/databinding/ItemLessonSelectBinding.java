/*
 * Binds the selectable lesson item layout: a ConstraintLayout root that wraps an inner
 * ConstraintLayout, a cover ImageView, a selection ImageView, and three TextViews for name,
 * teacher, and time and count. inflate creates the tree and passes it to bind, which resolves the
 * six children in declaration order. A binding is built only when all six are found; otherwise the
 * first missing id becomes a NullPointerException, so no binding holds a null view.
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
import androidx.viewbinding.ViewBinding;

import cn.com.pririvia.R;

public final class ItemLessonSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Inner container found by id under the root. It is a different view from rootView even though
   * both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView tvLessonName;

  @NonNull
  public final TextView tvLessonTeacher;

  @NonNull
  public final TextView tvLessonTimeAndCount;

  private ItemLessonSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView imgCover,
      @NonNull ImageView imgSelect, @NonNull TextView tvLessonName,
      @NonNull TextView tvLessonTeacher, @NonNull TextView tvLessonTimeAndCount) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.imgCover = imgCover;
    this.imgSelect = imgSelect;
    this.tvLessonName = tvLessonName;
    this.tvLessonTeacher = tvLessonTeacher;
    this.tvLessonTimeAndCount = tvLessonTimeAndCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets layout params that suit it, then attaches it via
   * addView only when attachToParent is true. That case requires parent to be non-null.
   */
  @NonNull
  public static ItemLessonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lesson_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id set to that view's id. For example, if only
    // tvLessonTeacher is missing, the first three lookups succeed and the error names
    // tvLessonTeacher.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.imgCover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.imgSelect;
      ImageView imgSelect = rootView.findViewById(id);
      if (imgSelect == null) {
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

      id = R.id.tvLessonTimeAndCount;
      TextView tvLessonTimeAndCount = rootView.findViewById(id);
      if (tvLessonTimeAndCount == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so binding a tree with any other root type fails
      // here.
      return new ItemLessonSelectBinding((ConstraintLayout) rootView, clContent, imgCover, imgSelect,
          tvLessonName, tvLessonTeacher, tvLessonTimeAndCount);
    }
    // The resource name is looked up only on the error path, so the normal path costs just the six
    // findViewById calls.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
