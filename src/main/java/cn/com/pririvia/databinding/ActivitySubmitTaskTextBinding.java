/*
 * Binds the activity_submit_task_text layout: a back image, a button, a RecyclerView, a text view
 * and the root LinearLayout, exposed as public final fields. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up four views by ID and takes the root itself as
 * llRoot, then constructs the binding. An absent view ends with a NullPointerException naming its
 * resource.
 */
package cn.com.pririvia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.pririvia.R;

public final class ActivitySubmitTaskTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final Button lessonDetailBtn;

  @NonNull
  public final RecyclerView lessonDetailListview;

  /**
   * Holds the same object as rootView, so changes made through llRoot and through getRoot affect
   * one view.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView textView12;

  private ActivitySubmitTaskTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull Button lessonDetailBtn, @NonNull RecyclerView lessonDetailListview,
      @NonNull LinearLayout llRoot, @NonNull TextView textView12) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.lessonDetailBtn = lessonDetailBtn;
    this.lessonDetailListview = lessonDetailListview;
    this.llRoot = llRoot;
    this.textView12 = textView12;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitTaskTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitTaskTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root rather than parent, which bind
    // relies on. attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_submit_task_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitTaskTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID first, so on a break id names the first absent view in the order
    // imgBack, lesson_detail_btn, lesson_detail_listview, textView12.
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
      RecyclerView lessonDetailListview = rootView.findViewById(id);
      if (lessonDetailListview == null) {
        break missingId;
      }

      // llRoot is the root view itself rather than a lookup result, so it has no null check and no
      // ID. A non-LinearLayout root throws ClassCastException here instead of the missing-view
      // exception.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      return new ActivitySubmitTaskTextBinding((LinearLayout) rootView, imgBack, lessonDetailBtn,
          lessonDetailListview, llRoot, textView12);
    }
    // getResourceName gives the absent view's resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
