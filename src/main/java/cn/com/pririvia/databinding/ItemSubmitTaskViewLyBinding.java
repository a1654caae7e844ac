/*
 * Binds item_submit_task_view_ly: a LinearLayout root that contains one included sub-layout with
 * id itemDynamicLy. bind finds that included view and wraps it in its own ItemDynamicLyBinding.
 * Callers therefore reach the sub-layout's views through the nested binding rather than through
 * fields here.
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
import cn.com.velrabex.mod.mid.databinding.ItemDynamicLyBinding;

public final class ItemSubmitTaskViewLyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included sub-layout, built by ItemDynamicLyBinding.bind from the view
   * found under R.id.itemDynamicLy.
   */
  @NonNull
  public final ItemDynamicLyBinding itemDynamicLy;

  @NonNull
  public final LinearLayout itemSubmitTaskView;

  private ItemSubmitTaskViewLyBinding(@NonNull LinearLayout rootView,
      @NonNull ItemDynamicLyBinding itemDynamicLy,
      @NonNull LinearLayout itemSubmitTaskView) {
    this.rootView = rootView;
    this.itemDynamicLy = itemDynamicLy;
    this.itemSubmitTaskView = itemSubmitTaskView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubmitTaskViewLyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubmitTaskViewLyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_submit_task_view_ly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubmitTaskViewLyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only one lookup can fail here; if it does, control jumps past the return with id still equal
    // to R.id.itemDynamicLy.
    missingId: {
      id = R.id.itemDynamicLy;
      View itemDynamicLy = rootView.findViewById(id);
      if (itemDynamicLy == null) {
        break missingId;
      }
      // Runs only after the included view is known to exist; any checks on that sub-layout's own
      // children happen inside ItemDynamicLyBinding.bind.
      ItemDynamicLyBinding binditemDynamicLy = ItemDynamicLyBinding.bind(itemDynamicLy);

      // The root cast comes after the nested bind, so a root of the wrong type fails only once the
      // included view has been found and bound.
      LinearLayout itemSubmitTaskView = (LinearLayout) rootView;

      return new ItemSubmitTaskViewLyBinding((LinearLayout) rootView, binditemDynamicLy,
          itemSubmitTaskView);
    }
    // Since itemDynamicLy is the only looked-up id, any missing-view error from this method names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
