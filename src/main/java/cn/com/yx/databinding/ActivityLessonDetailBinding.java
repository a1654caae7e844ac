/*
 * Gives typed, non-null references to the views of the activity_lesson_detail layout: an app bar,
 * a collapsing toolbar, a tab layout, three custom lesson tab widgets, nested scroll views,
 * ConstraintLayout groups and guidelines, and many image and text views. The inflate overloads
 * create the view tree and hand it to bind. bind finds each required id in a fixed order and
 * either builds the binding through the private constructor or throws, naming the first id that
 * was missing. All fields are final, so a binding describes one inflated tree for its whole life.
 */
package cn.com.yx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.com.yx.R;
import cn.com.yx.widgets.ComingSoonView;
import cn.com.yx.widgets.CustomNestedScrollView;
import cn.com.yx.widgets.LessonTabHelp;
import cn.com.yx.widgets.LessonTabMenu;
import cn.com.yx.widgets.LessonTabNotice;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Instances are created only by bind, so every public field refers to a view that was present in
 * the bound tree.
 */
public final class ActivityLessonDetailBinding implements ViewBinding {
  /**
   * The same object as clRoot; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clBtnBuyLesson;

  @NonNull
  public final ConstraintLayout clBtnSendLesson;

  @NonNull
  public final ConstraintLayout clLessonBottom;

  /**
   * Not found by id: bind casts the root itself into this field, so it and rootView are one view.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ComingSoonView comingSoonView;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Typed as plain View, so whatever widget carries the divider id is accepted.
   */
  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout Group, which sets the visibility of its referenced views together and draws
   * nothing itself.
   */
  @NonNull
  public final Group groupLessonNotice;

  @NonNull
  public final Group groupLessonTry;

  /**
   * Guidelines are invisible positioning helpers of ConstraintLayout, held here like any other
   * view.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LessonTabHelp lessonTabHelp;

  @NonNull
  public final LessonTabMenu lessonTabMenu;

  @NonNull
  public final LessonTabNotice lessonTabNotice;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final CustomNestedScrollView nsvLesson;

  /**
   * A tab bar from the FlycoTabLayout library, not the Material TabLayout.
   */
  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView tvImgContact;

  @NonNull
  public final TextView tvImgInvite;

  @NonNull
  public final TextView tvImgTop;

  @NonNull
  public final TextView tvLessonAmount;

  @NonNull
  public final TextView tvLessonCount;

  @NonNull
  public final TextView tvLessonName;

  @NonNull
  public final TextView tvLessonTitle;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order must match the argument order in bind's final call. Many parameters share
   * a type, so a swapped pair would still compile but bind the wrong views.
   */
  private ActivityLessonDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clBtnBuyLesson,
      @NonNull ConstraintLayout clBtnSendLesson, @NonNull ConstraintLayout clLessonBottom,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clTopBar,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ComingSoonView comingSoonView, @NonNull CoordinatorLayout coordinator,
      @NonNull View divider, @NonNull Group groupLessonNotice, @NonNull Group groupLessonTry,
      @NonNull Guideline guideline, @NonNull Guideline guideline5, @NonNull ImageView imageView17,
      @NonNull ImageView imageView19, @NonNull ImageView imageView5, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull ImageView imgBack, @NonNull ImageView imgHead,
      @NonNull ImageView imgShare, @NonNull LessonTabHelp lessonTabHelp,
      @NonNull LessonTabMenu lessonTabMenu, @NonNull LessonTabNotice lessonTabNotice,
      @NonNull NestedScrollView nestedScrollView, @NonNull CustomNestedScrollView nsvLesson,
      @NonNull CommonTabLayout tabLayout, @NonNull TextView textView2,
      @NonNull TextView textView22, @NonNull TextView textView23, @NonNull TextView tvImgContact,
      @NonNull TextView tvImgInvite, @NonNull TextView tvImgTop,
      @NonNull TextView tvLessonAmount, @NonNull TextView tvLessonCount,
      @NonNull TextView tvLessonName, @NonNull TextView tvLessonTitle,
      @NonNull TextView tvTeacherName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clBtnBuyLesson = clBtnBuyLesson;
    this.clBtnSendLesson = clBtnSendLesson;
    this.clLessonBottom = clLessonBottom;
    this.clRoot = clRoot;
    this.clTopBar = clTopBar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.comingSoonView = comingSoonView;
    this.coordinator = coordinator;
    this.divider = divider;
    this.groupLessonNotice = groupLessonNotice;
    this.groupLessonTry = groupLessonTry;
    this.guideline = guideline;
    this.guideline5 = guideline5;
    this.imageView17 = imageView17;
    this.imageView19 = imageView19;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imgBack = imgBack;
    this.imgHead = imgHead;
    this.imgShare = imgShare;
    this.lessonTabHelp = lessonTabHelp;
    this.lessonTabMenu = lessonTabMenu;
    this.lessonTabNotice = lessonTabNotice;
    this.nestedScrollView = nestedScrollView;
    this.nsvLesson = nsvLesson;
    this.tabLayout = tabLayout;
    this.textView2 = textView2;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.tvImgContact = tvImgContact;
    this.tvImgInvite = tvImgInvite;
    this.tvImgTop = tvImgTop;
    this.tvLessonAmount = tvLessonAmount;
    this.tvLessonCount = tvLessonCount;
    this.tvLessonName = tvLessonName;
    this.tvLessonTitle = tvLessonTitle;
    this.tvTeacherName = tvTeacherName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout params for the root, so the root's layout_
   * attributes are dropped and it gets default params when a caller later adds it to a container.
   */
  @NonNull
  public static ActivityLessonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout_ attributes become proper layout params;
    // attaching is done by the explicit addView. If attachToParent is true and parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_lesson_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root that contains every listed id; the views are checked in the
   * same order as the fields are declared.
   */
  @NonNull
  public static ActivityLessonDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup jump to the error path with a single break;
    // reaching the return means all ids were found.
    missingId: {
      // If two views in the tree share an id, only the one findViewById returns first is bound.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clBtnBuyLesson;
      ConstraintLayout clBtnBuyLesson = rootView.findViewById(id);
      if (clBtnBuyLesson == null) {
        break missingId;
      }

      id = R.id.clBtnSendLesson;
      ConstraintLayout clBtnSendLesson = rootView.findViewById(id);
      if (clBtnSendLesson == null) {
        break missingId;
      }

      id = R.id.clLessonBottom;
      ConstraintLayout clLessonBottom = rootView.findViewById(id);
      if (clLessonBottom == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and id is not updated. A root of the wrong type
      // therefore throws ClassCastException instead of the missing-view error.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.clTopBar;
      ConstraintLayout clTopBar = rootView.findViewById(id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.comingSoonView;
      ComingSoonView comingSoonView = rootView.findViewById(id);
      if (comingSoonView == null) {
        break missingId;
      }

      // findViewById searches the whole subtree from the root, so views nested inside the
      // coordinator or app bar are found by the same call.
      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.groupLessonNotice;
      Group groupLessonNotice = rootView.findViewById(id);
      if (groupLessonNotice == null) {
        break missingId;
      }

      id = R.id.groupLessonTry;
      Group groupLessonTry = rootView.findViewById(id);
      if (groupLessonTry == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = rootView.findViewById(id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = rootView.findViewById(id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = rootView.findViewById(id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgHead;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.lessonTabHelp;
      LessonTabHelp lessonTabHelp = rootView.findViewById(id);
      if (lessonTabHelp == null) {
        break missingId;
      }

      id = R.id.lessonTabMenu;
      LessonTabMenu lessonTabMenu = rootView.findViewById(id);
      if (lessonTabMenu == null) {
        break missingId;
      }

      id = R.id.lessonTabNotice;
      LessonTabNotice lessonTabNotice = rootView.findViewById(id);
      if (lessonTabNotice == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.nsvLesson;
      CustomNestedScrollView nsvLesson = rootView.findViewById(id);
      if (nsvLesson == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CommonTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = rootView.findViewById(id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.tvImgContact;
      TextView tvImgContact = rootView.findViewById(id);
      if (tvImgContact == null) {
        break missingId;
      }

      id = R.id.tvImgInvite;
      TextView tvImgInvite = rootView.findViewById(id);
      if (tvImgInvite == null) {
        break missingId;
      }

      id = R.id.tvImgTop;
      TextView tvImgTop = rootView.findViewById(id);
      if (tvImgTop == null) {
        break missingId;
      }

      id = R.id.tvLessonAmount;
      TextView tvLessonAmount = rootView.findViewById(id);
      if (tvLessonAmount == null) {
        break missingId;
      }

      id = R.id.tvLessonCount;
      TextView tvLessonCount = rootView.findViewById(id);
      if (tvLessonCount == null) {
        break missingId;
      }

      id = R.id.tvLessonName;
      TextView tvLessonName = rootView.findViewById(id);
      if (tvLessonName == null) {
        break missingId;
      }

      id = R.id.tvLessonTitle;
      TextView tvLessonTitle = rootView.findViewById(id);
      if (tvLessonTitle == null) {
        break missingId;
      }

      id = R.id.tvTeacherName;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and clRoot receive the same
      // object.
      return new ActivityLessonDetailBinding((ConstraintLayout) rootView, appBarLayout,
          clBtnBuyLesson, clBtnSendLesson, clLessonBottom, clRoot, clTopBar, collapsingToolbarLayout,
          comingSoonView, coordinator, divider, groupLessonNotice, groupLessonTry, guideline,
          guideline5, imageView17, imageView19, imageView5, imageView6, imageView7, imgBack, imgHead,
          imgShare, lessonTabHelp, lessonTabMenu, lessonTabNotice, nestedScrollView, nsvLesson,
          tabLayout, textView2, textView22, textView23, tvImgContact, tvImgInvite, tvImgTop,
          tvLessonAmount, tvLessonCount, tvLessonName, tvLessonTitle, tvTeacherName, tvTitle);
    }
    // getResourceName returns a package:type/entry name, so if only imgShare were missing the
    // message would end in <package>:id/imgShare. Lookups stop at the first gap, so only one
    // missing id is reported even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
