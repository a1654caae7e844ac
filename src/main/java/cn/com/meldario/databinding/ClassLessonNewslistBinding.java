/*
 * Binds the class_lesson_newslist layout, whose LinearLayout root must contain a FrameLayout and a
 * ClassDmcTitleBarView under known IDs. inflate builds the tree, and bind looks up both views,
 * throwing with the missing ID's name if either is absent.
 */
package cn.com.meldario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.meldario.R;

import com.home.view.ClassDmcTitleBarView;

public final class ClassLessonNewslistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout lessonTaskFrameLayout;

  @NonNull
  public final ClassDmcTitleBarView lessonTaskTitlebarLy;

  private ClassLessonNewslistBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout lessonTaskFrameLayout,
      @NonNull ClassDmcTitleBarView lessonTaskTitlebarLy) {
    this.rootView = rootView;
    this.lessonTaskFrameLayout = lessonTaskFrameLayout;
    this.lessonTaskTitlebarLy = lessonTaskTitlebarLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassLessonNewslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassLessonNewslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root is returned and bound. The parent, if
    // any, only shapes its layout params, and adding it to the parent is left to the check below.
    View root = inflater.inflate(R.layout.class_lesson_newslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassLessonNewslistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lesson_task_frame_layout;
      // Checked first, so if both views are missing the message names lesson_task_frame_layout.
      FrameLayout lessonTaskFrameLayout = (FrameLayout) rootView.findViewById(id);
      if (lessonTaskFrameLayout == null) {
        break missingId;
      }

      id = R.id.lesson_task_titlebar_ly;
      // The cast requires a ClassDmcTitleBarView, or a subclass of it, under this ID.
      ClassDmcTitleBarView lessonTaskTitlebarLy = (ClassDmcTitleBarView) rootView.findViewById(id);
      if (lessonTaskTitlebarLy == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last, after both lookups succeeded.
      return new ClassLessonNewslistBinding((LinearLayout) rootView, lessonTaskFrameLayout,
          lessonTaskTitlebarLy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
