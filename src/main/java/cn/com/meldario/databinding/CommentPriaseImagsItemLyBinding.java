/*
 * Binds the comment_priase_imags_item_ly layout, a LinearLayout root holding one CircleImageView
 * and one TextView, to typed fields. Each inflate overload creates the layout and passes its root
 * to bind. bind finds both children by ID and throws if either is absent.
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

public final class CommentPriaseImagsItemLyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView commentPriaseImgsItemIcon;

  @NonNull
  public final TextView commentPriaseImgsItemText;

  /**
   * Private, so every instance comes from bind with both views already checked non-null.
   */
  private CommentPriaseImagsItemLyBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView commentPriaseImgsItemIcon,
      @NonNull TextView commentPriaseImgsItemText) {
    this.rootView = rootView;
    this.commentPriaseImgsItemIcon = commentPriaseImgsItemIcon;
    this.commentPriaseImgsItemText = commentPriaseImgsItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentPriaseImagsItemLyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the view detached and without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentPriaseImagsItemLyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflate result equal to this layout's root. Attaching, when
    // asked, is done by addView on the next lines, which requires a non-null parent.
    View root = inflater.inflate(R.layout.comment_priase_imags_item_ly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentPriaseImagsItemLyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so if the icon is missing the message names
    // comment_priase_imgs_item_icon and the text view is never searched.
    missingId: {
      id = R.id.comment_priase_imgs_item_icon;
      CircleImageView commentPriaseImgsItemIcon = rootView.findViewById(id);
      if (commentPriaseImgsItemIcon == null) {
        break missingId;
      }

      id = R.id.comment_priase_imgs_item_text;
      TextView commentPriaseImgsItemText = rootView.findViewById(id);
      if (commentPriaseImgsItemText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new CommentPriaseImagsItemLyBinding((LinearLayout) rootView, commentPriaseImgsItemIcon,
          commentPriaseImgsItemText);
    }
    // Only reached by a break; getResourceName gives the readable package:type/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
