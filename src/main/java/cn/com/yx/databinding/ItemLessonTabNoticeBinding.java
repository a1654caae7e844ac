/*
 * Wraps the item_lesson_tab_notice layout, pairing its ConstraintLayout root with fourteen
 * required children. These are three ConstraintLayout containers, a FrameLayout, four image views,
 * a RelativeLayout and five text views. Both inflate overloads create the views from the layout
 * resource and defer to bind, which finds every child by id under the given root in a fixed order.
 * Any missing child makes bind throw a NullPointerException naming its id, so a binding exists
 * only for a complete layout, and its final fields never hold null.
 */
package cn.com.yx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.com.yx.R;

public final class ItemLessonTabNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBtnExpandAll;

  @NonNull
  public final ConstraintLayout clBtnNotice;

  @NonNull
  public final ConstraintLayout clBtnTry;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final ImageView imgLesson;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvNotice;

  /**
   * Stores the references as given, so callers work on the same view objects that live in the
   * hierarchy, and changes made through a field show on screen.
   */
  private ItemLessonTabNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBtnExpandAll, @NonNull ConstraintLayout clBtnNotice,
      @NonNull ConstraintLayout clBtnTry, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imageView2, @NonNull ImageView imageView4, @NonNull ImageView imgExpand,
      @NonNull ImageView imgLesson, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView textView, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView tvExpand, @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.clBtnExpandAll = clBtnExpandAll;
    this.clBtnNotice = clBtnNotice;
    this.clBtnTry = clBtnTry;
    this.frameLayout = frameLayout;
    this.imageView2 = imageView2;
    this.imageView4 = imageView4;
    this.imgExpand = imgExpand;
    this.imgLesson = imgLesson;
    this.relativeLayout = relativeLayout;
    this.textView = textView;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.tvExpand = tvExpand;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonTabNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout_width and layout_height on the root element are not turned into
    // layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonTabNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used only for layout params. Attaching is done separately below so
    // that bind receives the inflated root, not the parent. attachToParent true needs a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.item_lesson_tab_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonTabNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Fourteen checks share one exit: the first null breaks out of the block, skips the
    // constructor call and lands on the throw.
    missingId: {
      id = R.id.clBtnExpandAll;
      ConstraintLayout clBtnExpandAll = rootView.findViewById(R.id.clBtnExpandAll);
      if (clBtnExpandAll == null) {
        break missingId;
      }

      id = R.id.clBtnNotice;
      ConstraintLayout clBtnNotice = rootView.findViewById(R.id.clBtnNotice);
      if (clBtnNotice == null) {
        break missingId;
      }

      id = R.id.clBtnTry;
      ConstraintLayout clBtnTry = rootView.findViewById(R.id.clBtnTry);
      if (clBtnTry == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(R.id.frameLayout);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(R.id.imageView2);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(R.id.imageView4);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imgExpand;
      ImageView imgExpand = rootView.findViewById(R.id.imgExpand);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.imgLesson;
      ImageView imgLesson = rootView.findViewById(R.id.imgLesson);
      if (imgLesson == null) {
        break missingId;
      }

      // relativeLayout is looked up by id like every other child. The root's own type is checked
      // only by the cast before the constructor call.
      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(R.id.relativeLayout);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(R.id.textView);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(R.id.textView6);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(R.id.textView7);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tvExpand;
      TextView tvExpand = rootView.findViewById(R.id.tvExpand);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = rootView.findViewById(R.id.tvNotice);
      if (tvNotice == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout. Any other view class throws
      // ClassCastException after all the lookups have passed.
      return new ItemLessonTabNoticeBinding((ConstraintLayout) rootView, clBtnExpandAll, clBtnNotice,
          clBtnTry, frameLayout, imageView2, imageView4, imgExpand, imgLesson, relativeLayout,
          textView, textView6, textView7, tvExpand, tvNotice);
    }
    // For example, on a view lacking imgExpand, the first six lookups succeed and id still holds
    // R.id.imgExpand at the break. The message then ends with the resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
