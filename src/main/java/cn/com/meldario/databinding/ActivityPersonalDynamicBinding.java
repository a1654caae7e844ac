/*
 * Binds the activity_personal_dynamic layout, whose root is a LinearLayout, to final fields for a
 * back image, a title bar, a FrameLayout and a title text. Both inflate overloads give the new
 * tree to bind. bind looks up the four children in a fixed order and either builds the holder or
 * throws a NullPointerException naming the first id it could not find.
 */
package cn.com.meldario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.com.meldario.R;

public final class ActivityPersonalDynamicBinding implements ViewBinding {
  /**
   * Outermost view of the layout, exposed through getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ConstraintLayout lessonDetailTitlebar;

  @NonNull
  public final FrameLayout lessonTaskFrameLayout;

  @NonNull
  public final TextView textView12;

  private ActivityPersonalDynamicBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ConstraintLayout lessonDetailTitlebar,
      @NonNull FrameLayout lessonTaskFrameLayout, @NonNull TextView textView12) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.lessonDetailTitlebar = lessonDetailTitlebar;
    this.lessonTaskFrameLayout = lessonTaskFrameLayout;
    this.textView12 = textView12;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent so the root receives parent-typed layout parameters, but does
    // not attach it here.
    View root = inflater.inflate(R.layout.activity_personal_dynamic, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalDynamicBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in `id`, so the error names the first missing view.
    int id;
    // Each failed lookup leaves the block through this label. The return inside runs only when all
    // four children were found.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lesson_detail_titlebar;
      ConstraintLayout lessonDetailTitlebar = rootView.findViewById(id);
      if (lessonDetailTitlebar == null) {
        break missingId;
      }

      // findViewById matches at any depth below the root, so this FrameLayout may be nested inside
      // other views.
      id = R.id.lesson_task_frame_layout;
      FrameLayout lessonTaskFrameLayout = rootView.findViewById(id);
      if (lessonTaskFrameLayout == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a non-LinearLayout root fails with
      // ClassCastException only once every child exists.
      return new ActivityPersonalDynamicBinding((LinearLayout) rootView, imgBack, lessonDetailTitlebar,
          lessonTaskFrameLayout, textView12);
    }
    // Example: with imgBack and lesson_detail_titlebar present but lesson_task_frame_layout
    // missing, id holds R.id.lesson_task_frame_layout and the message ends in
    // "id/lesson_task_frame_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
