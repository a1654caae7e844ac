/*
 * Binds the course item fragment layout, a LinearLayout root holding one ListViewNesting. Both
 * inflate overloads end in bind, which finds that list by ID and fails with its resource name if
 * it is absent.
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

public final class FragmentCourseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListViewNesting courseItemListview;

  private FragmentCourseItemBinding(@NonNull LinearLayout rootView,
      @NonNull ListViewNesting courseItemListview) {
    this.rootView = rootView;
    this.courseItemListview = courseItemListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.course_item_listview;
      ListViewNesting courseItemListview = rootView.findViewById(id);
      if (courseItemListview == null) {
        break missingId;
      }

      // The root cast is done only after the list is found, so a missing list is reported ahead of
      // a wrong root type.
      return new FragmentCourseItemBinding((LinearLayout) rootView, courseItemListview);
    }
    // With one lookup, reaching here means course_item_listview was not in the inflated tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
