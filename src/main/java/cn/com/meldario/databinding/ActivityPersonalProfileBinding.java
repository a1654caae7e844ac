/*
 * Binds the activity_personal_profile layout to typed references. An inflate overload builds the
 * view tree from that layout and passes its root to bind. bind finds each required child by
 * resource ID, checks that it is present, and hands all of them to the private constructor. bind
 * can also be called on its own for a tree of this layout that was inflated elsewhere. The
 * resulting object holds only final references and never changes after construction, and getRoot
 * gives back the top ConstraintLayout, which the caller must display or attach.
 */
package cn.com.meldario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.dinus.com.loadingdrawable.LoadingView;

import cn.com.dk.view.CircleImageView;
import cn.com.meldario.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Every public field is non-null once an instance exists, because bind is the only way to build
 * one and it throws before construction if a view is missing.
 */
public final class ActivityPersonalProfileBinding implements ViewBinding {
  /**
   * Top of the tree passed to bind; it is the same object as clRoot, since bind casts that root
   * for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LoadingView clsDmcLoadingView;

  @NonNull
  public final CollapsingToolbarLayout collapingToobar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView imgBG;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final CircleImageView imgUserAvatar;

  @NonNull
  public final NestedScrollView nsvLesson;

  @NonNull
  public final RecyclerView rvDynamic;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserIntroduce;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView yexueEmptyView;

  /**
   * Private, so instances come only from bind; it stores the references as given and does no
   * checks of its own.
   */
  private ActivityPersonalProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ConstraintLayout clRoot,
      @NonNull LoadingView clsDmcLoadingView, @NonNull CollapsingToolbarLayout collapingToobar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView imgBG,
      @NonNull ImageView imgBack, @NonNull CircleImageView imgUserAvatar,
      @NonNull NestedScrollView nsvLesson, @NonNull RecyclerView rvDynamic,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle, @NonNull TextView tvUserIntroduce,
      @NonNull TextView tvUserName, @NonNull TextView yexueEmptyView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clRoot = clRoot;
    this.clsDmcLoadingView = clsDmcLoadingView;
    this.collapingToobar = collapingToobar;
    this.coordinatorLayout = coordinatorLayout;
    this.imgBG = imgBG;
    this.imgBack = imgBack;
    this.imgUserAvatar = imgUserAvatar;
    this.nsvLesson = nsvLesson;
    this.rvDynamic = rvDynamic;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvUserIntroduce = tvUserIntroduce;
    this.tvUserName = tvUserName;
    this.yexueEmptyView = yexueEmptyView;
  }

  /**
   * Returns the stored root itself, which is the live tree that every field points into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static ActivityPersonalProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and a non-null parent only supplies layout params.
    // Attaching happens below, so the returned root is the layout's own view; with true,
    // LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_personal_profile, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalProfileBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a failed lookup breaks out of the block, it still
    // holds the ID that was missing.
    int id;
    // Labeled block: any break skips the return at its end and falls through to the error path
    // after it.
    missingId: {
      id = R.id.appbar;
      // findViewById searches rootView and its descendants and yields null when no view has the
      // ID. If a view has the ID but another type, the cast throws ClassCastException instead.
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      // clRoot is the root view itself, so it needs no lookup. A root that is not a
      // ConstraintLayout fails here with ClassCastException, before the remaining lookups run.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.cls_dmc_loading_view;
      LoadingView clsDmcLoadingView = (LoadingView) rootView.findViewById(id);
      if (clsDmcLoadingView == null) {
        break missingId;
      }

      id = R.id.collaping_toobar;
      CollapsingToolbarLayout collapingToobar = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (collapingToobar == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.imgBG;
      ImageView imgBG = (ImageView) rootView.findViewById(id);
      if (imgBG == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgUserAvatar;
      CircleImageView imgUserAvatar = (CircleImageView) rootView.findViewById(id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.nsvLesson;
      NestedScrollView nsvLesson = (NestedScrollView) rootView.findViewById(id);
      if (nsvLesson == null) {
        break missingId;
      }

      id = R.id.rvDynamic;
      RecyclerView rvDynamic = (RecyclerView) rootView.findViewById(id);
      if (rvDynamic == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserIntroduce;
      TextView tvUserIntroduce = (TextView) rootView.findViewById(id);
      if (tvUserIntroduce == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.yexue_empty_view;
      TextView yexueEmptyView = (TextView) rootView.findViewById(id);
      if (yexueEmptyView == null) {
        break missingId;
      }

      return new ActivityPersonalProfileBinding((ConstraintLayout) rootView, appbar, clRoot,
          clsDmcLoadingView, collapingToobar, coordinatorLayout, imgBG, imgBack, imgUserAvatar,
          nsvLesson, rvDynamic, toolbar, tvTitle, tvUserIntroduce, tvUserName, yexueEmptyView);
    }
    // Converts the numeric ID into its full resource name, such as cn.com.meldario:id/toolbar when
    // the toolbar lookup is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, and no partly filled binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
