/*
 * Holds typed references to the five views of the activity_statecode layout, whose root must be a
 * LinearLayout, among them a QuickIndexBar and a ListView. inflate builds the layout and passes
 * its root to bind. bind finds each view by id and either returns a fully populated binding or
 * throws, naming the first missing id.
 */
package cn.com.dk.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.dk.lib.quickindex.view.QuickIndexBar;
import cn.com.dk.module.login.R;

public final class ActivityStatecodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout statecodeBackLy;

  @NonNull
  public final TextView statecodeListCurrentword;

  @NonNull
  public final QuickIndexBar statecodeListIndexbar;

  @NonNull
  public final ListView statecodeListView;

  @NonNull
  public final ImageView yxRegisterBackView;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private ActivityStatecodeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout statecodeBackLy, @NonNull TextView statecodeListCurrentword,
      @NonNull QuickIndexBar statecodeListIndexbar, @NonNull ListView statecodeListView,
      @NonNull ImageView yxRegisterBackView) {
    this.rootView = rootView;
    this.statecodeBackLy = statecodeBackLy;
    this.statecodeListCurrentword = statecodeListCurrentword;
    this.statecodeListIndexbar = statecodeListIndexbar;
    this.statecodeListView = statecodeListView;
    this.yxRegisterBackView = yxRegisterBackView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so bind always receives the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_statecode, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatecodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow field order. If statecode_back_ly is present but statecode_list_currentword
    // is not, id holds the latter at the break and the three later lookups are skipped.
    missingId: {
      id = R.id.statecode_back_ly;
      RelativeLayout statecodeBackLy = rootView.findViewById(id);
      if (statecodeBackLy == null) {
        break missingId;
      }

      id = R.id.statecode_list_currentword;
      TextView statecodeListCurrentword = rootView.findViewById(id);
      if (statecodeListCurrentword == null) {
        break missingId;
      }

      id = R.id.statecode_list_indexbar;
      QuickIndexBar statecodeListIndexbar = rootView.findViewById(id);
      if (statecodeListIndexbar == null) {
        break missingId;
      }

      id = R.id.statecode_list_view;
      ListView statecodeListView = rootView.findViewById(id);
      if (statecodeListView == null) {
        break missingId;
      }

      // This id name is also used by the register layout, but the lookup searches only inside this
      // rootView, so it finds this layout's view.
      id = R.id.yx_register_back_view;
      ImageView yxRegisterBackView = rootView.findViewById(id);
      if (yxRegisterBackView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout, and that check
      // happens only after all five lookups pass.
      return new ActivityStatecodeBinding((LinearLayout) rootView, statecodeBackLy,
          statecodeListCurrentword, statecodeListIndexbar, statecodeListView, yxRegisterBackView);
    }
    // The numeric id is converted to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
