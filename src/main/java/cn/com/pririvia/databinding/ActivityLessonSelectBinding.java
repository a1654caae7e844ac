/*
 * Binds the activity_lesson_select layout, whose root is a ConstraintLayout with ten required
 * children: a button, a RecyclerView inside a NestedScrollView, a ProgressBar, a Group, two
 * dividers and text views. inflate produces the tree, and bind resolves each child by id in a
 * fixed order, throwing on the first one that is absent. Unlike the other children, clRoot is not
 * looked up at all; it is the root view itself.
 */
package cn.com.pririvia.databinding;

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

import cn.com.pririvia.R;

public final class ActivityLessonSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSelect;

  /**
   * Refers to the same object as rootView, reached through a public field instead of getRoot().
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Typed as plain View, so any kind of view under the divider id satisfies the lookup.
   */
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
  public final RecyclerView rvLesson;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * Private; bind is the only caller and passes only views it has null-checked.
   */
  private ActivityLessonSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSelect, @NonNull ConstraintLayout clRoot, @NonNull View divider,
      @NonNull View divider2, @NonNull Group groupContent, @NonNull ImageView imgBack,
      @NonNull NestedScrollView nsvContent, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvLesson, @NonNull TextView textView, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.clRoot = clRoot;
    this.divider = divider;
    this.divider2 = divider2;
    this.groupContent = groupContent;
    this.imgBack = imgBack;
    this.nsvContent = nsvContent;
    this.progressBar = progressBar;
    this.rvLesson = rvLesson;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLessonSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the layout root itself, which bind expects, rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_lesson_select, parent, false);
    // A true attachToParent with a null parent throws at addView, so a parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessonSelectBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The first null lookup breaks out with its id; the views that come after it are not searched.
    missingId: {
      id = R.id.btnSelect;
      Button btnSelect = rootView.findViewById(id);
      if (btnSelect == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout and used directly, with no lookup or null check, so a
      // root of another type throws ClassCastException here before divider is searched.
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
      // Group is a ConstraintLayout helper, so it must sit in the constraint layout to be found
      // under this id.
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

      id = R.id.rvLesson;
      RecyclerView rvLesson = rootView.findViewById(id);
      if (rvLesson == null) {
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

      // clRoot and the cast rootView are the same object, so the binding stores the root twice,
      // once as rootView and once as clRoot.
      return new ActivityLessonSelectBinding((ConstraintLayout) rootView, btnSelect, clRoot, divider,
          divider2, groupContent, imgBack, nsvContent, progressBar, rvLesson, textView, textView2);
    }
    // For example, if rvLesson is absent but every earlier view is present, the message ends with
    // the resource name ":id/rvLesson".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
