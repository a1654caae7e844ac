/*
 * Wraps the activity_setting layout. inflate builds the views, then bind resolves the back image,
 * the title-bar container, the recycler list and a text view by id and stores them with the root.
 * clRoot and getRoot return the same view, because clRoot comes from casting the root rather than
 * from a lookup. A missing id makes bind throw instead of returning a partly filled binding.
 */
package cn.com.brivotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.brivotra.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView; bind sets it by casting the root, so it can never be
   * missing.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView imgBack;

  /**
   * In this layout it is a plain ConstraintLayout container, so callers work with its children
   * rather than with a title bar widget.
   */
  @NonNull
  public final ConstraintLayout lessonDetailTitlebar;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextView textView12;

  /**
   * Private so that every instance passes through the id checks in bind.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView imgBack,
      @NonNull ConstraintLayout lessonDetailTitlebar, @NonNull RecyclerView rvItem,
      @NonNull TextView textView12) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.imgBack = imgBack;
    this.lessonDetailTitlebar = lessonDetailTitlebar;
    this.rvItem = rvItem;
    this.textView12 = textView12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get matching layout parameters; attachment is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This step does no lookup, so it cannot take the missing-id path. It throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // The four lookups run in this order. If several views are missing, only the first one
      // checked, imgBack before lesson_detail_titlebar and so on, is reported.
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

      id = R.id.rvItem;
      RecyclerView rvItem = rootView.findViewById(id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      return new ActivitySettingBinding((ConstraintLayout) rootView, clRoot, imgBack,
          lessonDetailTitlebar, rvItem, textView12);
    }
    // For example, if rvItem alone is missing, id still holds R.id.rvItem when control leaves the
    // block, and the message names it as package:id/rvItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
