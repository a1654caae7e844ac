/*
 * Binds the statecode_item_ly layout to its two text views, with its LinearLayout root also
 * exposed as the statecodeItemLy field. inflate builds the layout and hands its root to bind. bind
 * finds the text views by id and throws with the name of the first one it cannot find.
 */
package cn.com.dk.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.dk.module.login.R;

public final class StatecodeItemLyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView statecodeItemFirstword;

  /**
   * The same object as the root, assigned from rootView in bind rather than found by id lookup.
   */
  @NonNull
  public final LinearLayout statecodeItemLy;

  @NonNull
  public final TextView statecodeItemName;

  private StatecodeItemLyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView statecodeItemFirstword, @NonNull LinearLayout statecodeItemLy,
      @NonNull TextView statecodeItemName) {
    this.rootView = rootView;
    this.statecodeItemFirstword = statecodeItemFirstword;
    this.statecodeItemLy = statecodeItemLy;
    this.statecodeItemName = statecodeItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatecodeItemLyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatecodeItemLyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent. Either way, the layout root, not the parent,
    // goes to bind.
    View root = inflater.inflate(R.layout.statecode_item_ly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatecodeItemLyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If statecode_item_firstword is found and statecode_item_name is not, id holds
    // statecode_item_name at the break. The root assignment in between does not change id.
    missingId: {
      id = R.id.statecode_item_firstword;
      TextView statecodeItemFirstword = rootView.findViewById(id);
      if (statecodeItemFirstword == null) {
        break missingId;
      }

      // Not a lookup, so it can never be missing and id is left as it was. The cast runs before
      // statecode_item_name is looked up, so a root that is not a LinearLayout throws
      // ClassCastException even when statecode_item_name is also absent.
      LinearLayout statecodeItemLy = (LinearLayout) rootView;

      id = R.id.statecode_item_name;
      TextView statecodeItemName = rootView.findViewById(id);
      if (statecodeItemName == null) {
        break missingId;
      }

      // Root and statecodeItemLy are passed as the same object, so getRoot and the field always
      // refer to one view.
      return new StatecodeItemLyBinding((LinearLayout) rootView, statecodeItemFirstword,
          statecodeItemLy, statecodeItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
