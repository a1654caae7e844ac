/*
 * Wraps the item_classmate_ly layout, a LinearLayout row with a circular icon and a nickname text.
 * Inflate creates the tree and hands it to bind. Bind checks for the two child views and uses the
 * root itself as the third reference, so itemClassmateView and getRoot return the same object.
 */
package cn.com.meldario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.dk.view.CircleImageView;
import cn.com.meldario.R;

public final class ItemClassmateLyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView itemClassmateIconView;

  @NonNull
  public final TextView itemClassmateNicknameView;

  /**
   * Not a separate child: bind fills it with the root cast to LinearLayout, so it is always the
   * same object as rootView.
   */
  @NonNull
  public final LinearLayout itemClassmateView;

  private ItemClassmateLyBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView itemClassmateIconView,
      @NonNull TextView itemClassmateNicknameView, @NonNull LinearLayout itemClassmateView) {
    this.rootView = rootView;
    this.itemClassmateIconView = itemClassmateIconView;
    this.itemClassmateNicknameView = itemClassmateNicknameView;
    this.itemClassmateView = itemClassmateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassmateLyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassmateLyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the parent only supplies layout params here. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_classmate_ly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassmateLyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only the icon and nickname lookups can break out of the block. The id held at the break is
    // the one named in the exception.
    missingId: {
      id = R.id.item_classmate_icon_view;
      CircleImageView itemClassmateIconView = rootView.findViewById(id);
      if (itemClassmateIconView == null) {
        break missingId;
      }

      id = R.id.item_classmate_nickname_view;
      TextView itemClassmateNicknameView = rootView.findViewById(id);
      if (itemClassmateNicknameView == null) {
        break missingId;
      }

      // The root needs no lookup, so this step fails only by ClassCastException if rootView is not
      // a LinearLayout.
      LinearLayout itemClassmateView = (LinearLayout) rootView;

      return new ItemClassmateLyBinding((LinearLayout) rootView, itemClassmateIconView,
          itemClassmateNicknameView, itemClassmateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
