/*
 * Gives typed, final access to ten child views of the fragment_class layout, whose root is a
 * FrameLayout. inflate creates the layout and delegates to bind. bind looks up each child by ID in
 * declaration order and either returns an instance with every field set or throws a
 * NullPointerException naming the first ID not found.
 */
package cn.com.meldario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.com.meldario.R;

import com.home.view.ClassDayTaskView;
import com.home.view.ClassDynamicView;
import com.home.view.ClassHeaderView2;

public final class FragmentClassBinding implements ViewBinding {
  /**
   * getRoot returns this after the cast in bind, so it is always a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ClassDayTaskView classDaytaskView;

  @NonNull
  public final ClassDynamicView classDynamicView;

  @NonNull
  public final ClassHeaderView2 classHeaderView;

  /**
   * bind checks only that a NestedScrollView with this ID exists somewhere under the root, not
   * where it sits in the hierarchy.
   */
  @NonNull
  public final NestedScrollView classScrollview;

  /**
   * Typed as plain View, so any widget class with this ID is accepted.
   */
  @NonNull
  public final View commonDialogDivider;

  @NonNull
  public final LinearLayout mainDialogLayout;

  @NonNull
  public final TextView mainDialogMsg;

  @NonNull
  public final TextView mainDialogTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView yexueEmptyView;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private FragmentClassBinding(@NonNull FrameLayout rootView,
      @NonNull ClassDayTaskView classDaytaskView, @NonNull ClassDynamicView classDynamicView,
      @NonNull ClassHeaderView2 classHeaderView, @NonNull NestedScrollView classScrollview,
      @NonNull View commonDialogDivider, @NonNull LinearLayout mainDialogLayout,
      @NonNull TextView mainDialogMsg, @NonNull TextView mainDialogTitle,
      @NonNull TextView tvTitle, @NonNull TextView yexueEmptyView) {
    this.rootView = rootView;
    this.classDaytaskView = classDaytaskView;
    this.classDynamicView = classDynamicView;
    this.classHeaderView = classHeaderView;
    this.classScrollview = classScrollview;
    this.commonDialogDivider = commonDialogDivider;
    this.mainDialogLayout = mainDialogLayout;
    this.mainDialogMsg = mainDialogMsg;
    this.mainDialogTitle = mainDialogTitle;
    this.tvTitle = tvTitle;
    this.yexueEmptyView = yexueEmptyView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller owns adding the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root is what comes back. A non-null parent still supplies
    // layout params, and addView then attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_class, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so the exception can name the view that stopped binding.
    int id;
    missingId: {
      id = R.id.class_daytask_view;
      // A view with this ID but of an incompatible class throws ClassCastException at this
      // assignment rather than taking the missing-view path.
      ClassDayTaskView classDaytaskView = rootView.findViewById(id);
      if (classDaytaskView == null) {
        break missingId;
      }

      // Shares the class_dynamic_view ID and the ClassDynamicView type with FragmentClass2Binding.
      id = R.id.class_dynamic_view;
      ClassDynamicView classDynamicView = rootView.findViewById(id);
      if (classDynamicView == null) {
        break missingId;
      }

      id = R.id.class_header_view;
      ClassHeaderView2 classHeaderView = rootView.findViewById(id);
      if (classHeaderView == null) {
        break missingId;
      }

      id = R.id.class_scrollview;
      NestedScrollView classScrollview = rootView.findViewById(id);
      if (classScrollview == null) {
        break missingId;
      }

      id = R.id.common_dialog_divider;
      View commonDialogDivider = rootView.findViewById(id);
      if (commonDialogDivider == null) {
        break missingId;
      }

      id = R.id.main_dialog_layout;
      LinearLayout mainDialogLayout = rootView.findViewById(id);
      if (mainDialogLayout == null) {
        break missingId;
      }

      id = R.id.main_dialog_msg;
      TextView mainDialogMsg = rootView.findViewById(id);
      if (mainDialogMsg == null) {
        break missingId;
      }

      id = R.id.main_dialog_title;
      TextView mainDialogTitle = rootView.findViewById(id);
      if (mainDialogTitle == null) {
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

      // Requires the layout root to be a FrameLayout; otherwise ClassCastException is thrown after
      // all lookups have succeeded.
      return new FragmentClassBinding((FrameLayout) rootView, classDaytaskView, classDynamicView,
          classHeaderView, classScrollview, commonDialogDivider, mainDialogLayout, mainDialogMsg,
          mainDialogTitle, tvTitle, yexueEmptyView);
    }
    // Example: if main_dialog_msg is absent, id still equals R.id.main_dialog_msg at the break,
    // and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
