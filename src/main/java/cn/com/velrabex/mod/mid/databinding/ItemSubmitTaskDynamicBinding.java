/*
 * Wraps an inflated item layout that embeds the video item layout and adds an editable text field,
 * exposing the embedded part as its own nested binding. bind first finds the embedded layout's
 * root by id and hands it to ItemClassmateDynamicVideoLyBinding.bind, which resolves that layout's
 * children, then looks up the edit field. A missing view in either layout ends binding with a
 * NullPointerException naming the id.
 */
package cn.com.velrabex.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.velrabex.mod.mid.R;

/**
 * A view binding for the {@code cn.com.velrabex.mod.mid.R.layout.item_submit_task_dynamic} layout file.
 */
public final class ItemSubmitTaskDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding over the embedded layout's views, so callers reach them through this field
   * rather than through their own lookups.
   */
  @NonNull
  public final ItemClassmateDynamicVideoLyBinding itemDynamicVideoLy;

  @NonNull
  public final LinearLayout itemDynamicVideoView;

  @NonNull
  public final EditText submitTaskDynamicEditView;

  private ItemSubmitTaskDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull ItemClassmateDynamicVideoLyBinding itemDynamicVideoLy,
      @NonNull LinearLayout itemDynamicVideoView, @NonNull EditText submitTaskDynamicEditView) {
    this.rootView = rootView;
    this.itemDynamicVideoLy = itemDynamicVideoLy;
    this.itemDynamicVideoView = itemDynamicVideoView;
    this.submitTaskDynamicEditView = submitTaskDynamicEditView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubmitTaskDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubmitTaskDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_submit_task_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubmitTaskDynamicBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.itemDynamicVideoLy;
      // Only the embedded layout's root is looked up here; its children are left to the nested
      // bind.
      View itemDynamicVideoLy = rootView.findViewById(id);
      if (itemDynamicVideoLy == null) {
        break missingId;
      }
      // The nested bind throws on its own when a child of the embedded layout is absent, naming
      // the inner id without passing through this method's handler; it also casts the found view
      // to LinearLayout.
      ItemClassmateDynamicVideoLyBinding binding_itemDynamicVideoLy = ItemClassmateDynamicVideoLyBinding.bind(itemDynamicVideoLy);

      // The root itself, reused under a second name, so no lookup can fail here.
      LinearLayout itemDynamicVideoView = (LinearLayout) rootView;

      id = R.id.submit_task_dynamic_edit_view;
      EditText submitTaskDynamicEditView = rootView.findViewById(id);
      if (submitTaskDynamicEditView == null) {
        break missingId;
      }

      return new ItemSubmitTaskDynamicBinding((LinearLayout) rootView, binding_itemDynamicVideoLy,
          itemDynamicVideoView, submitTaskDynamicEditView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
