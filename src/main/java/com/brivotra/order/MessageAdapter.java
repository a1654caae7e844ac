/*
 * List adapter for messages or likes, where each row shows an avatar, a name, an event title, a
 * time, reply text and an inline reply box. Rows reuse a ViewHolder kept in the view's tag. The
 * holder records its bound position, and its click handlers look the item up again in the shared
 * list at click time. Sending a reply or toggling a like shows a waiting dialog, calls the server
 * and posts a refresh event on success. The adapter never edits its list itself, so a row changes
 * only after a subscriber reloads the data.
 */
package com.brivotra.order;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.dk.dialog.DKDialog;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.glide.DKGlide;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.module.login.bean.RspUserInfo;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.sapp.HttpRsp;
import cn.com.dk.view.CircleImageView;
import cn.com.brivotra.R;
import cn.com.velrabex.mod.mid.network.MidHttpImpl;

import com.brivotra.bean.RspMessage;
import com.brivotra.bean.evenbus.EbusMessageRefresh;
import com.brivotra.network.DKMineHttpImpl;

import java.util.List;

public class MessageAdapter extends BaseAdapter {

    /**
     * The caller's list is shared by reference through the constructor and getDatas. getCount
     * treats null as empty, but getItem and the click handlers index the list directly.
     */
    private List<RspMessage.Item> datas = null;
    private Activity mContext;
    private LayoutInflater inflater;
    private int mType;//0:消息，1：赞

    public MessageAdapter(Activity context, List<RspMessage.Item> datas, int type) {
        this.mContext = context;
        inflater = LayoutInflater.from(context);
        this.datas = datas;
        this.mType = type;
    }

    public List<RspMessage.Item> getDatas() {
        return datas;
    }

    @Override
    public int getCount() {
        return null == datas ? 0 : datas.size();
    }

    @Override
    public RspMessage.Item getItem(int position) {
        return this.datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are plain positions, so they are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        final View view;
        RspMessage.Item rspFollowBean = getItem(position);
        // A new row inflates the layout and stores its holder under the item_msg_view tag key; a
        // recycled row fetches that holder back, so every convertView passed in must come from
        // this adapter.
        if (null == convertView) {
            viewHolder = new ViewHolder();
            view = inflater.inflate(R.layout.item_message_ly, parent, false);
            viewHolder.initViews(view);
            view.setTag(R.id.item_msg_view, viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag(R.id.item_msg_view);
            view = convertView;
        }
        viewHolder.bindingDatas(position, rspFollowBean);
        return view;
    }

    /**
     * Shortens a count by integer division: 999 stays "999", 1500 gives "1k", 9999 gives "9k", and
     * 25000 gives "2w" (divided by 10000). Values at or below 999, negatives included, print
     * unchanged.
     */
    private String getBuyNumberStr(int buyNumber) {
        if (buyNumber <= 999) {
            return String.valueOf(buyNumber);
        } else if (buyNumber > 999 && buyNumber <= 9999) {
            return String.valueOf(buyNumber / 1000) + "k";
        } else if (buyNumber > 9999) {
            return String.valueOf(buyNumber / 10000) + "w";
        }
        return null;
    }


    public class ViewHolder {

        private CircleImageView mCoverView;
        private TextView mNicknameView;
        private TextView mPriaseView;
        private TextView mObjtitleView;
        private TextView mDateView;
        private TextView mReplayMsgView;
        private TextView mReplayTipView;
        private RelativeLayout mBtnLy;
        private TextView mMsgEditView;
        private Button mSendBtnView;
        /**
         * Position last bound to this holder. The listeners set once in initViews use it to find
         * the current item, so they follow the row when the view is recycled.
         */
        private int mPosition;

        public void initViews(View view) {
            mBtnLy = view.findViewById(R.id.item_msg_replay_btn_ly);
            mBtnLy.setVisibility(View.GONE);
            mCoverView = view.findViewById(R.id.item_msg_cover_view);
            mNicknameView = view.findViewById(R.id.item_msg_nickname_view);
            mPriaseView = view.findViewById(R.id.item_msg_priase_view);
            mObjtitleView = view.findViewById(R.id.item_msg_objtitle_view);
            mDateView = view.findViewById(R.id.item_msg_date_view);
            mReplayTipView = view.findViewById(R.id.item_msg_relay_view);
            // Tapping the reply tip only toggles the reply box; nothing is sent here.
            mReplayTipView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RspMessage.Item replyItem = datas.get(mPosition);
                    if(mBtnLy.getVisibility() == View.VISIBLE){
                        mBtnLy.setVisibility(View.GONE);
                    }else {
                        mBtnLy.setVisibility(View.VISIBLE);
                    }
                }
            });
            mReplayMsgView = view.findViewById(R.id.item_msg_replay_msg_view);
            mMsgEditView = view.findViewById(R.id.item_msg_replay_msg_edit_view);
            mSendBtnView = view.findViewById(R.id.item_msg_replay_btn_view);
            mSendBtnView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RspMessage.Item replyItem = datas.get(mPosition);
                    String editmsg = mMsgEditView.getText().toString();
                    // An empty reply is dropped without a request. Otherwise the box is hidden
                    // before sending, and its text stays until the holder is bound to another
                    // position.
                    if(TextUtils.isEmpty(editmsg)) return;
                    mBtnLy.setVisibility(View.GONE);
                    requestMessageAddReply(replyItem.message_id, editmsg);
                }
            });
        }

        public void bindingDatas(int position, RspMessage.Item replyItem) {
            // When a recycled holder moves to a different position, the open reply box and any
            // typed text are cleared so they don't appear under another message; rebinding the
            // same position keeps them.
            if (this.mPosition != position) {
                mBtnLy.setVisibility(View.GONE);
                mMsgEditView.setText("");
            }
            this.mPosition = position;
            mNicknameView.setText(TextUtils.isEmpty(replyItem.username) ? "" : replyItem.username);
            if (!TextUtils.isEmpty(replyItem.headimgurl)) {
                DKGlide.with(mContext).load(replyItem.headimgurl).into(mCoverView);
            }

            // Only the likes list (type 1) shows the like icon and count. The icon follows
            // myself_like, and the count is shortened by getBuyNumberStr.
            if(1 == mType){
                Drawable priseImg;
                if(replyItem.myself_like){
                    priseImg = mContext.getResources().getDrawable(R.mipmap.prise_foucss_icon);
                }else{
                    priseImg = mContext.getResources().getDrawable(R.mipmap.prise_normal_icon);
                }
                mPriaseView.setCompoundDrawablesWithIntrinsicBounds(priseImg, null, null, null);
                mPriaseView.setText(getBuyNumberStr(replyItem.likeNum));
                mPriaseView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RspMessage.Item item = datas.get(mPosition);
                        // Sends 2 when the item is already liked and 1 otherwise. This goes
                        // through the int overload of requestMessageAddReply, which calls the
                        // lesson like endpoint rather than the reply endpoint.
                        requestMessageAddReply(item.message_id, item.myself_like ? 2 : 1);
                    }
                });
                mPriaseView.setVisibility(View.VISIBLE);
            }else{
                mPriaseView.setVisibility(View.GONE);
            }

            mObjtitleView.setText(TextUtils.isEmpty(replyItem.event) ? "" : replyItem.event);
            mDateView.setText(TextUtils.isEmpty(replyItem.time) ? "" : replyItem.time);
            mReplayMsgView.setText(TextUtils.isEmpty(replyItem.content) ? "" : replyItem.content);
            // The reply tip is visible only while the message has no content, so the reply box can
            // be opened only on those rows.
            if(TextUtils.isEmpty(replyItem.content)){
                mReplayTipView.setVisibility(View.VISIBLE);
            }else{
                mReplayTipView.setVisibility(View.GONE);
            }
            // The hint comes from a formatted string resource with the sender's username as its
            // argument.
            mMsgEditView.setHint(mContext.getString(R.string.msg_replay_hit, replyItem.username));
        }


        /**
         * The waiting dialog is dismissed on both success and failure. Success posts
         * EbusMessageRefresh for a reload instead of updating this row directly.
         */
        private void requestMessageAddReply(String messageId, String strContent){
            DKDialog.showWaitingDialog(mContext, false, mContext.getString(R.string.subminting));
            RspUserInfo userInfo = DKUserManager.getInstances().getUserInfo(mContext);
            DKMineHttpImpl.requestMessageAddReply(mContext, userInfo.token, messageId, strContent, new OnCommonCallBack<Object>() {
                @Override
                public void onSuccess(int statusCode, Object obj) {
                    DKDialog.dismissWaitDialog();
                    ToastUtil.show(mContext, mContext.getString(R.string.submint_success));
                    EventBusManager.getInstance().post(new EbusMessageRefresh());
                }

                @Override
                public void onFailure(int statusCode, int errorNo, String strMsg) {
                    DKDialog.dismissWaitDialog();
                    HttpRsp.showRspTip(mContext, statusCode, errorNo, strMsg);
                }
            });
        }

        /**
         * Same flow as the reply request, but it calls requestLessonPriase, passing the fixed
         * value 3 with the message id and the like flag; the screen sees the result only through
         * the refresh event.
         */
        private void requestMessageAddReply(String messageId, int isClose){
            DKDialog.showWaitingDialog(mContext, false, mContext.getString(R.string.subminting));
            RspUserInfo userInfo = DKUserManager.getInstances().getUserInfo(mContext);
            MidHttpImpl.requestLessonPriase(mContext, userInfo.token, 3, messageId, isClose, new OnCommonCallBack<Object>() {
                @Override
                public void onSuccess(int statusCode, Object obj) {
                    DKDialog.dismissWaitDialog();
                    ToastUtil.show(mContext, mContext.getString(R.string.submint_success));
                    EventBusManager.getInstance().post(new EbusMessageRefresh());
                }

                @Override
                public void onFailure(int statusCode, int errorNo, String strMsg) {
                    DKDialog.dismissWaitDialog();
                    HttpRsp.showRspTip(mContext, statusCode, errorNo, strMsg);
                }
            });
        }
    }
}
