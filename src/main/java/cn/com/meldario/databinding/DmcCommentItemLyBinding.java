/*
 * Binds the dmc_comment_item_ly layout to typed fields covering nineteen looked-up children plus
 * the root itself. Either inflate overload creates the layout and hands its root to bind, and
 * callers with an existing view call bind directly. bind checks required IDs in a fixed order,
 * divider first and line last, and throws on the first one not found. The root is exposed twice:
 * through getRoot and through dmcCommentItemView. That second reference is taken from the root
 * directly rather than found by ID. Every field is assigned once in the private constructor and
 * never changes.
 */
package cn.com.meldario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.dk.view.CircleImageView;
import cn.com.dk.view.DKGridView;
import cn.com.dk.view.ListViewNesting;
import cn.com.meldario.R;

public final class DmcCommentItemLyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so the element carrying the divider ID may be any view class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final CircleImageView dmcCommentItemHeader;

  @NonNull
  public final DKGridView dmcCommentItemLinksGview;

  @NonNull
  public final TextView dmcCommentItemName;

  @NonNull
  public final TextView dmcCommentItemPriase;

  @NonNull
  public final RelativeLayout dmcCommentItemPriaseUserLy;

  @NonNull
  public final TextView dmcCommentItemReplayDate;

  @NonNull
  public final LinearLayout dmcCommentItemReplayDateLy;

  @NonNull
  public final EditText dmcCommentItemReplayEdit;

  @NonNull
  public final RelativeLayout dmcCommentItemReplayInputLy;

  @NonNull
  public final TextView dmcCommentItemReplayMsg;

  @NonNull
  public final Button dmcCommentItemReplaySendBtn;

  @NonNull
  public final TextView dmcCommentItemReplayTxtView;

  @NonNull
  public final TextView dmcCommentItemSubreplayExp;

  @NonNull
  public final ListViewNesting dmcCommentItemSubreplayListview;

  @NonNull
  public final CircleImageView dmcCommentItemUser1;

  @NonNull
  public final CircleImageView dmcCommentItemUser2;

  @NonNull
  public final CircleImageView dmcCommentItemUser3;

  /**
   * Points at the same object as rootView and getRoot, because bind assigns the root itself rather
   * than searching for a child.
   */
  @NonNull
  public final LinearLayout dmcCommentItemView;

  /**
   * Bound as a LinearLayout, so the element with the line ID must be a LinearLayout or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout line;

  /**
   * Private; bind is the sole caller and passes a non-null value for each of the twenty-one
   * parameters.
   */
  private DmcCommentItemLyBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull CircleImageView dmcCommentItemHeader,
      @NonNull DKGridView dmcCommentItemLinksGview, @NonNull TextView dmcCommentItemName,
      @NonNull TextView dmcCommentItemPriase,
      @NonNull RelativeLayout dmcCommentItemPriaseUserLy,
      @NonNull TextView dmcCommentItemReplayDate,
      @NonNull LinearLayout dmcCommentItemReplayDateLy,
      @NonNull EditText dmcCommentItemReplayEdit,
      @NonNull RelativeLayout dmcCommentItemReplayInputLy,
      @NonNull TextView dmcCommentItemReplayMsg,
      @NonNull Button dmcCommentItemReplaySendBtn,
      @NonNull TextView dmcCommentItemReplayTxtView,
      @NonNull TextView dmcCommentItemSubreplayExp,
      @NonNull ListViewNesting dmcCommentItemSubreplayListview,
      @NonNull CircleImageView dmcCommentItemUser1, @NonNull CircleImageView dmcCommentItemUser2,
      @NonNull CircleImageView dmcCommentItemUser3, @NonNull LinearLayout dmcCommentItemView,
      @NonNull LinearLayout line) {
    this.rootView = rootView;
    this.divider = divider;
    this.dmcCommentItemHeader = dmcCommentItemHeader;
    this.dmcCommentItemLinksGview = dmcCommentItemLinksGview;
    this.dmcCommentItemName = dmcCommentItemName;
    this.dmcCommentItemPriase = dmcCommentItemPriase;
    this.dmcCommentItemPriaseUserLy = dmcCommentItemPriaseUserLy;
    this.dmcCommentItemReplayDate = dmcCommentItemReplayDate;
    this.dmcCommentItemReplayDateLy = dmcCommentItemReplayDateLy;
    this.dmcCommentItemReplayEdit = dmcCommentItemReplayEdit;
    this.dmcCommentItemReplayInputLy = dmcCommentItemReplayInputLy;
    this.dmcCommentItemReplayMsg = dmcCommentItemReplayMsg;
    this.dmcCommentItemReplaySendBtn = dmcCommentItemReplaySendBtn;
    this.dmcCommentItemReplayTxtView = dmcCommentItemReplayTxtView;
    this.dmcCommentItemSubreplayExp = dmcCommentItemSubreplayExp;
    this.dmcCommentItemSubreplayListview = dmcCommentItemSubreplayListview;
    this.dmcCommentItemUser1 = dmcCommentItemUser1;
    this.dmcCommentItemUser2 = dmcCommentItemUser2;
    this.dmcCommentItemUser3 = dmcCommentItemUser3;
    this.dmcCommentItemView = dmcCommentItemView;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind, the same object held in dmcCommentItemView.
    return rootView;
  }

  @NonNull
  public static DmcCommentItemLyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false creates the view detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DmcCommentItemLyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's own root for bind; passing true would
    // return parent instead. parent still provides layout params.
    View root = inflater.inflate(R.layout.dmc_comment_item_ly, parent, false);
    // If attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DmcCommentItemLyBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so a break leaves it naming the missing view. For
    // example, if dmc_comment_item_subreplay_listview is absent, the thirteen lookups before it
    // succeed, the three user views and line are never searched, and the message names that list
    // view ID.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dmc_comment_item_header;
      CircleImageView dmcCommentItemHeader = rootView.findViewById(id);
      if (dmcCommentItemHeader == null) {
        break missingId;
      }

      id = R.id.dmc_comment_item_links_gview;
      DKGridView dmcCommentItemLinksGview = rootView.findViewById(id);
      if (dmcCommentItemLinksGview == null) {
        break missingId;
      }

      id = R.id.dmc_comment_item_name;
      TextView dmcCommentItemName = rootView.findViewById(id);
      if (dmcCommentItemName == null) {
        break missingId;
      }

      id = R.id.dmc_comment_item_priase;
      TextView dmcCommentItemPriase = rootView.findViewById(id);
      if (dmcCommentItemPriase == null) {
        break missingId;
      }

      id = R.id.dmc_comment_item_priase_user_ly;
      RelativeLayout dmcCommentItemPriaseUserLy = rootView.findViewById(id);
      if (dmcCommentItemPriaseUserLy == null) {
        break missingId;
      }

      id = R.id.dmc_comment_item_replay_date;
      TextView dmcCommentItemReplayDate = rootView.findViewById(id);
      if (dmcCommentItemReplayDate == null) {
        break missingId;
      }

      id = R.id.dmc_comment_item_replay_date_ly;
      LinearLayout dmcCommentItemReplayDateLy = rootView.findViewById(id);
      if (dmcCommentItemReplayDateLy == null) {
        break missingId;
      }

      id = R.id.dmc_comment_item_replay_edit;
      EditText dmcCommentItemReplayEdit = rootView.findViewById(id);
      if (dmcCommentItemReplayEdit == null) {
        break missingId;
      }

      id = R.id.dmc_comment_item_replay_input_ly;
      RelativeLayout dmcCommentItemReplayInputLy = rootView.findViewById(id);
      if (dmcCommentItemReplayInputLy == null) {
        break missingId;
      }

      id = R.id.dmc_comment_item_replay_msg;
      TextView dmcCommentItemReplayMsg = rootView.findViewById(id);
      if (dmcCommentItemReplayMsg == null) {
        break missingId;
      }

      id = R.id.dmc_comment_item_replay_send_btn;
      Button dmcCommentItemReplaySendBtn = rootView.findViewById(id);
      if (dmcCommentItemReplaySendBtn == null) {
        break missingId;
      }

      id = R.id.dmc_comment_item_replay_txt_view;
      TextView dmcCommentItemReplayTxtView = rootView.findViewById(id);
      if (dmcCommentItemReplayTxtView == null) {
        break missingId;
      }

      id = R.id.dmc_comment_item_subreplay_exp;
      TextView dmcCommentItemSubreplayExp = rootView.findViewById(id);
      if (dmcCommentItemSubreplayExp == null) {
        break missingId;
      }

      id = R.id.dmc_comment_item_subreplay_listview;
      ListViewNesting dmcCommentItemSubreplayListview = rootView.findViewById(id);
      if (dmcCommentItemSubreplayListview == null) {
        break missingId;
      }

      id = R.id.dmc_comment_item_user1;
      CircleImageView dmcCommentItemUser1 = rootView.findViewById(id);
      if (dmcCommentItemUser1 == null) {
        break missingId;
      }

      id = R.id.dmc_comment_item_user2;
      CircleImageView dmcCommentItemUser2 = rootView.findViewById(id);
      if (dmcCommentItemUser2 == null) {
        break missingId;
      }

      id = R.id.dmc_comment_item_user3;
      CircleImageView dmcCommentItemUser3 = rootView.findViewById(id);
      if (dmcCommentItemUser3 == null) {
        break missingId;
      }

      // No lookup and no null check here: the root stands in for the item view. A root that is not
      // a LinearLayout throws ClassCastException at this point, before line is searched.
      LinearLayout dmcCommentItemView = (LinearLayout) rootView;

      id = R.id.line;
      // line is searched only after the root cast has succeeded, so it is the last ID that can
      // appear in the missing-view message.
      LinearLayout line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // Casts the root again for the rootView parameter; the cast above has already proved its
      // type.
      return new DmcCommentItemLyBinding((LinearLayout) rootView, divider, dmcCommentItemHeader,
          dmcCommentItemLinksGview, dmcCommentItemName, dmcCommentItemPriase,
          dmcCommentItemPriaseUserLy, dmcCommentItemReplayDate, dmcCommentItemReplayDateLy,
          dmcCommentItemReplayEdit, dmcCommentItemReplayInputLy, dmcCommentItemReplayMsg,
          dmcCommentItemReplaySendBtn, dmcCommentItemReplayTxtView, dmcCommentItemSubreplayExp,
          dmcCommentItemSubreplayListview, dmcCommentItemUser1, dmcCommentItemUser2,
          dmcCommentItemUser3, dmcCommentItemView, line);
    }
    // Reached only via a break. getResourceName turns the numeric id stored before the failed
    // lookup into its readable package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
