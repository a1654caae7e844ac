/*
 * Gives typed access to two text views of the activity_lesson_already_started layout, whose root
 * must be a ConstraintLayout. Both inflate methods build the view tree and pass it to bind. bind
 * looks up each required id in turn and either returns a binding or throws, naming the first id it
 * could not find. The fields are set once in the private constructor and never change, so a
 * binding always describes the tree it was created from.
 */
package cn.com.yx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.com.yx.R;

public final class ActivityLessonAlreadyStartedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView9;

  private ActivityLessonAlreadyStartedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView11, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.textView11 = textView11;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLessonAlreadyStartedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonAlreadyStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToParent false still lets the parent supply layout
    // params. The view is then added explicitly, and passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_lesson_already_started, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessonAlreadyStartedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      return new ActivityLessonAlreadyStartedBinding((ConstraintLayout) rootView, textView11,
          textView9);
    }
    // id still holds the lookup that failed, for example R.id.textView9 when textView11 was found
    // but textView9 was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
