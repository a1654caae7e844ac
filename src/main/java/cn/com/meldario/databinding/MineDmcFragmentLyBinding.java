/*
 * Wraps the mine_dmc_fragment_ly layout: a RelativeLayout root holding a LinearLayout content area
 * and a LoadingView from the loadingdrawable library. Inflate builds the tree and bind checks for
 * both children. Bind then returns a binding or throws with the name of the first child that is
 * absent.
 */
package cn.com.meldario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.dinus.com.loadingdrawable.LoadingView;

import cn.com.meldario.R;

public final class MineDmcFragmentLyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mineDmcContentView;

  @NonNull
  public final LoadingView mineDmcLoadingView;

  private MineDmcFragmentLyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mineDmcContentView, @NonNull LoadingView mineDmcLoadingView) {
    this.rootView = rootView;
    this.mineDmcContentView = mineDmcContentView;
    this.mineDmcLoadingView = mineDmcLoadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineDmcFragmentLyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineDmcFragmentLyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Adding to it happens below and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_dmc_fragment_ly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineDmcFragmentLyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The content view is searched first, so if both children are missing, the exception names
    // mine_dmc_content_view.
    missingId: {
      id = R.id.mine_dmc_content_view;
      LinearLayout mineDmcContentView = rootView.findViewById(id);
      if (mineDmcContentView == null) {
        break missingId;
      }

      id = R.id.mine_dmc_loading_view;
      LoadingView mineDmcLoadingView = rootView.findViewById(id);
      if (mineDmcLoadingView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new MineDmcFragmentLyBinding((RelativeLayout) rootView, mineDmcContentView,
          mineDmcLoadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
