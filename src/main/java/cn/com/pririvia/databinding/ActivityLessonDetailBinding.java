/*
 * Wraps the activity_lesson_detail layout so its LinearLayout root and four child views can be
 * reached as typed fields. Both inflate overloads end in bind, which looks up each child by id and
 * either builds the binding or throws with the name of the first id it could not find. As a
 * result, an instance exists only when every field holds a non-null view.
 */
package cn.com.pririvia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.dinus.com.loadingdrawable.LoadingView;

import cn.com.pririvia.R;
import cn.com.dk.view.YXueTitlebarView;

public final class ActivityLessonDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RelativeLayout lessonDetailContent;

  @NonNull
  public final LoadingView lessonDetailLoadingView;

  @NonNull
  public final YXueTitlebarView lessonDetailTitlebar;

  /**
   * Private, so bind is the only place an instance is made, and it passes in only views it has
   * already null-checked.
   */
  private ActivityLessonDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyView,
      @NonNull RelativeLayout lessonDetailContent, @NonNull LoadingView lessonDetailLoadingView,
      @NonNull YXueTitlebarView lessonDetailTitlebar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.lessonDetailContent = lessonDetailContent;
    this.lessonDetailLoadingView = lessonDetailLoadingView;
    this.lessonDetailTitlebar = lessonDetailTitlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLessonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left detached, and placing getRoot() in a hierarchy is
    // up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent, so
    // bind receives the right view; the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_lesson_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessonDetailBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.lesson_detail_content;
      RelativeLayout lessonDetailContent = rootView.findViewById(id);
      if (lessonDetailContent == null) {
        break missingId;
      }

      id = R.id.lesson_detail_loading_view;
      LoadingView lessonDetailLoadingView = rootView.findViewById(id);
      if (lessonDetailLoadingView == null) {
        break missingId;
      }

      id = R.id.lesson_detail_titlebar;
      YXueTitlebarView lessonDetailTitlebar = rootView.findViewById(id);
      if (lessonDetailTitlebar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityLessonDetailBinding((LinearLayout) rootView, emptyView,
          lessonDetailContent, lessonDetailLoadingView, lessonDetailTitlebar);
    }
    // Reached only through a break; getResourceName turns the int id into a readable
    // "package:id/entry" string, so a missing empty_view gives a message ending in
    // ":id/empty_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
