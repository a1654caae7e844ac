/*
 * Binds the add item of the task submission layout, whose layout is a single LinearLayout with no
 * child lookups. bind casts the given root and stores it twice, as rootView and as
 * itemSubmitTaskAvsAddView. ItemSubmitTaskAvsBinding also calls bind on its included add view.
 */
package cn.com.pririvia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.pririvia.R;

public final class ItemSubmitTaskAvsAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same view as rootView: bind assigns the root here instead of searching for a child.
   */
  @NonNull
  public final LinearLayout itemSubmitTaskAvsAddView;

  private ItemSubmitTaskAvsAddBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemSubmitTaskAvsAddView) {
    this.rootView = rootView;
    this.itemSubmitTaskAvsAddView = itemSubmitTaskAvsAddView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubmitTaskAvsAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubmitTaskAvsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_submit_task_avs_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubmitTaskAvsAddBinding bind(@NonNull View rootView) {
    // With no lookups that could fail, the only argument check is this explicit null test, which
    // throws with the message rootView instead of failing later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout fails this cast.
    LinearLayout itemSubmitTaskAvsAddView = (LinearLayout) rootView;

    return new ItemSubmitTaskAvsAddBinding((LinearLayout) rootView, itemSubmitTaskAvsAddView);
  }
}
