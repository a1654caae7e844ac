/*
 * Wraps the personal_dmc_fragment layout: a RelativeLayout root holding a RecyclerView list, a
 * LoadingView and an empty-state text. It also holds a header block with a circular icon and two
 * text views inside a LinearLayout. The inflate overloads build the view tree and hand it to bind,
 * which searches the root for all seven children by id. Only when all seven are present does bind
 * create an instance with every field non-null. Otherwise it throws, naming the first id in its
 * search order that was absent.
 */
package cn.com.meldario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.dinus.com.loadingdrawable.LoadingView;

import cn.com.dk.view.CircleImageView;
import cn.com.meldario.R;

public final class PersonalDmcFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView clsDmcListview;

  @NonNull
  public final LoadingView clsDmcLoadingView;

  @NonNull
  public final CircleImageView itemDynamicPersonalIcon;

  @NonNull
  public final TextView itemDynamicPersonalName;

  @NonNull
  public final TextView itemDynamicPersonalSingle;

  @NonNull
  public final LinearLayout itemDynamicPersonalView;

  @NonNull
  public final TextView yexueEmptyView;

  private PersonalDmcFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView clsDmcListview, @NonNull LoadingView clsDmcLoadingView,
      @NonNull CircleImageView itemDynamicPersonalIcon,
      @NonNull TextView itemDynamicPersonalName, @NonNull TextView itemDynamicPersonalSingle,
      @NonNull LinearLayout itemDynamicPersonalView, @NonNull TextView yexueEmptyView) {
    this.rootView = rootView;
    this.clsDmcListview = clsDmcListview;
    this.clsDmcLoadingView = clsDmcLoadingView;
    this.itemDynamicPersonalIcon = itemDynamicPersonalIcon;
    this.itemDynamicPersonalName = itemDynamicPersonalName;
    this.itemDynamicPersonalSingle = itemDynamicPersonalSingle;
    this.itemDynamicPersonalView = itemDynamicPersonalView;
    this.yexueEmptyView = yexueEmptyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalDmcFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached; the caller adds it wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalDmcFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false but with a known parent lets the inflater give the root
    // layout params for that parent's type. The later addView then keeps those params.
    View root = inflater.inflate(R.layout.personal_dmc_fragment, parent, false);
    // Requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalDmcFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups run in a fixed order: list, loading view, icon, name, single text, header
    // layout, empty view. The first null breaks out with id set to that view's id, so the views
    // after it are never searched. Example: with the list and loading view present but
    // item_dynamic_personal_icon absent, the break happens on the third lookup and the message
    // names that id.
    missingId: {
      id = R.id.cls_dmc_listview;
      RecyclerView clsDmcListview = rootView.findViewById(id);
      if (clsDmcListview == null) {
        break missingId;
      }

      id = R.id.cls_dmc_loading_view;
      LoadingView clsDmcLoadingView = rootView.findViewById(id);
      if (clsDmcLoadingView == null) {
        break missingId;
      }

      id = R.id.item_dynamic_personal_icon;
      CircleImageView itemDynamicPersonalIcon = rootView.findViewById(id);
      if (itemDynamicPersonalIcon == null) {
        break missingId;
      }

      id = R.id.item_dynamic_personal_name;
      TextView itemDynamicPersonalName = rootView.findViewById(id);
      if (itemDynamicPersonalName == null) {
        break missingId;
      }

      id = R.id.item_dynamic_personal_single;
      TextView itemDynamicPersonalSingle = rootView.findViewById(id);
      if (itemDynamicPersonalSingle == null) {
        break missingId;
      }

      id = R.id.item_dynamic_personal_view;
      // Typed as LinearLayout. If a view with this id exists but is another type, the assignment
      // throws ClassCastException instead of breaking out.
      LinearLayout itemDynamicPersonalView = rootView.findViewById(id);
      if (itemDynamicPersonalView == null) {
        break missingId;
      }

      id = R.id.yexue_empty_view;
      TextView yexueEmptyView = rootView.findViewById(id);
      if (yexueEmptyView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all children are found, so a wrong root type
      // shows up as ClassCastException only when every child exists.
      return new PersonalDmcFragmentBinding((RelativeLayout) rootView, clsDmcListview,
          clsDmcLoadingView, itemDynamicPersonalIcon, itemDynamicPersonalName,
          itemDynamicPersonalSingle, itemDynamicPersonalView, yexueEmptyView);
    }
    // getResourceName gives the package:id/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
