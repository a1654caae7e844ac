/*
 * Binds the four views of the activity_submit_task_avs_title_des layout: a back image, a button, a
 * ListView and a text view. The inflate overloads create the layout and hand its root to bind.
 * bind looks each view up by ID and, if all exist, stores them through the private constructor.
 * Otherwise it throws with the first absent view's resource name.
 */
package cn.com.pririvia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.pririvia.R;

public final class ActivitySubmitTaskAvsTitleDesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final Button lessonDetailBtn;

  @NonNull
  public final ListView lessonDetailListview;

  @NonNull
  public final TextView textView12;

  private ActivitySubmitTaskAvsTitleDesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBack, @NonNull Button lessonDetailBtn,
      @NonNull ListView lessonDetailListview, @NonNull TextView textView12) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.lessonDetailBtn = lessonDetailBtn;
    this.lessonDetailListview = lessonDetailListview;
    this.textView12 = textView12;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitTaskAvsTitleDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitTaskAvsTitleDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. The parent is
    // still used for layout parameters, and addView below attaches the root only when asked.
    View root = inflater.inflate(R.layout.activity_submit_task_avs_title_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitTaskAvsTitleDesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records the ID before searching. After a break, id names the first absent view in
    // the order imgBack, lesson_detail_btn, lesson_detail_listview, textView12.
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

      id = R.id.lesson_detail_listview;
      ListView lessonDetailListview = rootView.findViewById(id);
      if (lessonDetailListview == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException, not the missing-view exception, when the top
      // element is not a LinearLayout.
      return new ActivitySubmitTaskAvsTitleDesBinding((LinearLayout) rootView, imgBack,
          lessonDetailBtn, lessonDetailListview, textView12);
    }
    // Resolves the stored numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
