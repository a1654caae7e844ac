/*
 * Wraps the priase_imags_item_ly layout, a LinearLayout holding a circular icon and a text view.
 * Inflate creates the tree and passes it to bind. Bind requires both children and otherwise throws
 * with the resource name of the missing view.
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

public final class PriaseImagsItemLyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView priaseImgsItemIcon;

  @NonNull
  public final TextView priaseImgsItemText;

  /**
   * Private; bind is its only caller, and bind calls it only after both views were found.
   */
  private PriaseImagsItemLyBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView priaseImgsItemIcon, @NonNull TextView priaseImgsItemText) {
    this.rootView = rootView;
    this.priaseImgsItemIcon = priaseImgsItemIcon;
    this.priaseImgsItemText = priaseImgsItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriaseImagsItemLyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriaseImagsItemLyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that attaching is decided below. A true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.priase_imags_item_ly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriaseImagsItemLyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The icon is looked up first, so when both children are missing, the message names
    // priase_imgs_item_icon.
    missingId: {
      id = R.id.priase_imgs_item_icon;
      CircleImageView priaseImgsItemIcon = rootView.findViewById(id);
      if (priaseImgsItemIcon == null) {
        break missingId;
      }

      id = R.id.priase_imgs_item_text;
      TextView priaseImgsItemText = rootView.findViewById(id);
      if (priaseImgsItemText == null) {
        break missingId;
      }

      return new PriaseImagsItemLyBinding((LinearLayout) rootView, priaseImgsItemIcon,
          priaseImgsItemText);
    }
    // Runs only after a break. At that point id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
