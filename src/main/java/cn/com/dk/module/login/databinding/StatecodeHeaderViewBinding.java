/*
 * Binds the statecode_header_view layout, a LinearLayout root holding a ListViewNesting and a
 * TextView, into typed fields. inflate creates the layout and bind looks up both children by id.
 * If either is absent, bind throws with the missing id's resource name.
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
import cn.com.dk.view.ListViewNesting;

public final class StatecodeHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListViewNesting statecodeHeaderList;

  @NonNull
  public final TextView statecodeHeaderText;

  /**
   * Private, so bind supplies both children only after finding them.
   */
  private StatecodeHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull ListViewNesting statecodeHeaderList, @NonNull TextView statecodeHeaderText) {
    this.rootView = rootView;
    this.statecodeHeaderList = statecodeHeaderList;
    this.statecodeHeaderText = statecodeHeaderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatecodeHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatecodeHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters. Attaching, if asked, happens on the next
    // line and needs a non-null parent.
    View root = inflater.inflate(R.layout.statecode_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatecodeHeaderViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // statecode_header_list is checked first, so when both views are absent the error names
    // statecode_header_list.
    missingId: {
      id = R.id.statecode_header_list;
      ListViewNesting statecodeHeaderList = rootView.findViewById(id);
      if (statecodeHeaderList == null) {
        break missingId;
      }

      id = R.id.statecode_header_text;
      TextView statecodeHeaderText = rootView.findViewById(id);
      if (statecodeHeaderText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups pass, so a wrong root type throws
      // ClassCastException rather than the missing-view exception.
      return new StatecodeHeaderViewBinding((LinearLayout) rootView, statecodeHeaderList,
          statecodeHeaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
