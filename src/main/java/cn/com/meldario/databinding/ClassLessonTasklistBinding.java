/*
 * Binds the class_lesson_tasklist layout. inflate creates the tree from that layout, and bind
 * fetches seven child views by ID and reuses the LinearLayout root as lessonTaskContentView. It
 * then builds a holder of these final references. Lookups run in field order, and the first
 * missing ID ends the search with an exception naming it.
 */
package cn.com.meldario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.dinus.com.loadingdrawable.LoadingView;

import cn.com.meldario.R;

public final class ClassLessonTasklistBinding implements ViewBinding {
  /**
   * Same object as lessonTaskContentView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView lessonTaskAll;

  @NonNull
  public final LinearLayout lessonTaskContentView;

  @NonNull
  public final RecyclerView lessonTaskListview;

  @NonNull
  public final LoadingView lessonTaskLoadingView;

  @NonNull
  public final TextView lessonTaskTitle;

  @NonNull
  public final TextView tvTotalTask;

  @NonNull
  public final TextView yexueEmptyView;

  /**
   * Private, so only bind creates instances, after its checks.
   */
  private ClassLessonTasklistBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgArrow,
      @NonNull TextView lessonTaskAll, @NonNull LinearLayout lessonTaskContentView,
      @NonNull RecyclerView lessonTaskListview, @NonNull LoadingView lessonTaskLoadingView,
      @NonNull TextView lessonTaskTitle, @NonNull TextView tvTotalTask,
      @NonNull TextView yexueEmptyView) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.lessonTaskAll = lessonTaskAll;
    this.lessonTaskContentView = lessonTaskContentView;
    this.lessonTaskListview = lessonTaskListview;
    this.lessonTaskLoadingView = lessonTaskLoadingView;
    this.lessonTaskTitle = lessonTaskTitle;
    this.tvTotalTask = tvTotalTask;
    this.yexueEmptyView = yexueEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassLessonTasklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassLessonTasklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent never receives the view during inflation; the view is attached afterwards, and
    // only when asked.
    View root = inflater.inflate(R.layout.class_lesson_tasklist, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassLessonTasklistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgArrow;
      // Each lookup searches the root and its descendants. Null means the ID is absent from the
      // tree, which sends control to the error path.
      ImageView imgArrow = (ImageView) rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.lesson_task_all;
      TextView lessonTaskAll = (TextView) rootView.findViewById(id);
      if (lessonTaskAll == null) {
        break missingId;
      }

      // This is the root itself, not a child, so there is no null check. The cast runs after the
      // first two lookups, so if imgArrow is missing, the missing-view error wins. Only when both
      // succeed does a root that is not a LinearLayout throw ClassCastException here.
      LinearLayout lessonTaskContentView = (LinearLayout) rootView;

      id = R.id.lesson_task_listview;
      RecyclerView lessonTaskListview = (RecyclerView) rootView.findViewById(id);
      if (lessonTaskListview == null) {
        break missingId;
      }

      id = R.id.lesson_task_loading_view;
      LoadingView lessonTaskLoadingView = (LoadingView) rootView.findViewById(id);
      if (lessonTaskLoadingView == null) {
        break missingId;
      }

      id = R.id.lesson_task_title;
      TextView lessonTaskTitle = (TextView) rootView.findViewById(id);
      if (lessonTaskTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_task;
      TextView tvTotalTask = (TextView) rootView.findViewById(id);
      if (tvTotalTask == null) {
        break missingId;
      }

      id = R.id.yexue_empty_view;
      // yexue_empty_view is also used by other layouts. Because findViewById searches only this
      // root's tree, the shared ID finds this layout's own view.
      TextView yexueEmptyView = (TextView) rootView.findViewById(id);
      if (yexueEmptyView == null) {
        break missingId;
      }

      return new ClassLessonTasklistBinding((LinearLayout) rootView, imgArrow, lessonTaskAll,
          lessonTaskContentView, lessonTaskListview, lessonTaskLoadingView, lessonTaskTitle,
          tvTotalTask, yexueEmptyView);
    }
    // id holds the ID of the failed lookup. For instance, a missing tv_total_task gives a message
    // ending in id/tv_total_task.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
