/*
 * Gives typed access to the lesson list and tab layout of the course lesson item layout. bind
 * finds two child views by ID and reuses the root itself as a third field, and both inflate
 * overloads end in that same bind.
 */
package cn.com.pririvia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.pririvia.R;
import cn.com.dk.view.ListViewNesting;

import com.course.view.YXTabLayoutView;

public final class CourseItemLessonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListViewNesting courseLessonListview;

  @NonNull
  public final YXTabLayoutView courseLessonTablayout;

  /**
   * Always the same object as rootView, because bind assigns the cast root here instead of looking
   * it up, so a change to one is a change to the other.
   */
  @NonNull
  public final LinearLayout courseLessonTablayoutView;

  private CourseItemLessonBinding(@NonNull LinearLayout rootView,
      @NonNull ListViewNesting courseLessonListview,
      @NonNull YXTabLayoutView courseLessonTablayout,
      @NonNull LinearLayout courseLessonTablayoutView) {
    this.rootView = rootView;
    this.courseLessonListview = courseLessonListview;
    this.courseLessonTablayout = courseLessonTablayout;
    this.courseLessonTablayoutView = courseLessonTablayoutView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build the root's layout params; the root is attached by
   * addView only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static CourseItemLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_item_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemLessonBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that, after a break, it names the view that was
    // missing.
    missingId: {
      id = R.id.course_lesson_listview;
      ListViewNesting courseLessonListview = rootView.findViewById(id);
      if (courseLessonListview == null) {
        break missingId;
      }

      id = R.id.course_lesson_tablayout;
      YXTabLayoutView courseLessonTablayout = rootView.findViewById(id);
      if (courseLessonTablayout == null) {
        break missingId;
      }

      // No lookup is done for this field: the root view is cast and reused, so a root that is not
      // a LinearLayout throws ClassCastException here.
      LinearLayout courseLessonTablayoutView = (LinearLayout) rootView;

      return new CourseItemLessonBinding((LinearLayout) rootView, courseLessonListview,
          courseLessonTablayout, courseLessonTablayoutView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
