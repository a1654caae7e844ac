/*
 * Binds the local video selection item: a RelativeLayout root that holds a CheckBox, a thumbnail
 * ImageView and a time TextView. bind checks the three children by id and fills
 * localVideoItemContainer with the root itself, so that field and getRoot point at the same view.
 * If any child is missing, the first one in lookup order is named in a NullPointerException and no
 * binding is returned.
 */
package cn.com.pririvia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.pririvia.R;

public final class ItemLocalVideoSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox localVideoItemCb;

  /**
   * Same object as rootView: bind assigns the root here instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout localVideoItemContainer;

  @NonNull
  public final ImageView localVideoItemThumbnail;

  @NonNull
  public final TextView localVideoItemTime;

  private ItemLocalVideoSelectLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox localVideoItemCb, @NonNull RelativeLayout localVideoItemContainer,
      @NonNull ImageView localVideoItemThumbnail, @NonNull TextView localVideoItemTime) {
    this.rootView = rootView;
    this.localVideoItemCb = localVideoItemCb;
    this.localVideoItemContainer = localVideoItemContainer;
    this.localVideoItemThumbnail = localVideoItemThumbnail;
    this.localVideoItemTime = localVideoItemTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocalVideoSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocalVideoSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_local_video_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocalVideoSelectLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id naming that view. The container cast in between never
    // breaks, so its id can never be the one reported.
    missingId: {
      id = R.id.local_video_item_cb;
      CheckBox localVideoItemCb = rootView.findViewById(id);
      if (localVideoItemCb == null) {
        break missingId;
      }

      // The root is cast directly rather than looked up. A root that is not a RelativeLayout
      // throws a ClassCastException here, before the remaining lookups run.
      RelativeLayout localVideoItemContainer = (RelativeLayout) rootView;

      id = R.id.local_video_item_thumbnail;
      ImageView localVideoItemThumbnail = rootView.findViewById(id);
      if (localVideoItemThumbnail == null) {
        break missingId;
      }

      id = R.id.local_video_item_time;
      TextView localVideoItemTime = rootView.findViewById(id);
      if (localVideoItemTime == null) {
        break missingId;
      }

      return new ItemLocalVideoSelectLayoutBinding((RelativeLayout) rootView, localVideoItemCb,
          localVideoItemContainer, localVideoItemThumbnail, localVideoItemTime);
    }
    // For example, when only the thumbnail is absent, the checkbox lookup passes, the container is
    // taken from the root, and the message names local_video_item_thumbnail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
