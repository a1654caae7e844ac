/*
 * Binds the views of the activity_submit_task_avs_view layout to public final fields so callers
 * skip repeated lookups. The inflate overloads build the layout from
 * R.layout.activity_submit_task_avs_view and pass the root to bind. bind searches the root for
 * seven views in a fixed order and builds the binding only when all are present. Otherwise it
 * throws a NullPointerException naming the first absent ID. getRoot returns the same LinearLayout
 * that bind received.
 */
package cn.com.pririvia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.pririvia.R;

public final class ActivitySubmitTaskAvsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final Button lessonDetailBtn;

  @NonNull
  public final RelativeLayout lessonDetailContent;

  /**
   * In this layout lesson_detail_listview is a RecyclerView, while the AVS and title-des bindings
   * read the same ID as a ListView. Code shared across these screens cannot treat the field as one
   * type.
   */
  @NonNull
  public final RecyclerView lessonDetailListview;

  @NonNull
  public final TextView lessonDetailTitleView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textView12;

  private ActivitySubmitTaskAvsViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBack, @NonNull Button lessonDetailBtn,
      @NonNull RelativeLayout lessonDetailContent, @NonNull RecyclerView lessonDetailListview,
      @NonNull TextView lessonDetailTitleView, @NonNull TextView text,
      @NonNull TextView textView12) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.lessonDetailBtn = lessonDetailBtn;
    this.lessonDetailContent = lessonDetailContent;
    this.lessonDetailListview = lessonDetailListview;
    this.lessonDetailTitleView = lessonDetailTitleView;
    this.text = text;
    this.textView12 = textView12;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitTaskAvsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller owns placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitTaskAvsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, which bind expects. A true
    // value would return parent instead. Attaching is done separately below and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_submit_task_avs_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitTaskAvsViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id ahead of each findViewById keeps it pointing at the view being checked. For
    // example, if only text is absent, control breaks with id equal to R.id.text and the message
    // names that resource.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lesson_detail_btn;
      Button lessonDetailBtn = rootView.findViewById(id);
      if (lessonDetailBtn == null) {
        break missingId;
      }

      id = R.id.lesson_detail_content;
      RelativeLayout lessonDetailContent = rootView.findViewById(id);
      if (lessonDetailContent == null) {
        break missingId;
      }

      id = R.id.lesson_detail_listview;
      RecyclerView lessonDetailListview = rootView.findViewById(id);
      if (lessonDetailListview == null) {
        break missingId;
      }

      id = R.id.lesson_detail_title_view;
      TextView lessonDetailTitleView = rootView.findViewById(id);
      if (lessonDetailTitleView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the inflated root is a different view
      // type, bypassing the missing-view message.
      return new ActivitySubmitTaskAvsViewBinding((LinearLayout) rootView, imgBack, lessonDetailBtn,
          lessonDetailContent, lessonDetailListview, lessonDetailTitleView, text, textView12);
    }
    // getResourceName converts the numeric ID into the resource's name so the failure message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
