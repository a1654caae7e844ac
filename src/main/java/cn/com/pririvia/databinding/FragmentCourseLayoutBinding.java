/*
 * Binds the course fragment layout to typed references for its eight child views, and keeps the
 * LinearLayout root separately. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or call bind on a view tree they inflated themselves. bind
 * looks each view up by id in a fixed order and builds the object only once every lookup has
 * succeeded, so an instance never holds a null view. The first id that is not found is turned into
 * its resource name and reported in a NullPointerException.
 */
package cn.com.pririvia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.dinus.com.loadingdrawable.LoadingView;

import cn.com.pririvia.R;
import cn.com.dk.view.YXueTitlebarView;

public final class FragmentCourseLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is the same view that was passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View commonDialogDivider;

  @NonNull
  public final LinearLayout courseContentLy;

  @NonNull
  public final LoadingView courseLoadingView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LinearLayout mainDialogLayout;

  @NonNull
  public final TextView mainDialogMsg;

  @NonNull
  public final TextView mainDialogTitle;

  @NonNull
  public final YXueTitlebarView yxueTitlebarLy;

  private FragmentCourseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View commonDialogDivider, @NonNull LinearLayout courseContentLy,
      @NonNull LoadingView courseLoadingView, @NonNull TextView emptyView,
      @NonNull LinearLayout mainDialogLayout, @NonNull TextView mainDialogMsg,
      @NonNull TextView mainDialogTitle, @NonNull YXueTitlebarView yxueTitlebarLy) {
    this.rootView = rootView;
    this.commonDialogDivider = commonDialogDivider;
    this.courseContentLy = courseContentLy;
    this.courseLoadingView = courseLoadingView;
    this.emptyView = emptyView;
    this.mainDialogLayout = mainDialogLayout;
    this.mainDialogMsg = mainDialogMsg;
    this.mainDialogTitle = mainDialogTitle;
    this.yxueTitlebarLy = yxueTitlebarLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentCourseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent, the layout is inflated against it but the inflater does not attach it; when
   * asked, attaching is done afterwards by addView. Passing true for attachToParent needs a
   * non-null parent, because addView is called on it.
   */
  @NonNull
  public static FragmentCourseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent
    // while leaving the root detached, so the addView below adds it exactly once.
    View root = inflater.inflate(R.layout.fragment_course_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each child by id under rootView. rootView must be the layout's LinearLayout root,
   * since it is cast to that type at the end.
   */
  @NonNull
  public static FragmentCourseLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup fails, the break leaves it set to that
    // id, and the code after the block turns it into the error message.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so control reaches
    // the throw below only when some view is absent. No later lookup is tried after the first
    // miss.
    missingId: {
      id = R.id.common_dialog_divider;
      View commonDialogDivider = rootView.findViewById(id);
      if (commonDialogDivider == null) {
        break missingId;
      }

      id = R.id.course_content_ly;
      LinearLayout courseContentLy = rootView.findViewById(id);
      if (courseContentLy == null) {
        break missingId;
      }

      id = R.id.course_loading_view;
      LoadingView courseLoadingView = rootView.findViewById(id);
      if (courseLoadingView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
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

      id = R.id.yxue_titlebar_ly;
      YXueTitlebarView yxueTitlebarLy = rootView.findViewById(id);
      if (yxueTitlebarLy == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views. The root itself is stored as rootView
      // rather than looked up.
      return new FragmentCourseLayoutBinding((LinearLayout) rootView, commonDialogDivider,
          courseContentLy, courseLoadingView, emptyView, mainDialogLayout, mainDialogMsg,
          mainDialogTitle, yxueTitlebarLy);
    }
    // getResourceName gives the package:type/entry form, so a missing empty view produces a
    // message ending in id/empty_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
