/*
 * Wraps the item_teacher_ly layout: a LinearLayout root holding a circular icon, a nickname text
 * and a tag text. The inflate overloads build the tree and pass it to bind. Bind looks up the
 * three children in order and reuses the root as itemTeacherView. It then either returns a binding
 * whose fields are all non-null or throws, naming the first id it could not find.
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

public final class ItemTeacherLyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView itemTeacherIconView;

  @NonNull
  public final TextView itemTeacherNicknameView;

  @NonNull
  public final TextView itemTeacherTagView;

  /**
   * The same object as rootView; bind fills it from the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout itemTeacherView;

  private ItemTeacherLyBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView itemTeacherIconView, @NonNull TextView itemTeacherNicknameView,
      @NonNull TextView itemTeacherTagView, @NonNull LinearLayout itemTeacherView) {
    this.rootView = rootView;
    this.itemTeacherIconView = itemTeacherIconView;
    this.itemTeacherNicknameView = itemTeacherNicknameView;
    this.itemTeacherTagView = itemTeacherTagView;
    this.itemTeacherView = itemTeacherView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherLyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout params from a container and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherLyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_teacher_ly, parent, false);
    // The parent must be non-null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherLyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run icon, then nickname, then tag. If the icon and nickname are found but
    // item_teacher_tag_view is not, id still holds R.id.item_teacher_tag_view when the break runs,
    // and that is the name placed in the message.
    missingId: {
      id = R.id.item_teacher_icon_view;
      CircleImageView itemTeacherIconView = rootView.findViewById(id);
      if (itemTeacherIconView == null) {
        break missingId;
      }

      id = R.id.item_teacher_nickname_view;
      TextView itemTeacherNicknameView = rootView.findViewById(id);
      if (itemTeacherNicknameView == null) {
        break missingId;
      }

      id = R.id.item_teacher_tag_view;
      TextView itemTeacherTagView = rootView.findViewById(id);
      if (itemTeacherTagView == null) {
        break missingId;
      }

      LinearLayout itemTeacherView = (LinearLayout) rootView;

      return new ItemTeacherLyBinding((LinearLayout) rootView, itemTeacherIconView,
          itemTeacherNicknameView, itemTeacherTagView, itemTeacherView);
    }
    // Converts the id to its resource name so the exception text can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
