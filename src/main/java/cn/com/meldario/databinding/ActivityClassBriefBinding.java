/*
 * Binds the activity_class_brief layout, either by inflating it or by taking an existing tree, and
 * exposes the root plus four children as final fields. bind casts the root to ConstraintLayout
 * twice, once as clRoot and once as the stored root, so both names point to the same view. A
 * missing child stops bind with a NullPointerException that names that child's resource.
 */
package cn.com.meldario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.com.meldario.R;

public final class ActivityClassBriefBinding implements ViewBinding {
  /**
   * The outermost view, shared with clRoot and handed out by getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ConstraintLayout lessonDetailTitlebar;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvTitle;

  private ActivityClassBriefBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView imgBack,
      @NonNull ConstraintLayout lessonDetailTitlebar, @NonNull TextView tvBrief,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.imgBack = imgBack;
    this.lessonDetailTitlebar = lessonDetailTitlebar;
    this.tvBrief = tvBrief;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassBriefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape the root's layout parameters here. Attaching happens below
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_class_brief, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassBriefBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in `id`, so the error names the first missing view.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type fails with
      // ClassCastException even if every child exists.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so this title bar and the views
      // inside it can sit at any depth.
      id = R.id.lesson_detail_titlebar;
      ConstraintLayout lessonDetailTitlebar = rootView.findViewById(id);
      if (lessonDetailTitlebar == null) {
        break missingId;
      }

      id = R.id.tvBrief;
      TextView tvBrief = rootView.findViewById(id);
      if (tvBrief == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityClassBriefBinding((ConstraintLayout) rootView, clRoot, imgBack,
          lessonDetailTitlebar, tvBrief, tvTitle);
    }
    // Reached only through a break. Example: with imgBack and lesson_detail_titlebar found but
    // tvBrief absent, id equals R.id.tvBrief and the message ends in "id/tvBrief".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
