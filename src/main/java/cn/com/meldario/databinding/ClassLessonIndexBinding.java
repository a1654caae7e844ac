/*
 * Gives typed access to the views of the class_lesson_index layout. Inflating builds the tree from
 * that layout, and bind then looks up fourteen resource IDs in a fixed order under the root,
 * stopping at the first one that is absent. Only when all fourteen are found does it cast the root
 * to RelativeLayout and build an instance, so a returned object has every field set. Every field
 * is found by lookup, and the root itself is reachable only through getRoot.
 */
package cn.com.meldario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.dinus.com.loadingdrawable.LoadingView;

import cn.com.dk.view.CircleImageView;
import cn.com.dk.widget.DKRedPointView;
import cn.com.meldario.R;

public final class ClassLessonIndexBinding implements ViewBinding {
  /**
   * The view passed to bind; none of the public fields refers to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lessonIndexClassTagLy;

  @NonNull
  public final LinearLayout lessonIndexContentView;

  @NonNull
  public final TextView lessonIndexCurdateTxt;

  @NonNull
  public final TextView lessonIndexGroupMsgView;

  @NonNull
  public final DKRedPointView lessonIndexGroupMsgcntView;

  @NonNull
  public final LinearLayout lessonIndexGroupTagLy;

  @NonNull
  public final LoadingView lessonIndexLoadingView;

  @NonNull
  public final CircleImageView lessonIndexLogo;

  @NonNull
  public final TextView lessonIndexName;

  @NonNull
  public final ProgressBar lessonIndexProcess;

  @NonNull
  public final TextView lessonIndexProcessDesTxt;

  @NonNull
  public final TextView lessonIndexTitle;

  @NonNull
  public final TextView lessonIndexTitleSub;

  @NonNull
  public final TextView lessonIndexTotaldateTxt;

  /**
   * Only bind calls this, after checking every argument. The argument order must match the fields,
   * because many neighbours share the type TextView and a swap would still compile.
   */
  private ClassLessonIndexBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lessonIndexClassTagLy, @NonNull LinearLayout lessonIndexContentView,
      @NonNull TextView lessonIndexCurdateTxt, @NonNull TextView lessonIndexGroupMsgView,
      @NonNull DKRedPointView lessonIndexGroupMsgcntView,
      @NonNull LinearLayout lessonIndexGroupTagLy, @NonNull LoadingView lessonIndexLoadingView,
      @NonNull CircleImageView lessonIndexLogo, @NonNull TextView lessonIndexName,
      @NonNull ProgressBar lessonIndexProcess, @NonNull TextView lessonIndexProcessDesTxt,
      @NonNull TextView lessonIndexTitle, @NonNull TextView lessonIndexTitleSub,
      @NonNull TextView lessonIndexTotaldateTxt) {
    this.rootView = rootView;
    this.lessonIndexClassTagLy = lessonIndexClassTagLy;
    this.lessonIndexContentView = lessonIndexContentView;
    this.lessonIndexCurdateTxt = lessonIndexCurdateTxt;
    this.lessonIndexGroupMsgView = lessonIndexGroupMsgView;
    this.lessonIndexGroupMsgcntView = lessonIndexGroupMsgcntView;
    this.lessonIndexGroupTagLy = lessonIndexGroupTagLy;
    this.lessonIndexLoadingView = lessonIndexLoadingView;
    this.lessonIndexLogo = lessonIndexLogo;
    this.lessonIndexName = lessonIndexName;
    this.lessonIndexProcess = lessonIndexProcess;
    this.lessonIndexProcessDesTxt = lessonIndexProcessDesTxt;
    this.lessonIndexTitle = lessonIndexTitle;
    this.lessonIndexTitleSub = lessonIndexTitleSub;
    this.lessonIndexTotaldateTxt = lessonIndexTotaldateTxt;
  }

  /**
   * Returns the same RelativeLayout that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached. The root's layout_ attributes are not
   * turned into layout params, since there is no parent to generate them from.
   */
  @NonNull
  public static ClassLessonIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassLessonIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent is passed only so the root's layout_ attributes become params suited to that parent
    // type. attachToRoot stays false so that the inflated root, not the parent, is what gets
    // bound.
    View root = inflater.inflate(R.layout.class_lesson_index, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup must succeed for a binding to be returned; the first failure ends the search and
   * is reported by name.
   */
  @NonNull
  public static ClassLessonIndexBinding bind(@NonNull View rootView) {
    int id;
    // The block is left either by the return at its end or by a break, which leads to the
    // exception after it.
    missingId: {
      id = R.id.lesson_index_class_tag_ly;
      // Yields null when neither the root nor any descendant carries the ID. The cast assumes the
      // view declared under that ID is a LinearLayout.
      LinearLayout lessonIndexClassTagLy = (LinearLayout) rootView.findViewById(id);
      if (lessonIndexClassTagLy == null) {
        break missingId;
      }

      id = R.id.lesson_index_content_view;
      LinearLayout lessonIndexContentView = (LinearLayout) rootView.findViewById(id);
      if (lessonIndexContentView == null) {
        break missingId;
      }

      id = R.id.lesson_index_curdate_txt;
      TextView lessonIndexCurdateTxt = (TextView) rootView.findViewById(id);
      if (lessonIndexCurdateTxt == null) {
        break missingId;
      }

      id = R.id.lesson_index_group_msg_view;
      TextView lessonIndexGroupMsgView = (TextView) rootView.findViewById(id);
      if (lessonIndexGroupMsgView == null) {
        break missingId;
      }

      id = R.id.lesson_index_group_msgcnt_view;
      // The cast needs a DKRedPointView, or a subclass of it, under this ID. Any other view type
      // throws ClassCastException rather than the missing-view exception.
      DKRedPointView lessonIndexGroupMsgcntView = (DKRedPointView) rootView.findViewById(id);
      if (lessonIndexGroupMsgcntView == null) {
        break missingId;
      }

      id = R.id.lesson_index_group_tag_ly;
      LinearLayout lessonIndexGroupTagLy = (LinearLayout) rootView.findViewById(id);
      if (lessonIndexGroupTagLy == null) {
        break missingId;
      }

      id = R.id.lesson_index_loading_view;
      LoadingView lessonIndexLoadingView = (LoadingView) rootView.findViewById(id);
      if (lessonIndexLoadingView == null) {
        break missingId;
      }

      id = R.id.lesson_index_logo;
      CircleImageView lessonIndexLogo = (CircleImageView) rootView.findViewById(id);
      if (lessonIndexLogo == null) {
        break missingId;
      }

      id = R.id.lesson_index_name;
      TextView lessonIndexName = (TextView) rootView.findViewById(id);
      if (lessonIndexName == null) {
        break missingId;
      }

      id = R.id.lesson_index_process;
      // Likewise needs a ProgressBar, or a subclass of it, under this ID.
      ProgressBar lessonIndexProcess = (ProgressBar) rootView.findViewById(id);
      if (lessonIndexProcess == null) {
        break missingId;
      }

      id = R.id.lesson_index_process_des_txt;
      TextView lessonIndexProcessDesTxt = (TextView) rootView.findViewById(id);
      if (lessonIndexProcessDesTxt == null) {
        break missingId;
      }

      id = R.id.lesson_index_title;
      TextView lessonIndexTitle = (TextView) rootView.findViewById(id);
      if (lessonIndexTitle == null) {
        break missingId;
      }

      id = R.id.lesson_index_title_sub;
      TextView lessonIndexTitleSub = (TextView) rootView.findViewById(id);
      if (lessonIndexTitleSub == null) {
        break missingId;
      }

      id = R.id.lesson_index_totaldate_txt;
      TextView lessonIndexTotaldateTxt = (TextView) rootView.findViewById(id);
      if (lessonIndexTotaldateTxt == null) {
        break missingId;
      }

      // The root is cast only now, after every child was found. A root of the wrong type therefore
      // raises ClassCastException only when no child is missing.
      return new ClassLessonIndexBinding((RelativeLayout) rootView, lessonIndexClassTagLy,
          lessonIndexContentView, lessonIndexCurdateTxt, lessonIndexGroupMsgView,
          lessonIndexGroupMsgcntView, lessonIndexGroupTagLy, lessonIndexLoadingView,
          lessonIndexLogo, lessonIndexName, lessonIndexProcess, lessonIndexProcessDesTxt,
          lessonIndexTitle, lessonIndexTitleSub, lessonIndexTotaldateTxt);
    }
    // id still holds the ID of the lookup that failed. For example, a missing lesson_index_logo
    // yields a message ending in id/lesson_index_logo.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a full instance or this exception, never a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
