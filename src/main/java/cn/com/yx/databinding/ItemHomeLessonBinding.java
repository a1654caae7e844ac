/*
 * Wraps the item_home_lesson layout. The code inflates the layout or binds a view that is already
 * inflated, then finds six required children, from a CardView down to a plain View, and holds them
 * in final fields with the RelativeLayout root. inflate always ends in bind, so both entry points
 * check the same children in the same order. The first child not found is reported through a
 * NullPointerException that carries the id's resource name, and no partial binding is ever
 * returned.
 */
package cn.com.yx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.com.yx.R;

public final class ItemHomeLessonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  private ItemHomeLessonBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imgCover,
      @NonNull TextView tvTeacher, @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.card = card;
    this.constraintLayout = constraintLayout;
    this.imgCover = imgCover;
    this.tvTeacher = tvTeacher;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached, with no
    // layout params from any parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, and the root is added by hand afterwards.
    // This keeps bind's input the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_home_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLessonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in field order, so if both imgCover and tvTitle are missing, the message names
    // only imgCover.
    missingId: {
      id = R.id.card;
      CardView card = rootView.findViewById(R.id.card);
      if (card == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(R.id.constraintLayout);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imgCover;
      ImageView imgCover = rootView.findViewById(R.id.imgCover);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.tvTeacher;
      TextView tvTeacher = rootView.findViewById(R.id.tvTeacher);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      return new ItemHomeLessonBinding((RelativeLayout) rootView, card, constraintLayout, imgCover,
          tvTeacher, tvTitle, view);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
