/*
 * Binds one item_lesson_my layout to twelve typed fields covering the buttons, cover image,
 * exchange group and lesson text views of a lesson row. Both inflate overloads inflate the layout
 * detached and pass its root to bind. bind searches that root for each id in turn and builds the
 * instance only when all twelve are present. Otherwise it throws NullPointerException naming the
 * first id that was absent. The root is kept separately and is returned by getRoot as a
 * FrameLayout.
 */
package cn.com.brivotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import cn.com.brivotra.R;

public final class ItemLessonMyBinding implements ViewBinding {
  /**
   * The view passed to bind is cast to FrameLayout when the instance is built, so the layout's
   * root element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final Button btnWhite;

  /**
   * Declared as a plain View, so any view class carrying the divider3 id satisfies the lookup.
   */
  @NonNull
  public final View divider3;

  @NonNull
  public final Group groupExchange;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvAlreadyExchange;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvLesson;

  @NonNull
  public final TextView tvLessonStartTime;

  @NonNull
  public final TextView tvLessonTeacher;

  @NonNull
  public final TextView tvLessonTitle;

  private ItemLessonMyBinding(@NonNull FrameLayout rootView, @NonNull Button btnSend,
      @NonNull Button btnWhite, @NonNull View divider3, @NonNull Group groupExchange,
      @NonNull ImageView imgCover, @NonNull TextView textView8,
      @NonNull TextView tvAlreadyExchange, @NonNull TextView tvExchange,
      @NonNull TextView tvLesson, @NonNull TextView tvLessonStartTime,
      @NonNull TextView tvLessonTeacher, @NonNull TextView tvLessonTitle) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.btnWhite = btnWhite;
    this.divider3 = divider3;
    this.groupExchange = groupExchange;
    this.imgCover = imgCover;
    this.textView8 = textView8;
    this.tvAlreadyExchange = tvAlreadyExchange;
    this.tvExchange = tvExchange;
    this.tvLesson = tvLesson;
    this.tvLessonStartTime = tvLessonStartTime;
    this.tvLessonTeacher = tvLessonTeacher;
    this.tvLessonTitle = tvLessonTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonMyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to derive layout parameters from, and the
    // returned view is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the item root instead of the
    // parent, which is the view bind expects. The parent still shapes the layout parameters.
    View root = inflater.inflate(R.layout.item_lesson_my, parent, false);
    // When this is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonMyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // findViewById is generic, so each assignment casts the found view. A view whose id matches
      // but whose class differs, such as a non-Button under btnSend, throws ClassCastException
      // instead of leaving the block.
      id = R.id.btnSend;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btnWhite;
      Button btnWhite = rootView.findViewById(id);
      if (btnWhite == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.groupExchange;
      // Must resolve to a ConstraintLayout Group helper, because the assignment casts to Group.
      Group groupExchange = rootView.findViewById(id);
      if (groupExchange == null) {
        break missingId;
      }

      id = R.id.imgCover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tvAlreadyExchange;
      TextView tvAlreadyExchange = rootView.findViewById(id);
      if (tvAlreadyExchange == null) {
        break missingId;
      }

      id = R.id.tvExchange;
      TextView tvExchange = rootView.findViewById(id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tvLesson;
      TextView tvLesson = rootView.findViewById(id);
      if (tvLesson == null) {
        break missingId;
      }

      id = R.id.tvLessonStartTime;
      TextView tvLessonStartTime = rootView.findViewById(id);
      if (tvLessonStartTime == null) {
        break missingId;
      }

      id = R.id.tvLessonTeacher;
      TextView tvLessonTeacher = rootView.findViewById(id);
      if (tvLessonTeacher == null) {
        break missingId;
      }

      id = R.id.tvLessonTitle;
      TextView tvLessonTitle = rootView.findViewById(id);
      if (tvLessonTitle == null) {
        break missingId;
      }

      return new ItemLessonMyBinding((FrameLayout) rootView, btnSend, btnWhite, divider3,
          groupExchange, imgCover, textView8, tvAlreadyExchange, tvExchange, tvLesson,
          tvLessonStartTime, tvLessonTeacher, tvLessonTitle);
    }
    // The reported name has the form package:type/entry, for example
    // cn.com.brivotra:id/tvLessonTitle when the last lookup is the one that fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
