/*
 * Binds the lesson detail video item: a LinearLayout root with a description TextView and a
 * DKVideoPlayView. bind looks up the two children by id, then reuses the root itself for the third
 * field, so lessonDetailPlayviewView and getRoot return the same view. A missing child ends in a
 * NullPointerException that carries its resource name.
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

import cn.com.pririvia.R;
import cn.com.velrabex.mod.mid.view.DKVideoPlayView;

public final class ItemLessonDetailVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lessonDetailDes;

  @NonNull
  public final DKVideoPlayView lessonDetailPlayview;

  /**
   * Not a separate child: bind fills this field with the root view, so changes made through it
   * apply to the whole item.
   */
  @NonNull
  public final LinearLayout lessonDetailPlayviewView;

  private ItemLessonDetailVideoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lessonDetailDes, @NonNull DKVideoPlayView lessonDetailPlayview,
      @NonNull LinearLayout lessonDetailPlayviewView) {
    this.rootView = rootView;
    this.lessonDetailDes = lessonDetailDes;
    this.lessonDetailPlayview = lessonDetailPlayview;
    this.lessonDetailPlayviewView = lessonDetailPlayviewView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lesson_detail_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because it is cast twice: once for the root field and once
   * for lessonDetailPlayviewView.
   */
  @NonNull
  public static ItemLessonDetailVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lesson_detail_des;
      TextView lessonDetailDes = rootView.findViewById(id);
      if (lessonDetailDes == null) {
        break missingId;
      }

      id = R.id.lesson_detail_playview;
      DKVideoPlayView lessonDetailPlayview = rootView.findViewById(id);
      if (lessonDetailPlayview == null) {
        break missingId;
      }

      // No lookup here. The root is cast and reused for this field, so it can never be missing.
      LinearLayout lessonDetailPlayviewView = (LinearLayout) rootView;

      return new ItemLessonDetailVideoBinding((LinearLayout) rootView, lessonDetailDes,
          lessonDetailPlayview, lessonDetailPlayviewView);
    }
    // id can only be one of the two looked-up ids here, because the root field never breaks out of
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
