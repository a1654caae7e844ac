/*
 * Binds the cls_dmc_titlebar_ly layout to typed fields so callers can reach its six named child
 * views without repeated lookups. Either inflate overload builds the layout and passes its root to
 * bind, and a caller that already has the inflated view calls bind directly. bind looks up every
 * required child by ID and fails fast if any is absent. The result only holds references set once
 * in the constructor.
 */
package cn.com.meldario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.meldario.R;

public final class ClsDmcTitlebarLyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lessonTaskClsTitle;

  @NonNull
  public final View lessonTaskClsTitleLine;

  @NonNull
  public final TextView lessonTaskMineTitle;

  @NonNull
  public final View lessonTaskMineTitleLine;

  @NonNull
  public final LinearLayout lessonTaskTitleClsLy;

  @NonNull
  public final LinearLayout lessonTaskTitleMineLy;

  /**
   * Private, so bind is the only way to get an instance, and bind passes a found, non-null view
   * for every parameter.
   */
  private ClsDmcTitlebarLyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lessonTaskClsTitle, @NonNull View lessonTaskClsTitleLine,
      @NonNull TextView lessonTaskMineTitle, @NonNull View lessonTaskMineTitleLine,
      @NonNull LinearLayout lessonTaskTitleClsLy, @NonNull LinearLayout lessonTaskTitleMineLy) {
    this.rootView = rootView;
    this.lessonTaskClsTitle = lessonTaskClsTitle;
    this.lessonTaskClsTitleLine = lessonTaskClsTitleLine;
    this.lessonTaskMineTitle = lessonTaskMineTitle;
    this.lessonTaskMineTitleLine = lessonTaskMineTitleLine;
    this.lessonTaskTitleClsLy = lessonTaskTitleClsLy;
    this.lessonTaskTitleMineLy = lessonTaskTitleMineLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received as the top of the bound tree.
    return rootView;
  }

  @NonNull
  public static ClsDmcTitlebarLyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the new view detached and without any parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClsDmcTitlebarLyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind needs. With
    // true it would return parent, and the parent still supplies layout params here.
    View root = inflater.inflate(R.layout.cls_dmc_titlebar_ly, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClsDmcTitlebarLyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the view that
    // was missing. For example, if lesson_task_mine_title is absent, the two line and layout
    // lookups after it never run, and the message names that ID.
    missingId: {
      id = R.id.lesson_task_cls_title;
      TextView lessonTaskClsTitle = rootView.findViewById(id);
      if (lessonTaskClsTitle == null) {
        break missingId;
      }

      id = R.id.lesson_task_cls_title_line;
      View lessonTaskClsTitleLine = rootView.findViewById(id);
      if (lessonTaskClsTitleLine == null) {
        break missingId;
      }

      id = R.id.lesson_task_mine_title;
      TextView lessonTaskMineTitle = rootView.findViewById(id);
      if (lessonTaskMineTitle == null) {
        break missingId;
      }

      id = R.id.lesson_task_mine_title_line;
      View lessonTaskMineTitleLine = rootView.findViewById(id);
      if (lessonTaskMineTitleLine == null) {
        break missingId;
      }

      id = R.id.lesson_task_title_cls_ly;
      LinearLayout lessonTaskTitleClsLy = rootView.findViewById(id);
      if (lessonTaskTitleClsLy == null) {
        break missingId;
      }

      id = R.id.lesson_task_title_mine_ly;
      LinearLayout lessonTaskTitleMineLy = rootView.findViewById(id);
      if (lessonTaskTitleMineLy == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ClsDmcTitlebarLyBinding((LinearLayout) rootView, lessonTaskClsTitle,
          lessonTaskClsTitleLine, lessonTaskMineTitle, lessonTaskMineTitleLine,
          lessonTaskTitleClsLy, lessonTaskTitleMineLy);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
