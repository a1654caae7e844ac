/*
 * Binds the course fragment layout, a ConstraintLayout holding lesson details, a lesson list, a
 * progress bar, a nested empty-state layout and several visibility groups. bind casts the root,
 * then looks up eighteen children in a fixed order. The included empty view is found like the
 * others and then bound by EmptyLayoutBinding.bind, and the emptyView field keeps that binding
 * object, not the raw view. Both inflate overloads delegate to bind, so every instance has all
 * fields non-null, and a view missing from this layout or from the included one throws
 * NullPointerException naming it.
 */
package cn.com.pririvia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentCourse2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final View divider7;

  @NonNull
  public final View divider8;

  /**
   * Holds the binding of the included empty-state layout, so its children are reached through
   * fields such as emptyView.tvTitle rather than through a plain view.
   */
  @NonNull
  public final EmptyLayoutBinding emptyView;

  @NonNull
  public final Group groupBottom;

  @NonNull
  public final Group groupChange;

  @NonNull
  public final Group groupLesson;

  @NonNull
  public final ImageView imgChangeLesson;

  @NonNull
  public final ImageView imgLesson;

  @NonNull
  public final ImageView imgLessonDes;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvLesson;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvChangeLesson;

  @NonNull
  public final TextView tvLessonDes;

  @NonNull
  public final TextView tvLessonName;

  @NonNull
  public final TextView tvLessonTeacher;

  @NonNull
  public final TextView tvTitle;

  private FragmentCourse2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull View divider7, @NonNull View divider8,
      @NonNull EmptyLayoutBinding emptyView, @NonNull Group groupBottom, @NonNull Group groupChange,
      @NonNull Group groupLesson, @NonNull ImageView imgChangeLesson, @NonNull ImageView imgLesson,
      @NonNull ImageView imgLessonDes, @NonNull NestedScrollView nsvContent,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvLesson, @NonNull TextView textView7,
      @NonNull TextView tvChangeLesson, @NonNull TextView tvLessonDes,
      @NonNull TextView tvLessonName, @NonNull TextView tvLessonTeacher,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.emptyView = emptyView;
    this.groupBottom = groupBottom;
    this.groupChange = groupChange;
    this.groupLesson = groupLesson;
    this.imgChangeLesson = imgChangeLesson;
    this.imgLesson = imgLesson;
    this.imgLessonDes = imgLessonDes;
    this.nsvContent = nsvContent;
    this.progressBar = progressBar;
    this.rvLesson = rvLesson;
    this.textView7 = textView7;
    this.tvChangeLesson = tvChangeLesson;
    this.tvLessonDes = tvLessonDes;
    this.tvLessonName = tvLessonName;
    this.tvLessonTeacher = tvLessonTeacher;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourse2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourse2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only; addView attaches when asked, which fails if
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_course2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourse2Binding bind(@NonNull View rootView) {
    // This cast comes before every lookup, so a root of another type throws ClassCastException
    // before any missing ID is checked.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.divider7;
      View divider7 = rootView.findViewById(id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.divider8;
      View divider8 = rootView.findViewById(id);
      if (divider8 == null) {
        break missingId;
      }

      // Only the presence of the included view is checked here; its own children are checked by
      // EmptyLayoutBinding.bind on the next line.
      id = R.id.emptyView;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // Throws its own missing-ID NullPointerException, or a ClassCastException if the included
      // view is not a ConstraintLayout, before any of the lookups below run.
      EmptyLayoutBinding binding_emptyView = EmptyLayoutBinding.bind(emptyView);

      id = R.id.groupBottom;
      Group groupBottom = rootView.findViewById(id);
      if (groupBottom == null) {
        break missingId;
      }

      // EmptyLayoutBinding.bind also looks up R.id.groupChange inside the included view, so here
      // findViewById from the root returns whichever matching view comes first in the tree's
      // traversal order.
      id = R.id.groupChange;
      Group groupChange = rootView.findViewById(id);
      if (groupChange == null) {
        break missingId;
      }

      id = R.id.groupLesson;
      Group groupLesson = rootView.findViewById(id);
      if (groupLesson == null) {
        break missingId;
      }

      id = R.id.imgChangeLesson;
      ImageView imgChangeLesson = rootView.findViewById(id);
      if (imgChangeLesson == null) {
        break missingId;
      }

      id = R.id.imgLesson;
      ImageView imgLesson = rootView.findViewById(id);
      if (imgLesson == null) {
        break missingId;
      }

      id = R.id.imgLessonDes;
      ImageView imgLessonDes = rootView.findViewById(id);
      if (imgLessonDes == null) {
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

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tvChangeLesson;
      TextView tvChangeLesson = rootView.findViewById(id);
      if (tvChangeLesson == null) {
        break missingId;
      }

      id = R.id.tvLessonDes;
      TextView tvLessonDes = rootView.findViewById(id);
      if (tvLessonDes == null) {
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

      // As with groupChange, R.id.tvTitle is also looked up inside the included empty layout, so
      // the match returned depends on where each view sits in the tree.
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when the nested bind and all eighteen lookups have succeeded; the empty view
      // goes in as its binding rather than as the raw view.
      return new FragmentCourse2Binding((ConstraintLayout) rootView, clRoot, divider7, divider8,
          binding_emptyView, groupBottom, groupChange, groupLesson, imgChangeLesson, imgLesson,
          imgLessonDes, nsvContent, progressBar, rvLesson, textView7, tvChangeLesson, tvLessonDes,
          tvLessonName, tvLessonTeacher, tvTitle);
    }
    // Reports only the first missing ID in lookup order; a view missing inside the included layout
    // never reaches here, because the nested bind throws first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
