/*
 * Binds the lesson detail text item, a LinearLayout root that holds one TextView. inflate builds
 * the tree and hands it to bind, which looks the TextView up by id. bind returns a binding, or
 * throws a NullPointerException naming the id when the TextView is absent.
 */
package cn.com.pririvia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.pririvia.R;

public final class ItemLessonDetailTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lessonDetailTextItemview;

  private ItemLessonDetailTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lessonDetailTextItemview) {
    this.rootView = rootView;
    this.lessonDetailTextItemview = lessonDetailTextItemview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonDetailTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent but attached only through addView when attachToParent is
   * true. That case needs a non-null parent.
   */
  @NonNull
  public static ItemLessonDetailTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lesson_detail_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonDetailTextBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, so the only way out of this block other than the return is a
    // missing lesson_detail_text_itemview, which the throw below reports.
    missingId: {
      id = R.id.lesson_detail_text_itemview;
      TextView lessonDetailTextItemview = rootView.findViewById(id);
      if (lessonDetailTextItemview == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must be a LinearLayout.
      return new ItemLessonDetailTextBinding((LinearLayout) rootView, lessonDetailTextItemview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
