/*
 * Binds the lesson_detail_header layout: a LinearLayout root with two TextViews and a
 * DKVideoPlayView between them in lookup order. The inflate methods build the tree, and bind
 * checks that all three children exist. bind either returns a binding holding them or throws
 * naming the first id not found. The root is not kept in a second field here; it is reachable only
 * through getRoot.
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
import cn.com.velrabex.mod.mid.view.DKVideoPlayView;

public final class LessonDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lessonDetailDes;

  /**
   * Found by id like the TextViews, so the view under lesson_detail_playview must be a
   * DKVideoPlayView or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final DKVideoPlayView lessonDetailPlayview;

  @NonNull
  public final TextView lessonDetailTitleView;

  private LessonDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lessonDetailDes, @NonNull DKVideoPlayView lessonDetailPlayview,
      @NonNull TextView lessonDetailTitleView) {
    this.rootView = rootView;
    this.lessonDetailDes = lessonDetailDes;
    this.lessonDetailPlayview = lessonDetailPlayview;
    this.lessonDetailTitleView = lessonDetailTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the explicit addView below controls attachment; parent still
    // supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.lesson_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks lesson_detail_des, then lesson_detail_playview, then lesson_detail_title_view; the
   * earliest missing one is the one reported.
   */
  @NonNull
  public static LessonDetailHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block with id set to the failing lookup is the only path to the error
    // code below it.
    missingId: {
      id = R.id.lesson_detail_des;
      TextView lessonDetailDes = rootView.findViewById(id);
      if (lessonDetailDes == null) {
        break missingId;
      }

      id = R.id.lesson_detail_playview;
      DKVideoPlayView lessonDetailPlayview = rootView.findViewById(id);
      if (lessonDetailPlayview == null) {
        break missingId;
      }

      id = R.id.lesson_detail_title_view;
      TextView lessonDetailTitleView = rootView.findViewById(id);
      if (lessonDetailTitleView == null) {
        break missingId;
      }

      // The root cast happens only here, after all three lookups, so a missing child is reported
      // before a wrong root type would be.
      return new LessonDetailHeaderBinding((LinearLayout) rootView, lessonDetailDes,
          lessonDetailPlayview, lessonDetailTitleView);
    }
    // Example: if both the play view and the title view are missing, the second check breaks out
    // first, and the message names lesson_detail_playview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
