/*
 * Binds the cls_dynamic_item_ly layout to typed fields: fourteen child views plus one nested
 * layout that gets its own binding object. Either inflate overload creates the layout and passes
 * its root to bind; callers holding an already inflated view call bind directly. bind looks up
 * each required ID in a fixed order, and the first miss stops the search and throws with that ID's
 * resource name. The nested part is found like any other view, and its view is then handed to
 * ItemDynamicLyBinding.bind. The instance only carries references assigned once in the private
 * constructor.
 */
package cn.com.meldario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.dk.view.CircleImageView;
import cn.com.dk.view.DKGridView;
import cn.com.meldario.R;
import cn.com.velrabex.mod.mid.databinding.ItemDynamicLyBinding;

public final class ClsDynamicItemLyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout clsDmcItemLinksCommetsLy;

  @NonNull
  public final DKGridView clsDmcItemLinksGview;

  @NonNull
  public final ImageView clsDmcItemPriase;

  @NonNull
  public final TextView clsDmcItemPriaseCntMsg;

  @NonNull
  public final RelativeLayout clsDmcItemPriaseSubview;

  @NonNull
  public final CircleImageView clsDmcItemPriaseUser1;

  @NonNull
  public final CircleImageView clsDmcItemPriaseUser2;

  @NonNull
  public final CircleImageView clsDmcItemPriaseUser3;

  @NonNull
  public final CircleImageView clsDmcItemPriaseUser4;

  @NonNull
  public final EditText clsDmcItemReplayEdit;

  @NonNull
  public final TextView clsDmcItemReplayMsg;

  @NonNull
  public final Button clsDmcItemReplaySendBtn;

  @NonNull
  public final ImageButton clsDmcItemShareBtn;

  @NonNull
  public final LinearLayout clsDmcItemView;

  /**
   * Holds a binding object for the nested layout rather than a raw view. Its fields are reached
   * through this object, not through separate fields here.
   */
  @NonNull
  public final ItemDynamicLyBinding itemDynamicLyRoot;

  /**
   * Private, so bind is the only caller, and each argument has already passed a null check in
   * bind.
   */
  private ClsDynamicItemLyBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout clsDmcItemLinksCommetsLy, @NonNull DKGridView clsDmcItemLinksGview,
      @NonNull ImageView clsDmcItemPriase, @NonNull TextView clsDmcItemPriaseCntMsg,
      @NonNull RelativeLayout clsDmcItemPriaseSubview, @NonNull CircleImageView clsDmcItemPriaseUser1,
      @NonNull CircleImageView clsDmcItemPriaseUser2,
      @NonNull CircleImageView clsDmcItemPriaseUser3,
      @NonNull CircleImageView clsDmcItemPriaseUser4, @NonNull EditText clsDmcItemReplayEdit,
      @NonNull TextView clsDmcItemReplayMsg, @NonNull Button clsDmcItemReplaySendBtn,
      @NonNull ImageButton clsDmcItemShareBtn, @NonNull LinearLayout clsDmcItemView,
      @NonNull ItemDynamicLyBinding itemDynamicLyRoot) {
    this.rootView = rootView;
    this.clsDmcItemLinksCommetsLy = clsDmcItemLinksCommetsLy;
    this.clsDmcItemLinksGview = clsDmcItemLinksGview;
    this.clsDmcItemPriase = clsDmcItemPriase;
    this.clsDmcItemPriaseCntMsg = clsDmcItemPriaseCntMsg;
    this.clsDmcItemPriaseSubview = clsDmcItemPriaseSubview;
    this.clsDmcItemPriaseUser1 = clsDmcItemPriaseUser1;
    this.clsDmcItemPriaseUser2 = clsDmcItemPriaseUser2;
    this.clsDmcItemPriaseUser3 = clsDmcItemPriaseUser3;
    this.clsDmcItemPriaseUser4 = clsDmcItemPriaseUser4;
    this.clsDmcItemReplayEdit = clsDmcItemReplayEdit;
    this.clsDmcItemReplayMsg = clsDmcItemReplayMsg;
    this.clsDmcItemReplaySendBtn = clsDmcItemReplaySendBtn;
    this.clsDmcItemShareBtn = clsDmcItemShareBtn;
    this.clsDmcItemView = clsDmcItemView;
    this.itemDynamicLyRoot = itemDynamicLyRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind received; the cast in bind guarantees its type.
    return rootView;
  }

  @NonNull
  public static ClsDynamicItemLyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the view is created detached, with no layout params taken from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClsDynamicItemLyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root for bind instead of parent. The
    // parent, if given, only contributes layout params.
    View root = inflater.inflate(R.layout.cls_dynamic_item_ly, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClsDynamicItemLyBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is written before every lookup, so when a lookup misses and breaks out, id
    // still holds that view's ID for the error message. For example, a layout without
    // cls_dmc_item_priase_user3 stops here after the first seven lookups succeed, and the message
    // names cls_dmc_item_priase_user3.
    missingId: {
      id = R.id.cls_dmc_item_links_commets_ly;
      RelativeLayout clsDmcItemLinksCommetsLy = rootView.findViewById(id);
      if (clsDmcItemLinksCommetsLy == null) {
        break missingId;
      }

      id = R.id.cls_dmc_item_links_gview;
      DKGridView clsDmcItemLinksGview = rootView.findViewById(id);
      if (clsDmcItemLinksGview == null) {
        break missingId;
      }

      id = R.id.cls_dmc_item_priase;
      ImageView clsDmcItemPriase = rootView.findViewById(id);
      if (clsDmcItemPriase == null) {
        break missingId;
      }

      id = R.id.cls_dmc_item_priase_cnt_msg;
      TextView clsDmcItemPriaseCntMsg = rootView.findViewById(id);
      if (clsDmcItemPriaseCntMsg == null) {
        break missingId;
      }

      id = R.id.cls_dmc_item_priase_subview;
      RelativeLayout clsDmcItemPriaseSubview = rootView.findViewById(id);
      if (clsDmcItemPriaseSubview == null) {
        break missingId;
      }

      // All four user image views are required separately; a layout variant with fewer of them
      // fails binding at the first absent one.
      id = R.id.cls_dmc_item_priase_user1;
      CircleImageView clsDmcItemPriaseUser1 = rootView.findViewById(id);
      if (clsDmcItemPriaseUser1 == null) {
        break missingId;
      }

      id = R.id.cls_dmc_item_priase_user2;
      CircleImageView clsDmcItemPriaseUser2 = rootView.findViewById(id);
      if (clsDmcItemPriaseUser2 == null) {
        break missingId;
      }

      id = R.id.cls_dmc_item_priase_user3;
      CircleImageView clsDmcItemPriaseUser3 = rootView.findViewById(id);
      if (clsDmcItemPriaseUser3 == null) {
        break missingId;
      }

      id = R.id.cls_dmc_item_priase_user4;
      CircleImageView clsDmcItemPriaseUser4 = rootView.findViewById(id);
      if (clsDmcItemPriaseUser4 == null) {
        break missingId;
      }

      id = R.id.cls_dmc_item_replay_edit;
      EditText clsDmcItemReplayEdit = rootView.findViewById(id);
      if (clsDmcItemReplayEdit == null) {
        break missingId;
      }

      id = R.id.cls_dmc_item_replay_msg;
      TextView clsDmcItemReplayMsg = rootView.findViewById(id);
      if (clsDmcItemReplayMsg == null) {
        break missingId;
      }

      id = R.id.cls_dmc_item_replay_send_btn;
      Button clsDmcItemReplaySendBtn = rootView.findViewById(id);
      if (clsDmcItemReplaySendBtn == null) {
        break missingId;
      }

      id = R.id.cls_dmc_item_share_btn;
      ImageButton clsDmcItemShareBtn = rootView.findViewById(id);
      if (clsDmcItemShareBtn == null) {
        break missingId;
      }

      id = R.id.cls_dmc_item_view;
      LinearLayout clsDmcItemView = rootView.findViewById(id);
      if (clsDmcItemView == null) {
        break missingId;
      }

      id = R.id.item_dynamic_ly_root;
      // Only the presence of this view is checked here; the nested bind below then inspects its
      // contents.
      View itemDynamicLyRoot = rootView.findViewById(id);
      if (itemDynamicLyRoot == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates unchanged, since nothing here catches it, so
      // its message comes from that call rather than the one below.
      ItemDynamicLyBinding binding_itemDynamicLyRoot = ItemDynamicLyBinding.bind(itemDynamicLyRoot);

      // The root must be a FrameLayout, otherwise the cast throws ClassCastException after all
      // lookups have succeeded.
      return new ClsDynamicItemLyBinding((FrameLayout) rootView, clsDmcItemLinksCommetsLy,
          clsDmcItemLinksGview, clsDmcItemPriase, clsDmcItemPriaseCntMsg, clsDmcItemPriaseSubview,
          clsDmcItemPriaseUser1, clsDmcItemPriaseUser2, clsDmcItemPriaseUser3, clsDmcItemPriaseUser4,
          clsDmcItemReplayEdit, clsDmcItemReplayMsg, clsDmcItemReplaySendBtn, clsDmcItemShareBtn,
          clsDmcItemView, binding_itemDynamicLyRoot);
    }
    // Reached only by a break. getResourceName converts the numeric id stored before the failed
    // lookup into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
