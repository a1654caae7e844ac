/*
 * Binds one item_submit_task_classmate layout: a LinearLayout root plus six required children,
 * which are an EditText, a CircleImageView, a LinearLayout, two TextViews and a Button. The
 * inflate methods create the view tree and hand it to bind. bind verifies each child by id and
 * throws a NullPointerException naming the first one that is absent. Unlike the other bindings,
 * bind casts the root partway through its lookups rather than first.
 */
package cn.com.pririvia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.pririvia.R;
import cn.com.dk.view.CircleImageView;

public final class ItemSubmitTaskClassmateBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind assigns this same object to submitTaskClassmateView too.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText submitTaskClassmateEditView;

  @NonNull
  public final CircleImageView submitTaskClassmateHeaderView;

  @NonNull
  public final LinearLayout submitTaskClassmateInfoView;

  @NonNull
  public final TextView submitTaskClassmateNickname;

  @NonNull
  public final TextView submitTaskClassmateSignature;

  /**
   * The root itself, obtained by casting rather than by an id lookup, so it can never be the
   * subject of the missing-id error.
   */
  @NonNull
  public final LinearLayout submitTaskClassmateView;

  @NonNull
  public final Button submitTaskClassmateViewBtn;

  /**
   * Private; bind is the only caller and passes references it has already verified non-null.
   */
  private ItemSubmitTaskClassmateBinding(@NonNull LinearLayout rootView,
      @NonNull EditText submitTaskClassmateEditView,
      @NonNull CircleImageView submitTaskClassmateHeaderView,
      @NonNull LinearLayout submitTaskClassmateInfoView,
      @NonNull TextView submitTaskClassmateNickname,
      @NonNull TextView submitTaskClassmateSignature,
      @NonNull LinearLayout submitTaskClassmateView, @NonNull Button submitTaskClassmateViewBtn) {
    this.rootView = rootView;
    this.submitTaskClassmateEditView = submitTaskClassmateEditView;
    this.submitTaskClassmateHeaderView = submitTaskClassmateHeaderView;
    this.submitTaskClassmateInfoView = submitTaskClassmateInfoView;
    this.submitTaskClassmateNickname = submitTaskClassmateNickname;
    this.submitTaskClassmateSignature = submitTaskClassmateSignature;
    this.submitTaskClassmateView = submitTaskClassmateView;
    this.submitTaskClassmateViewBtn = submitTaskClassmateViewBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubmitTaskClassmateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubmitTaskClassmateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached even when a parent is given. It is added only by the addView
    // call under attachToParent, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_submit_task_classmate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order: edit view, header, info view, nickname, signature, then the root
   * cast, then the button.
   */
  @NonNull
  public static ItemSubmitTaskClassmateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id set to the failing id; falling through to the return means
    // all six children were found.
    missingId: {
      id = R.id.submit_task_classmate_edit_view;
      EditText submitTaskClassmateEditView = rootView.findViewById(id);
      if (submitTaskClassmateEditView == null) {
        break missingId;
      }

      id = R.id.submit_task_classmate_header_view;
      CircleImageView submitTaskClassmateHeaderView = rootView.findViewById(id);
      if (submitTaskClassmateHeaderView == null) {
        break missingId;
      }

      id = R.id.submit_task_classmate_info_view;
      LinearLayout submitTaskClassmateInfoView = rootView.findViewById(id);
      if (submitTaskClassmateInfoView == null) {
        break missingId;
      }

      id = R.id.submit_task_classmate_nickname;
      TextView submitTaskClassmateNickname = rootView.findViewById(id);
      if (submitTaskClassmateNickname == null) {
        break missingId;
      }

      id = R.id.submit_task_classmate_signature;
      TextView submitTaskClassmateSignature = rootView.findViewById(id);
      if (submitTaskClassmateSignature == null) {
        break missingId;
      }

      // This cast runs after the first five lookups. A non-LinearLayout root with one of those
      // five missing therefore reports the missing id, and only a root with all five present fails
      // here with ClassCastException.
      LinearLayout submitTaskClassmateView = (LinearLayout) rootView;

      // The button is checked last, so when it alone is absent the binding fails after the root
      // cast has already succeeded.
      id = R.id.submit_task_classmate_view_btn;
      Button submitTaskClassmateViewBtn = rootView.findViewById(id);
      if (submitTaskClassmateViewBtn == null) {
        break missingId;
      }

      return new ItemSubmitTaskClassmateBinding((LinearLayout) rootView,
          submitTaskClassmateEditView, submitTaskClassmateHeaderView,
          submitTaskClassmateInfoView, submitTaskClassmateNickname,
          submitTaskClassmateSignature, submitTaskClassmateView, submitTaskClassmateViewBtn);
    }
    // Example: if only the signature view is missing, id is R.id.submit_task_classmate_signature
    // when the block exits, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
