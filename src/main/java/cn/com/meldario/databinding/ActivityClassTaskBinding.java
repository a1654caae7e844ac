/*
 * Binds the activity_class_task layout, exposing only its ConstraintLayout root and no child
 * views. The inflate overloads lead to bind, which needs no lookups and so has no missing-view
 * path.
 */
package cn.com.meldario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.com.meldario.R;

public final class ActivityClassTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityClassTaskBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters. When attachToParent is true, parent
    // must be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_class_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassTaskBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException with the message "rootView". A non-null root
    // of another type still fails, with a ClassCastException from the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityClassTaskBinding((ConstraintLayout) rootView);
  }
}
