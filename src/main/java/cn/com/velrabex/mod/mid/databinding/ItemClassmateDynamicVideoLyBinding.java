/*
 * Wraps an inflated item layout holding a circular avatar, four text views and a video player
 * view, giving callers typed references instead of their own lookups. Either inflate overload
 * builds the views from the layout and passes the root to bind. bind finds each child by id,
 * throws at the first one that is absent, and otherwise builds the instance through the private
 * constructor. All references are final, so the object reflects the view tree as it stood when
 * bind ran.
 */
package cn.com.velrabex.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.dk.view.CircleImageView;
import cn.com.velrabex.mod.mid.R;
import cn.com.velrabex.mod.mid.view.DKVideoPlayView;

/**
 * A view binding for the {@code cn.com.velrabex.mod.mid.R.layout.item_classmate_dynamic_video_ly} layout file.
 */
public final class ItemClassmateDynamicVideoLyBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts the given root to LinearLayout, so a root of any
   * other type fails with ClassCastException before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemClassmateDynamicDes;

  @NonNull
  public final CircleImageView itemClassmateDynamicIcon;

  @NonNull
  public final TextView itemClassmateDynamicName;

  @NonNull
  public final DKVideoPlayView itemClassmateDynamicPlayview;

  @NonNull
  public final TextView itemClassmateDynamicReleaseTime;

  @NonNull
  public final TextView itemClassmateDynamicReleaseTitle;

  /**
   * Same object as rootView: bind takes it from the root rather than by lookup, so it can never be
   * the view named in a missing-view error.
   */
  @NonNull
  public final LinearLayout itemClassmateDynamicView;

  private ItemClassmateDynamicVideoLyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemClassmateDynamicDes, @NonNull CircleImageView itemClassmateDynamicIcon,
      @NonNull TextView itemClassmateDynamicName,
      @NonNull DKVideoPlayView itemClassmateDynamicPlayview,
      @NonNull TextView itemClassmateDynamicReleaseTime,
      @NonNull TextView itemClassmateDynamicReleaseTitle,
      @NonNull LinearLayout itemClassmateDynamicView) {
    this.rootView = rootView;
    this.itemClassmateDynamicDes = itemClassmateDynamicDes;
    this.itemClassmateDynamicIcon = itemClassmateDynamicIcon;
    this.itemClassmateDynamicName = itemClassmateDynamicName;
    this.itemClassmateDynamicPlayview = itemClassmateDynamicPlayview;
    this.itemClassmateDynamicReleaseTime = itemClassmateDynamicReleaseTime;
    this.itemClassmateDynamicReleaseTitle = itemClassmateDynamicReleaseTitle;
    this.itemClassmateDynamicView = itemClassmateDynamicView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root gets no parent layout params and stays unattached.
   */
  @NonNull
  public static ItemClassmateDynamicVideoLyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent only supplies layout params, then adds the root
   * itself when attachToParent is true; that path needs a non-null parent, since addView on a null
   * one throws.
   */
  @NonNull
  public static ItemClassmateDynamicVideoLyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_classmate_dynamic_video_ly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassmateDynamicVideoLyBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    // Lookups run in field order and the first absent view decides the error: if
    // item_classmate_dynamic_name is absent, des and icon were already found, id holds the name's
    // id, and later views are never searched.
    missingId: {
      id = R.id.item_classmate_dynamic_des;
      TextView itemClassmateDynamicDes = rootView.findViewById(id);
      if (itemClassmateDynamicDes == null) {
        break missingId;
      }

      id = R.id.item_classmate_dynamic_icon;
      CircleImageView itemClassmateDynamicIcon = rootView.findViewById(id);
      if (itemClassmateDynamicIcon == null) {
        break missingId;
      }

      id = R.id.item_classmate_dynamic_name;
      TextView itemClassmateDynamicName = rootView.findViewById(id);
      if (itemClassmateDynamicName == null) {
        break missingId;
      }

      id = R.id.item_classmate_dynamic_playview;
      DKVideoPlayView itemClassmateDynamicPlayview = rootView.findViewById(id);
      if (itemClassmateDynamicPlayview == null) {
        break missingId;
      }

      id = R.id.item_classmate_dynamic_release_time;
      TextView itemClassmateDynamicReleaseTime = rootView.findViewById(id);
      if (itemClassmateDynamicReleaseTime == null) {
        break missingId;
      }

      id = R.id.item_classmate_dynamic_release_title;
      TextView itemClassmateDynamicReleaseTitle = rootView.findViewById(id);
      if (itemClassmateDynamicReleaseTitle == null) {
        break missingId;
      }

      // Needs no lookup because this view is the root itself, reused under a second name.
      LinearLayout itemClassmateDynamicView = (LinearLayout) rootView;

      return new ItemClassmateDynamicVideoLyBinding((LinearLayout) rootView,
          itemClassmateDynamicDes, itemClassmateDynamicIcon, itemClassmateDynamicName,
          itemClassmateDynamicPlayview, itemClassmateDynamicReleaseTime,
          itemClassmateDynamicReleaseTitle, itemClassmateDynamicView);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
