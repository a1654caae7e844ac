/*
 * Resolves six child views of the layout by ID and keeps them, together with the root, as final
 * fields. inflate produces the layout's LinearLayout root and passes it to bind. bind checks each
 * ID in turn and builds the binding only when all six are present. Otherwise it throws a
 * NullPointerException naming the first absent ID. lessonTaskItemView is not searched for; it is
 * the root view itself, so it and getRoot refer to one object.
 */
package cn.com.velrabex.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.dk.view.RoundImageView;
import cn.com.velrabex.mod.mid.R;

/**
 * A view binding class for the layout `yxue_lesson_tasklist_item_ly`.
 */
public final class YxueLessonTasklistItemLyBinding implements ViewBinding {
  /**
   * Holds the same object as lessonTaskItemView, because bind passes the root view in for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lessonTaskItemDes;

  @NonNull
  public final TextView lessonTaskItemDodate;

  @NonNull
  public final RoundImageView lessonTaskItemIcon;

  @NonNull
  public final ImageView lessonTaskItemPayIcon;

  @NonNull
  public final TextView lessonTaskItemTime;

  @NonNull
  public final TextView lessonTaskItemTitle;

  /**
   * The root view itself rather than a child, so a click listener or background set on it applies
   * to the whole item.
   */
  @NonNull
  public final LinearLayout lessonTaskItemView;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private YxueLessonTasklistItemLyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lessonTaskItemDes, @NonNull TextView lessonTaskItemDodate,
      @NonNull RoundImageView lessonTaskItemIcon, @NonNull ImageView lessonTaskItemPayIcon,
      @NonNull TextView lessonTaskItemTime, @NonNull TextView lessonTaskItemTitle,
      @NonNull LinearLayout lessonTaskItemView) {
    this.rootView = rootView;
    this.lessonTaskItemDes = lessonTaskItemDes;
    this.lessonTaskItemDodate = lessonTaskItemDodate;
    this.lessonTaskItemIcon = lessonTaskItemIcon;
    this.lessonTaskItemPayIcon = lessonTaskItemPayIcon;
    this.lessonTaskItemTime = lessonTaskItemTime;
    this.lessonTaskItemTitle = lessonTaskItemTitle;
    this.lessonTaskItemView = lessonTaskItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YxueLessonTasklistItemLyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. Layout params come later from whoever adds
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YxueLessonTasklistItemLyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the view returned is this layout's root, not the parent, which is
    // what bind and getRoot need. Attaching follows by hand and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.yxue_lesson_tasklist_item_ly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YxueLessonTasklistItemLyBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every search, so after a break it names the first view, in this order,
    // that the layout lacks.
    missingId: {
      id = R.id.lesson_task_item_des;
      TextView lessonTaskItemDes = rootView.findViewById(id);
      if (lessonTaskItemDes == null) {
        break missingId;
      }

      id = R.id.lesson_task_item_dodate;
      TextView lessonTaskItemDodate = rootView.findViewById(id);
      if (lessonTaskItemDodate == null) {
        break missingId;
      }

      id = R.id.lesson_task_item_icon;
      RoundImageView lessonTaskItemIcon = rootView.findViewById(id);
      if (lessonTaskItemIcon == null) {
        break missingId;
      }

      id = R.id.lesson_task_item_pay_icon;
      ImageView lessonTaskItemPayIcon = rootView.findViewById(id);
      if (lessonTaskItemPayIcon == null) {
        break missingId;
      }

      id = R.id.lesson_task_item_time;
      TextView lessonTaskItemTime = rootView.findViewById(id);
      if (lessonTaskItemTime == null) {
        break missingId;
      }

      id = R.id.lesson_task_item_title;
      TextView lessonTaskItemTitle = rootView.findViewById(id);
      if (lessonTaskItemTitle == null) {
        break missingId;
      }

      // Taken straight from the root, so it needs no ID or null check and leaves id unchanged. A
      // root that is not a LinearLayout throws ClassCastException.
      LinearLayout lessonTaskItemView = (LinearLayout) rootView;

      return new YxueLessonTasklistItemLyBinding((LinearLayout) rootView, lessonTaskItemDes,
          lessonTaskItemDodate, lessonTaskItemIcon, lessonTaskItemPayIcon, lessonTaskItemTime,
          lessonTaskItemTitle, lessonTaskItemView);
    }
    // Converts the stored numeric id into its resource name for the exception message, for example
    // one ending in id/lesson_task_item_pay_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
