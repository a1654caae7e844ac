/*
 * Binds the fragment_home2 layout, whose root is a NestedScrollView containing dividers, two
 * ConstraintLayout Groups, image views, a RecyclerView and text views. inflate creates the tree,
 * and bind looks up ten children by id, checking each for null, then builds the instance through
 * the private constructor. One field, nsvRoot, is not looked up at all: it is the root itself, so
 * it and getRoot return the same object.
 */
package cn.com.yx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.yx.R;

public final class FragmentHome2Binding implements ViewBinding {
  /**
   * Same object as nsvRoot, since bind passes the cast root for both.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Held as a plain View, so no cast is applied at lookup and any view type with the divider8 id
   * satisfies bind.
   */
  @NonNull
  public final View divider8;

  @NonNull
  public final View divider9;

  /**
   * A ConstraintLayout Group is a helper that refers to other views by id, and setting its
   * visibility applies to those views.
   */
  @NonNull
  public final Group groupBottom;

  @NonNull
  public final Group groupExchange;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imgExchange;

  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final RecyclerView rvLesson;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvExchange;

  private FragmentHome2Binding(@NonNull NestedScrollView rootView, @NonNull View divider8,
      @NonNull View divider9, @NonNull Group groupBottom, @NonNull Group groupExchange,
      @NonNull ImageView imageView16, @NonNull ImageView imageView8, @NonNull ImageView imgExchange,
      @NonNull NestedScrollView nsvRoot, @NonNull RecyclerView rvLesson, @NonNull TextView textView5,
      @NonNull TextView tvExchange) {
    this.rootView = rootView;
    this.divider8 = divider8;
    this.divider9 = divider9;
    this.groupBottom = groupBottom;
    this.groupExchange = groupExchange;
    this.imageView16 = imageView16;
    this.imageView8 = imageView8;
    this.imgExchange = imgExchange;
    this.nsvRoot = nsvRoot;
    this.rvLesson = rvLesson;
    this.textView5 = textView5;
    this.tvExchange = tvExchange;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Checks follow field order, divider8 first and tvExchange last. The first null decides which
    // name appears in the exception.
    missingId: {
      id = R.id.divider8;
      View divider8 = rootView.findViewById(id);
      if (divider8 == null) {
        break missingId;
      }

      id = R.id.divider9;
      View divider9 = rootView.findViewById(id);
      if (divider9 == null) {
        break missingId;
      }

      id = R.id.groupBottom;
      Group groupBottom = (Group) rootView.findViewById(id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.groupExchange;
      Group groupExchange = (Group) rootView.findViewById(id);
      if (groupExchange == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = (ImageView) rootView.findViewById(id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = (ImageView) rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imgExchange;
      ImageView imgExchange = (ImageView) rootView.findViewById(id);
      if (imgExchange == null) {
        break missingId;
      }

      // The root is itself the nsvRoot view, so it is cast directly with no lookup and no null
      // check. A root that is not a NestedScrollView throws ClassCastException here, before
      // rvLesson is searched.
      NestedScrollView nsvRoot = (NestedScrollView) rootView;

      id = R.id.rvLesson;
      RecyclerView rvLesson = (RecyclerView) rootView.findViewById(id);
      if (rvLesson == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tvExchange;
      TextView tvExchange = (TextView) rootView.findViewById(id);
      if (tvExchange == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as nsvRoot, so both fields refer to
      // the same object.
      return new FragmentHome2Binding((NestedScrollView) rootView, divider8, divider9, groupBottom,
          groupExchange, imageView16, imageView8, imgExchange, nsvRoot, rvLesson, textView5,
          tvExchange);
    }
    // Only a break reaches here. id then names the first absent view, resolved to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
