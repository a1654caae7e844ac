/*
 * Binds the three child views of fragment_order_ly, under a RelativeLayout root, to typed fields.
 * The inflate overloads create the tree and delegate to bind. bind resolves order_empty_view,
 * order_list_view and order_loading_view in that order and throws a NullPointerException naming
 * the first one missing.
 */
package cn.com.brivotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.dinus.com.loadingdrawable.LoadingView;

import cn.com.brivotra.R;

public final class FragmentOrderLyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView orderEmptyView;

  @NonNull
  public final ListView orderListView;

  /**
   * LoadingView comes from the app.dinus.com.loadingdrawable library; the layout must declare that
   * class at this ID, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LoadingView orderLoadingView;

  private FragmentOrderLyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView orderEmptyView, @NonNull ListView orderListView,
      @NonNull LoadingView orderLoadingView) {
    this.rootView = rootView;
    this.orderEmptyView = orderEmptyView;
    this.orderListView = orderListView;
    this.orderLoadingView = orderLoadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderLyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderLyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to resolve layout params and never attaches here, so root is always the
    // layout root and not parent.
    View root = inflater.inflate(R.layout.fragment_order_ly, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderLyBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the return and falls through to the error path, with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.order_empty_view;
      TextView orderEmptyView = rootView.findViewById(id);
      if (orderEmptyView == null) {
        break missingId;
      }

      id = R.id.order_list_view;
      ListView orderListView = rootView.findViewById(id);
      if (orderListView == null) {
        break missingId;
      }

      id = R.id.order_loading_view;
      LoadingView orderLoadingView = rootView.findViewById(id);
      if (orderLoadingView == null) {
        break missingId;
      }

      return new FragmentOrderLyBinding((RelativeLayout) rootView, orderEmptyView, orderListView,
          orderLoadingView);
    }
    // Appends the ID's resource name to a fixed prefix, the same message shape used by the other
    // bindings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
