/*
 * Binds the activity_comment layout, whose root is a LinearLayout, to final fields for an
 * empty-state text, a ListView, a LoadingView, a back image and a title text. The inflate
 * overloads pass their new tree to bind. bind looks up the five children in a fixed order and
 * returns the holder only when all exist, otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package cn.com.meldario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.dinus.com.loadingdrawable.LoadingView;

import cn.com.meldario.R;

public final class ActivityCommentBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot() and cast from the bound root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentEmptyView;

  @NonNull
  public final ListView commentListview;

  @NonNull
  public final LoadingView commentLoadingView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView textView12;

  private ActivityCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView commentEmptyView,
      @NonNull ListView commentListview, @NonNull LoadingView commentLoadingView,
      @NonNull ImageView imgBack, @NonNull TextView textView12) {
    this.rootView = rootView;
    this.commentEmptyView = commentEmptyView;
    this.commentListview = commentListview;
    this.commentLoadingView = commentLoadingView;
    this.imgBack = imgBack;
    this.textView12 = textView12;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for building layout parameters. Attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in `id`, so the error names the first missing view.
    int id;
    // The lookups are ordered, so when several views are missing, only the earliest one in this
    // sequence is reported.
    missingId: {
      id = R.id.comment_empty_view;
      TextView commentEmptyView = rootView.findViewById(id);
      if (commentEmptyView == null) {
        break missingId;
      }

      id = R.id.comment_listview;
      ListView commentListview = rootView.findViewById(id);
      if (commentListview == null) {
        break missingId;
      }

      id = R.id.comment_loading_view;
      LoadingView commentLoadingView = rootView.findViewById(id);
      if (commentLoadingView == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed. A root of another type then fails
      // with ClassCastException, not the missing-view message.
      return new ActivityCommentBinding((LinearLayout) rootView, commentEmptyView, commentListview,
          commentLoadingView, imgBack, textView12);
    }
    // Example: if comment_empty_view and comment_listview exist but comment_loading_view does not,
    // id holds R.id.comment_loading_view and the message ends in "id/comment_loading_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
