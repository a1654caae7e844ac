/*
 * Gives typed, non-null access to the views of the view_class_header2 layout, whose root must be a
 * ConstraintLayout. Callers either go through one of the inflate overloads, which end in bind, or
 * pass an already inflated root straight to bind. bind looks up every required child by id, stops
 * at the first id it cannot find and reports that id, and otherwise hands all views to the private
 * constructor, so a built instance never holds a null reference.
 */
package cn.com.meldario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import cn.com.meldario.R;

public final class ViewClassHeader2Binding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it, and it is also stored a second time as
   * constraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind passes the root itself here, so this field and getRoot() are the
   * same object.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout flChatNum;

  @NonNull
  public final FrameLayout flMessageNum;

  /**
   * A ConstraintLayout Group, which sets the visibility of all the views it references in the
   * layout; groupTopClass below works the same way.
   */
  @NonNull
  public final Group groupChangeLesson;

  @NonNull
  public final Group groupTopClass;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imgChangeLesson;

  @NonNull
  public final ImageView imgLesson;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final ProgressBar progressLesson;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvBtnClassMessage;

  @NonNull
  public final TextView tvBtnJoinClass;

  @NonNull
  public final TextView tvChangeLesson;

  @NonNull
  public final TextView tvChatNum;

  @NonNull
  public final TextView tvLessonBrief;

  @NonNull
  public final TextView tvLessonName;

  @NonNull
  public final TextView tvLessonTeacher;

  @NonNull
  public final TextView tvMessageNum;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so whatever widget type carries the id view in the layout is accepted
   * without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Looked up under the id yexue_empty_view, not under a name built from this field.
   */
  @NonNull
  public final TextView yexueEmptyView;

  /**
   * Private, so bind is the only way to build an instance; the arguments arrive in field order and
   * are stored unchanged.
   */
  private ViewClassHeader2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout flChatNum,
      @NonNull FrameLayout flMessageNum, @NonNull Group groupChangeLesson,
      @NonNull Group groupTopClass, @NonNull ImageView imageView5,
      @NonNull ImageView imgChangeLesson, @NonNull ImageView imgLesson,
      @NonNull ProgressBar progressBar3, @NonNull ProgressBar progressLesson,
      @NonNull TextView textView6, @NonNull TextView tvBtnClassMessage,
      @NonNull TextView tvBtnJoinClass, @NonNull TextView tvChangeLesson,
      @NonNull TextView tvChatNum, @NonNull TextView tvLessonBrief,
      @NonNull TextView tvLessonName, @NonNull TextView tvLessonTeacher,
      @NonNull TextView tvMessageNum, @NonNull TextView tvProgress, @NonNull TextView tvTitle,
      @NonNull View view, @NonNull TextView yexueEmptyView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.flChatNum = flChatNum;
    this.flMessageNum = flMessageNum;
    this.groupChangeLesson = groupChangeLesson;
    this.groupTopClass = groupTopClass;
    this.imageView5 = imageView5;
    this.imgChangeLesson = imgChangeLesson;
    this.imgLesson = imgLesson;
    this.progressBar3 = progressBar3;
    this.progressLesson = progressLesson;
    this.textView6 = textView6;
    this.tvBtnClassMessage = tvBtnClassMessage;
    this.tvBtnJoinClass = tvBtnJoinClass;
    this.tvChangeLesson = tvChangeLesson;
    this.tvChatNum = tvChatNum;
    this.tvLessonBrief = tvLessonBrief;
    this.tvLessonName = tvLessonName;
    this.tvLessonTeacher = tvLessonTeacher;
    this.tvMessageNum = tvMessageNum;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
    this.view = view;
    this.yexueEmptyView = yexueEmptyView;
  }

  /**
   * Required by ViewBinding; gives the top view of this layout, the one a caller attaches to a
   * window or parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is created detached and the layout_ attributes on
   * its XML root have no parent to resolve against.
   */
  @NonNull
  public static ViewClassHeader2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClassHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards; with a non-null
    // parent the inflater still builds layout params for the root from that parent, and addView
    // keeps them.
    View root = inflater.inflate(R.layout.view_class_header2, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because it is
    // dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClassHeader2Binding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up, so after a break the error below can
    // name exactly that id.
    int id;
    // Labeled block: any failed lookup breaks out to the throw after it, and the block can only
    // end normally through its return.
    missingId: {
      // Throws ClassCastException before any lookup if the given root is not a ConstraintLayout.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // Lookups run in field order, and findViewById searches the whole subtree below the root,
      // not only its direct children; the first missing id ends the method.
      id = R.id.flChatNum;
      FrameLayout flChatNum = rootView.findViewById(id);
      if (flChatNum == null) {
        break missingId;
      }

      id = R.id.flMessageNum;
      FrameLayout flMessageNum = rootView.findViewById(id);
      if (flMessageNum == null) {
        break missingId;
      }

      id = R.id.groupChangeLesson;
      Group groupChangeLesson = rootView.findViewById(id);
      if (groupChangeLesson == null) {
        break missingId;
      }

      id = R.id.groupTopClass;
      Group groupTopClass = rootView.findViewById(id);
      if (groupTopClass == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imgChangeLesson;
      ImageView imgChangeLesson = rootView.findViewById(id);
      if (imgChangeLesson == null) {
        break missingId;
      }

      id = R.id.imgLesson;
      ImageView imgLesson = rootView.findViewById(id);
      if (imgLesson == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      ProgressBar progressBar3 = rootView.findViewById(id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.progressLesson;
      ProgressBar progressLesson = rootView.findViewById(id);
      if (progressLesson == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tvBtnClassMessage;
      TextView tvBtnClassMessage = rootView.findViewById(id);
      if (tvBtnClassMessage == null) {
        break missingId;
      }

      id = R.id.tvBtnJoinClass;
      TextView tvBtnJoinClass = rootView.findViewById(id);
      if (tvBtnJoinClass == null) {
        break missingId;
      }

      id = R.id.tvChangeLesson;
      TextView tvChangeLesson = rootView.findViewById(id);
      if (tvChangeLesson == null) {
        break missingId;
      }

      id = R.id.tvChatNum;
      TextView tvChatNum = rootView.findViewById(id);
      if (tvChatNum == null) {
        break missingId;
      }

      id = R.id.tvLessonBrief;
      TextView tvLessonBrief = rootView.findViewById(id);
      if (tvLessonBrief == null) {
        break missingId;
      }

      id = R.id.tvLessonName;
      TextView tvLessonName = rootView.findViewById(id);
      if (tvLessonName == null) {
        break missingId;
      }

      id = R.id.tvLessonTeacher;
      TextView tvLessonTeacher = rootView.findViewById(id);
      if (tvLessonTeacher == null) {
        break missingId;
      }

      id = R.id.tvMessageNum;
      TextView tvMessageNum = rootView.findViewById(id);
      if (tvMessageNum == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.yexue_empty_view;
      TextView yexueEmptyView = rootView.findViewById(id);
      if (yexueEmptyView == null) {
        break missingId;
      }

      // Reached only when all 22 lookups found a view.
      return new ViewClassHeader2Binding((ConstraintLayout) rootView, constraintLayout, flChatNum,
          flMessageNum, groupChangeLesson, groupTopClass, imageView5, imgChangeLesson, imgLesson,
          progressBar3, progressLesson, textView6, tvBtnClassMessage, tvBtnJoinClass,
          tvChangeLesson, tvChatNum, tvLessonBrief, tvLessonName, tvLessonTeacher, tvMessageNum,
          tvProgress, tvTitle, view, yexueEmptyView);
    }
    // Turns the numeric id into its full resource name (package, type and entry), so a layout
    // without tvTitle yields a message ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
