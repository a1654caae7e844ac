/*
 * Binds a user-info row from item_user_info: a title and content text, an arrow image, a circular
 * icon, and a radio group with two sex options. inflate builds the view and hands it to bind,
 * which checks each child in turn before creating the instance, so all seven public fields are
 * non-null afterwards. The root ConstraintLayout stays private and is reached through getRoot.
 */
package cn.com.brivotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.com.dk.view.CircleImageView;
import cn.com.brivotra.R;

public final class ItemUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final CircleImageView imgIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * The two RadioButton fields below are looked up from the root, not from this group, so they
   * resolve wherever those ids sit in the row.
   */
  @NonNull
  public final RadioGroup userInfoEditSexRadiogroup;

  @NonNull
  public final RadioButton userInfoEditSexRbMan;

  @NonNull
  public final RadioButton userInfoEditSexRbWman;

  private ItemUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgArrow,
      @NonNull CircleImageView imgIcon, @NonNull TextView tvContent, @NonNull TextView tvItemTitle,
      @NonNull RadioGroup userInfoEditSexRadiogroup, @NonNull RadioButton userInfoEditSexRbMan,
      @NonNull RadioButton userInfoEditSexRbWman) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgIcon = imgIcon;
    this.tvContent = tvContent;
    this.tvItemTitle = tvItemTitle;
    this.userInfoEditSexRadiogroup = userInfoEditSexRadiogroup;
    this.userInfoEditSexRbMan = userInfoEditSexRbMan;
    this.userInfoEditSexRbWman = userInfoEditSexRbWman;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params, and the manual addView below runs only when
    // attachToParent is true, so a null parent is valid only with false.
    View root = inflater.inflate(R.layout.item_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Order matters for the message: the first null lookup breaks out, and later children are not
    // checked.
    missingId: {
      id = R.id.imgArrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      // The view found under imgIcon must be a CircleImageView; any other type fails on assignment
      // with ClassCastException.
      CircleImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      TextView tvItemTitle = rootView.findViewById(id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.user_info_edit_sex_radiogroup;
      RadioGroup userInfoEditSexRadiogroup = rootView.findViewById(id);
      if (userInfoEditSexRadiogroup == null) {
        break missingId;
      }

      id = R.id.user_info_edit_sex_rb_man;
      RadioButton userInfoEditSexRbMan = rootView.findViewById(id);
      if (userInfoEditSexRbMan == null) {
        break missingId;
      }

      id = R.id.user_info_edit_sex_rb_wman;
      RadioButton userInfoEditSexRbWman = rootView.findViewById(id);
      if (userInfoEditSexRbWman == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new ItemUserInfoBinding((ConstraintLayout) rootView, imgArrow, imgIcon, tvContent,
          tvItemTitle, userInfoEditSexRadiogroup, userInfoEditSexRbMan, userInfoEditSexRbWman);
    }
    // Reached only through break, with id holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
