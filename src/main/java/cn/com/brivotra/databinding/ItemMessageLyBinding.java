/*
 * Binds one item_message_ly layout to eleven typed fields for a message row. These include an
 * avatar-style CircleImageView, several text views, a reply button inside a RelativeLayout, an
 * EditText and an enclosing LinearLayout. The inflate methods inflate the layout detached from any
 * parent and hand the root to bind. bind resolves each snake_case id to its camelCase field in a
 * fixed order and constructs the instance only when every view exists. The first absent id stops
 * the lookup and is reported by name in a NullPointerException.
 */
package cn.com.brivotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.dk.view.CircleImageView;
import cn.com.brivotra.R;

public final class ItemMessageLyBinding implements ViewBinding {
  /**
   * The item's top-level view. It is cast to FrameLayout only after every child lookup has
   * succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the library CircleImageView, so the layout must declare item_msg_cover_view with that
   * exact class or a subclass. Any other class fails the cast in bind.
   */
  @NonNull
  public final CircleImageView itemMsgCoverView;

  @NonNull
  public final TextView itemMsgDateView;

  @NonNull
  public final TextView itemMsgNicknameView;

  @NonNull
  public final TextView itemMsgObjtitleView;

  @NonNull
  public final TextView itemMsgPriaseView;

  @NonNull
  public final TextView itemMsgRelayView;

  @NonNull
  public final RelativeLayout itemMsgReplayBtnLy;

  @NonNull
  public final Button itemMsgReplayBtnView;

  /**
   * Held as an EditText, so callers can read and set the typed text of this row through this
   * field.
   */
  @NonNull
  public final EditText itemMsgReplayMsgEditView;

  @NonNull
  public final TextView itemMsgReplayMsgView;

  @NonNull
  public final LinearLayout itemMsgView;

  private ItemMessageLyBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView itemMsgCoverView, @NonNull TextView itemMsgDateView,
      @NonNull TextView itemMsgNicknameView, @NonNull TextView itemMsgObjtitleView,
      @NonNull TextView itemMsgPriaseView, @NonNull TextView itemMsgRelayView,
      @NonNull RelativeLayout itemMsgReplayBtnLy, @NonNull Button itemMsgReplayBtnView,
      @NonNull EditText itemMsgReplayMsgEditView, @NonNull TextView itemMsgReplayMsgView,
      @NonNull LinearLayout itemMsgView) {
    this.rootView = rootView;
    this.itemMsgCoverView = itemMsgCoverView;
    this.itemMsgDateView = itemMsgDateView;
    this.itemMsgNicknameView = itemMsgNicknameView;
    this.itemMsgObjtitleView = itemMsgObjtitleView;
    this.itemMsgPriaseView = itemMsgPriaseView;
    this.itemMsgRelayView = itemMsgRelayView;
    this.itemMsgReplayBtnLy = itemMsgReplayBtnLy;
    this.itemMsgReplayBtnView = itemMsgReplayBtnView;
    this.itemMsgReplayMsgEditView = itemMsgReplayMsgEditView;
    this.itemMsgReplayMsgView = itemMsgReplayMsgView;
    this.itemMsgView = itemMsgView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageLyBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent to derive layout parameters from. The caller must
    // add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageLyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the item root rather than the parent. The
    // parent, if present, only determines the layout parameters.
    View root = inflater.inflate(R.layout.item_message_ly, parent, false);
    // Requires a non-null parent when true, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageLyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Every id below is searched under rootView, and the search includes rootView itself. If an
      // id occurs twice in the layout, whichever view the search finds first is bound.
      id = R.id.item_msg_cover_view;
      CircleImageView itemMsgCoverView = rootView.findViewById(id);
      if (itemMsgCoverView == null) {
        break missingId;
      }

      id = R.id.item_msg_date_view;
      TextView itemMsgDateView = rootView.findViewById(id);
      if (itemMsgDateView == null) {
        break missingId;
      }

      id = R.id.item_msg_nickname_view;
      TextView itemMsgNicknameView = rootView.findViewById(id);
      if (itemMsgNicknameView == null) {
        break missingId;
      }

      id = R.id.item_msg_objtitle_view;
      TextView itemMsgObjtitleView = rootView.findViewById(id);
      if (itemMsgObjtitleView == null) {
        break missingId;
      }

      id = R.id.item_msg_priase_view;
      TextView itemMsgPriaseView = rootView.findViewById(id);
      if (itemMsgPriaseView == null) {
        break missingId;
      }

      id = R.id.item_msg_relay_view;
      TextView itemMsgRelayView = rootView.findViewById(id);
      if (itemMsgRelayView == null) {
        break missingId;
      }

      id = R.id.item_msg_replay_btn_ly;
      RelativeLayout itemMsgReplayBtnLy = rootView.findViewById(id);
      if (itemMsgReplayBtnLy == null) {
        break missingId;
      }

      id = R.id.item_msg_replay_btn_view;
      Button itemMsgReplayBtnView = rootView.findViewById(id);
      if (itemMsgReplayBtnView == null) {
        break missingId;
      }

      id = R.id.item_msg_replay_msg_edit_view;
      EditText itemMsgReplayMsgEditView = rootView.findViewById(id);
      if (itemMsgReplayMsgEditView == null) {
        break missingId;
      }

      id = R.id.item_msg_replay_msg_view;
      TextView itemMsgReplayMsgView = rootView.findViewById(id);
      if (itemMsgReplayMsgView == null) {
        break missingId;
      }

      // item_msg_view is looked up last, so it is reported only when all ten earlier views were
      // found.
      id = R.id.item_msg_view;
      LinearLayout itemMsgView = rootView.findViewById(id);
      if (itemMsgView == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null, which is why the constructor's
      // NonNull parameters always hold here.
      return new ItemMessageLyBinding((FrameLayout) rootView, itemMsgCoverView, itemMsgDateView,
          itemMsgNicknameView, itemMsgObjtitleView, itemMsgPriaseView, itemMsgRelayView,
          itemMsgReplayBtnLy, itemMsgReplayBtnView, itemMsgReplayMsgEditView, itemMsgReplayMsgView,
          itemMsgView);
    }
    // The error names the snake_case resource id rather than the field. For example, a missing
    // reply button shows cn.com.brivotra:id/item_msg_replay_btn_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
