/*
 * Binds the cls_dmc_fragment_ly layout, whose RelativeLayout root holds a RecyclerView, a
 * LoadingView and a TextView under known IDs. bind finds the three children by ID, exposes the
 * root a second time as rlRoot, and throws with the missing ID's name if any child is absent.
 */
package cn.com.meldario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.dinus.com.loadingdrawable.LoadingView;

import cn.com.meldario.R;

public final class ClsDmcFragmentLyBinding implements ViewBinding {
  /**
   * Same object as rlRoot; both come from the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView clsDmcListview;

  @NonNull
  public final LoadingView clsDmcLoadingView;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView yexueEmptyView;

  private ClsDmcFragmentLyBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView clsDmcListview, @NonNull LoadingView clsDmcLoadingView,
      @NonNull RelativeLayout rlRoot, @NonNull TextView yexueEmptyView) {
    this.rootView = rootView;
    this.clsDmcListview = clsDmcListview;
    this.clsDmcLoadingView = clsDmcLoadingView;
    this.rlRoot = rlRoot;
    this.yexueEmptyView = yexueEmptyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClsDmcFragmentLyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClsDmcFragmentLyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the bound view is this layout's root. The parent,
    // if given, only shapes the layout params.
    View root = inflater.inflate(R.layout.cls_dmc_fragment_ly, parent, false);
    // When this flag is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClsDmcFragmentLyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cls_dmc_listview;
      // Searched among rootView and its descendants; null sends control to the error path.
      RecyclerView clsDmcListview = (RecyclerView) rootView.findViewById(id);
      if (clsDmcListview == null) {
        break missingId;
      }

      id = R.id.cls_dmc_loading_view;
      LoadingView clsDmcLoadingView = (LoadingView) rootView.findViewById(id);
      if (clsDmcLoadingView == null) {
        break missingId;
      }

      // rlRoot is the root, so there is no ID lookup or null check. If the root is not a
      // RelativeLayout, this throws ClassCastException, but only after the two earlier lookups
      // succeed.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.yexue_empty_view;
      TextView yexueEmptyView = (TextView) rootView.findViewById(id);
      if (yexueEmptyView == null) {
        break missingId;
      }

      return new ClsDmcFragmentLyBinding((RelativeLayout) rootView, clsDmcListview,
          clsDmcLoadingView, rlRoot, yexueEmptyView);
    }
    // For instance, a layout without yexue_empty_view yields a message ending in
    // id/yexue_empty_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
