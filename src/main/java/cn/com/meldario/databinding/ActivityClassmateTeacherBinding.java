/*
 * Binds the activity_classmate_teacher layout, whose root is a LinearLayout, to final fields for a
 * ScrollView, two DKGridViews, an image, a LoadingView and four text views. Both inflate overloads
 * hand the new tree to bind. bind looks up the nine children in a fixed order and builds the
 * holder only when all are present. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package cn.com.meldario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.dinus.com.loadingdrawable.LoadingView;

import cn.com.dk.view.DKGridView;
import cn.com.meldario.R;

public final class ActivityClassmateTeacherBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot(). Unlike in some sibling bindings, no
   * separate field repeats it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView calssmateContentView;

  @NonNull
  public final DKGridView classmateClsmateGview;

  @NonNull
  public final DKGridView classmateTeacherGview;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LoadingView lessonDetailLoadingView;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView yexueEmptyClsmateView;

  @NonNull
  public final TextView yexueEmptyTeacherView;

  @NonNull
  public final TextView yuxeEmptyView;

  private ActivityClassmateTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView calssmateContentView, @NonNull DKGridView classmateClsmateGview,
      @NonNull DKGridView classmateTeacherGview, @NonNull ImageView imgBack,
      @NonNull LoadingView lessonDetailLoadingView, @NonNull TextView textView12,
      @NonNull TextView yexueEmptyClsmateView, @NonNull TextView yexueEmptyTeacherView,
      @NonNull TextView yuxeEmptyView) {
    this.rootView = rootView;
    this.calssmateContentView = calssmateContentView;
    this.classmateClsmateGview = classmateClsmateGview;
    this.classmateTeacherGview = classmateTeacherGview;
    this.imgBack = imgBack;
    this.lessonDetailLoadingView = lessonDetailLoadingView;
    this.textView12 = textView12;
    this.yexueEmptyClsmateView = yexueEmptyClsmateView;
    this.yexueEmptyTeacherView = yexueEmptyTeacherView;
    this.yuxeEmptyView = yuxeEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassmateTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassmateTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create layout parameters of the parent's type. The
    // attachToRoot argument stays false, so attaching is done only by the addView below.
    View root = inflater.inflate(R.layout.activity_classmate_teacher, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassmateTeacherBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in `id`, so the error names the first missing view.
    int id;
    // Labelled block: any null lookup breaks to the error path after it, and the return inside is
    // reached only when all nine lookups succeed.
    missingId: {
      id = R.id.calssmate_content_view;
      ScrollView calssmateContentView = rootView.findViewById(id);
      if (calssmateContentView == null) {
        break missingId;
      }

      id = R.id.classmate_clsmate_gview;
      // The two DKGridView lookups use distinct ids, so each field gets its own view. A view with
      // the id but a different class fails with ClassCastException on assignment.
      DKGridView classmateClsmateGview = rootView.findViewById(id);
      if (classmateClsmateGview == null) {
        break missingId;
      }

      id = R.id.classmate_teacher_gview;
      DKGridView classmateTeacherGview = rootView.findViewById(id);
      if (classmateTeacherGview == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lesson_detail_loading_view;
      LoadingView lessonDetailLoadingView = rootView.findViewById(id);
      if (lessonDetailLoadingView == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.yexue_empty_clsmate_view;
      TextView yexueEmptyClsmateView = rootView.findViewById(id);
      if (yexueEmptyClsmateView == null) {
        break missingId;
      }

      id = R.id.yexue_empty_teacher_view;
      TextView yexueEmptyTeacherView = rootView.findViewById(id);
      if (yexueEmptyTeacherView == null) {
        break missingId;
      }

      id = R.id.yuxe_empty_view;
      TextView yuxeEmptyView = rootView.findViewById(id);
      if (yuxeEmptyView == null) {
        break missingId;
      }

      // The root cast comes last, so a non-LinearLayout root throws ClassCastException only after
      // all nine children were found.
      return new ActivityClassmateTeacherBinding((LinearLayout) rootView, calssmateContentView,
          classmateClsmateGview, classmateTeacherGview, imgBack, lessonDetailLoadingView, textView12,
          yexueEmptyClsmateView, yexueEmptyTeacherView, yuxeEmptyView);
    }
    // Example: if calssmate_content_view and both grid views exist but imgBack does not, id holds
    // R.id.imgBack and the message ends in "id/imgBack".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
