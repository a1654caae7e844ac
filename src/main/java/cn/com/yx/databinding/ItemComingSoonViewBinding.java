/*
 * Binds the item_coming_soon_view layout, a ConstraintLayout root with one Button, two
 * LinearLayouts and eight TextViews, into final public fields. Both inflate overloads end in bind,
 * which runs eleven id lookups in field order. It builds the instance only when every lookup
 * returns a view, and otherwise throws naming the first absent id. Callers then reach each view
 * through a field instead of searching the tree again.
 */
package cn.com.yx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.com.yx.R;

public final class ItemComingSoonViewBinding implements ViewBinding {
  /**
   * The ConstraintLayout passed to bind. bind casts to this type, so the layout's top element must
   * be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvComingSoon;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvLesson;

  @NonNull
  public final TextView tvLessonEndTime;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvSecond;

  private ItemComingSoonViewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnStart,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull TextView tvAmount, @NonNull TextView tvComingSoon, @NonNull TextView tvDay,
      @NonNull TextView tvHour, @NonNull TextView tvLesson, @NonNull TextView tvLessonEndTime,
      @NonNull TextView tvMinute, @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.tvAmount = tvAmount;
    this.tvComingSoon = tvComingSoon;
    this.tvDay = tvDay;
    this.tvHour = tvHour;
    this.tvLesson = tvLesson;
    this.tvLessonEndTime = tvLessonEndTime;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComingSoonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if any, gives the inflated root layout params suited to that container. With
   * attachToParent false the root stays detached and the caller adds it itself.
   */
  @NonNull
  public static ItemComingSoonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return value is the item's own root rather than the parent,
    // which bind requires.
    View root = inflater.inflate(R.layout.item_coming_soon_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComingSoonViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Eleven lookups run, btnStart first and tvSecond last. If tvHour and tvMinute are both
    // absent, the break at tvHour leaves id on R.id.tvHour and tvMinute is never searched.
    missingId: {
      id = R.id.btnStart;
      Button btnStart = (Button) rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = (TextView) rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvComingSoon;
      TextView tvComingSoon = (TextView) rootView.findViewById(id);
      if (tvComingSoon == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = (TextView) rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = (TextView) rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvLesson;
      TextView tvLesson = (TextView) rootView.findViewById(id);
      if (tvLesson == null) {
        break missingId;
      }

      id = R.id.tvLessonEndTime;
      TextView tvLessonEndTime = (TextView) rootView.findViewById(id);
      if (tvLessonEndTime == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      TextView tvMinute = (TextView) rootView.findViewById(id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = (TextView) rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      // The root cast happens only after every child was found. Each field is set once here and
      // cannot change afterwards, since all are final.
      return new ItemComingSoonViewBinding((ConstraintLayout) rootView, btnStart, linearLayout,
          linearLayout2, tvAmount, tvComingSoon, tvDay, tvHour, tvLesson, tvLessonEndTime,
          tvMinute, tvSecond);
    }
    // id still holds the value assigned just before the failing lookup, and getResourceName
    // expands it into the entry name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
