/*
 * Binds the CircleImageView and the two TextViews of the dmc_comment_replay_item_ly layout to
 * final fields, so callers look each child up once. Both inflate overloads go through bind, which
 * either returns an instance with every field set or throws before any instance exists.
 */
package cn.com.meldario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.dk.view.CircleImageView;
import cn.com.meldario.R;

public final class DmcCommentReplayItemLyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView dmcCommentItemReplayHeader;

  @NonNull
  public final TextView dmcCommentItemReplayName;

  @NonNull
  public final TextView dmcCommentItemReplayReplayMsg;

  private DmcCommentReplayItemLyBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView dmcCommentItemReplayHeader,
      @NonNull TextView dmcCommentItemReplayName,
      @NonNull TextView dmcCommentItemReplayReplayMsg) {
    this.rootView = rootView;
    this.dmcCommentItemReplayHeader = dmcCommentItemReplayHeader;
    this.dmcCommentItemReplayName = dmcCommentItemReplayName;
    this.dmcCommentItemReplayReplayMsg = dmcCommentItemReplayReplayMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DmcCommentReplayItemLyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DmcCommentReplayItemLyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView lets a non-null parent supply
    // layout params while the inflated view stays the returned root. Calling this with
    // attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.dmc_comment_replay_item_ly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DmcCommentReplayItemLyBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so the first null result breaks out with id naming
    // that view and skips every later lookup.
    missingId: {
      id = R.id.dmc_comment_item_replay_header;
      CircleImageView dmcCommentItemReplayHeader = rootView.findViewById(id);
      if (dmcCommentItemReplayHeader == null) {
        break missingId;
      }

      id = R.id.dmc_comment_item_replay_name;
      TextView dmcCommentItemReplayName = rootView.findViewById(id);
      if (dmcCommentItemReplayName == null) {
        break missingId;
      }

      id = R.id.dmc_comment_item_replay_replay_msg;
      TextView dmcCommentItemReplayReplayMsg = rootView.findViewById(id);
      if (dmcCommentItemReplayReplayMsg == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new DmcCommentReplayItemLyBinding((LinearLayout) rootView, dmcCommentItemReplayHeader,
          dmcCommentItemReplayName, dmcCommentItemReplayReplayMsg);
    }
    // getResourceName turns the int ID into a readable package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
