/*
 * Binds the activity_class_dynamic layout, whose root is a RelativeLayout, to final fields for its
 * toolbar, a LoadingView, a Group, two images, a scroll view, a RecyclerView and three text views.
 * Both inflate overloads funnel into bind. bind checks ten children by id in a fixed order and
 * casts the root midway as rlRoot. The result is either a complete holder or a
 * NullPointerException naming the first missing id; there are no partially filled bindings.
 */
package cn.com.meldario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.dinus.com.loadingdrawable.LoadingView;

import cn.com.meldario.R;

public final class ActivityClassDynamicBinding implements ViewBinding {
  /**
   * The outermost view, returned by getRoot(). bind also stores it as rlRoot, so both fields refer
   * to one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clToolBar;

  @NonNull
  public final LoadingView clsDmcLoadingView;

  @NonNull
  public final Group groupChangeClass;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgChangeClass;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RecyclerView rvDynamic;

  @NonNull
  public final TextView tvChangeClass;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView yexueEmptyView;

  private ActivityClassDynamicBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clToolBar, @NonNull LoadingView clsDmcLoadingView,
      @NonNull Group groupChangeClass, @NonNull ImageView imgBack,
      @NonNull ImageView imgChangeClass, @NonNull NestedScrollView nsvContent,
      @NonNull RelativeLayout rlRoot, @NonNull RecyclerView rvDynamic,
      @NonNull TextView tvChangeClass, @NonNull TextView tvTitle, @NonNull TextView yexueEmptyView) {
    this.rootView = rootView;
    this.clToolBar = clToolBar;
    this.clsDmcLoadingView = clsDmcLoadingView;
    this.groupChangeClass = groupChangeClass;
    this.imgBack = imgBack;
    this.imgChangeClass = imgChangeClass;
    this.nsvContent = nsvContent;
    this.rlRoot = rlRoot;
    this.rvDynamic = rvDynamic;
    this.tvChangeClass = tvChangeClass;
    this.tvTitle = tvTitle;
    this.yexueEmptyView = yexueEmptyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only to build matching layout parameters. The root is not
    // attached by the inflater itself.
    View root = inflater.inflate(R.layout.activity_class_dynamic, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassDynamicBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in `id`, so the error names the first missing view.
    int id;
    // Lookups run in field order. The first one that returns null breaks out of the block, leaving
    // its id in place for the error message.
    missingId: {
      id = R.id.clToolBar;
      ConstraintLayout clToolBar = rootView.findViewById(id);
      if (clToolBar == null) {
        break missingId;
      }

      id = R.id.cls_dmc_loading_view;
      // findViewById's generic result is cast to LoadingView on assignment. A view with this id
      // but another class therefore throws ClassCastException instead of reaching the null check.
      LoadingView clsDmcLoadingView = rootView.findViewById(id);
      if (clsDmcLoadingView == null) {
        break missingId;
      }

      id = R.id.groupChangeClass;
      Group groupChangeClass = rootView.findViewById(id);
      if (groupChangeClass == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgChangeClass;
      ImageView imgChangeClass = rootView.findViewById(id);
      if (imgChangeClass == null) {
        break missingId;
      }

      id = R.id.nsvContent;
      NestedScrollView nsvContent = rootView.findViewById(id);
      if (nsvContent == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a RelativeLayout is reported as a
      // ClassCastException only after the first six children were found, and it does not produce
      // the missing-view message.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rvDynamic;
      RecyclerView rvDynamic = rootView.findViewById(id);
      if (rvDynamic == null) {
        break missingId;
      }

      id = R.id.tvChangeClass;
      TextView tvChangeClass = rootView.findViewById(id);
      if (tvChangeClass == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.yexue_empty_view;
      TextView yexueEmptyView = rootView.findViewById(id);
      if (yexueEmptyView == null) {
        break missingId;
      }

      // The root is cast again here. rootView and rlRoot are passed as the same object.
      return new ActivityClassDynamicBinding((RelativeLayout) rootView, clToolBar, clsDmcLoadingView,
          groupChangeClass, imgBack, imgChangeClass, nsvContent, rlRoot, rvDynamic, tvChangeClass,
          tvTitle, yexueEmptyView);
    }
    // Example: if every other view exists but yexue_empty_view does not, id holds
    // R.id.yexue_empty_view and the message ends in "id/yexue_empty_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
