/*
 * Binds the task submission item, a RelativeLayout root that holds two included sub-layouts: the
 * add view and the upload view. bind finds each included view by id and hands it to that
 * sub-layout's own bind, so this binding exposes nested bindings rather than plain views. A
 * missing include stops the process with a NullPointerException naming its id.
 */
package cn.com.pririvia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.pririvia.R;

public final class ItemSubmitTaskAvsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemSubmitTaskAvs;

  /**
   * Nested binding over the included add layout, built by ItemSubmitTaskAvsAddBinding.bind from
   * the view with id item_submit_task_avs_add_view.
   */
  @NonNull
  public final ItemSubmitTaskAvsAddBinding itemSubmitTaskAvsAddView;

  @NonNull
  public final ItemSubmitTaskAvsUploadBinding itemSubmitTaskAvsUploadView;

  private ItemSubmitTaskAvsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemSubmitTaskAvs,
      @NonNull ItemSubmitTaskAvsAddBinding itemSubmitTaskAvsAddView,
      @NonNull ItemSubmitTaskAvsUploadBinding itemSubmitTaskAvsUploadView) {
    this.rootView = rootView;
    this.itemSubmitTaskAvs = itemSubmitTaskAvs;
    this.itemSubmitTaskAvsAddView = itemSubmitTaskAvsAddView;
    this.itemSubmitTaskAvsUploadView = itemSubmitTaskAvsUploadView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubmitTaskAvsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubmitTaskAvsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_submit_task_avs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubmitTaskAvsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is reused for this field rather than looked up, so it is always present; the cast
      // needs a RelativeLayout root.
      RelativeLayout itemSubmitTaskAvs = (RelativeLayout) rootView;

      id = R.id.item_submit_task_avs_add_view;
      View itemSubmitTaskAvsAddView = rootView.findViewById(id);
      if (itemSubmitTaskAvsAddView == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind receives a real view, which it casts to
      // LinearLayout.
      ItemSubmitTaskAvsAddBinding binditemSubmitTaskAvsAddView = ItemSubmitTaskAvsAddBinding.bind(itemSubmitTaskAvsAddView);

      id = R.id.item_submit_task_avs_upload_view;
      View itemSubmitTaskAvsUploadView = rootView.findViewById(id);
      if (itemSubmitTaskAvsUploadView == null) {
        break missingId;
      }
      // The upload binding is resolved after the add binding, so if both includes are missing, the
      // add view's id is the one reported.
      ItemSubmitTaskAvsUploadBinding binditemSubmitTaskAvsUploadView = ItemSubmitTaskAvsUploadBinding.bind(itemSubmitTaskAvsUploadView);

      return new ItemSubmitTaskAvsBinding((RelativeLayout) rootView, itemSubmitTaskAvs,
          binditemSubmitTaskAvsAddView, binditemSubmitTaskAvsUploadView);
    }
    // id holds whichever include lookup came back null, and the message gives its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
