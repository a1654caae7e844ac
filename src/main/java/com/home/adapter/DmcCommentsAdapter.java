/*
 * Builds each row of a lesson comment list. A row holds the author's avatar, name and text, up to
 * three liker avatars with a like count and toggle, and an expandable grid of all likers. It also
 * holds the post time, an inline reply box and a nested list of existing replies. getView recycles
 * rows through a ViewHolder stored under R.id.dmc_comment_item_view. initViews wires the click
 * handlers once per inflated row, while bindingDatas runs on every bind and records the row's
 * position in mPosition, so those handlers act on whichever comment the row shows now. Liking
 * calls MidHttpImpl and then edits the shared item list locally; replying calls ClassHttpImpl and
 * posts an EbusCommentRefresh event instead.
 */
package com.home.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.dk.dialog.DKDialog;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.glide.DKGlide;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.sapp.HttpRsp;
import cn.com.dk.utils.InputUtils;
import cn.com.dk.utils.StringUtil;
import cn.com.dk.view.CircleImageView;
import cn.com.dk.view.DKGridView;
import cn.com.dk.view.ListViewNesting;
import cn.com.meldario.R;
import cn.com.velrabex.mod.mid.bean.DynamicItemBean;
import cn.com.velrabex.mod.mid.bean.RspLessonCommentList;
import cn.com.velrabex.mod.mid.network.MidHttpImpl;

import com.home.eventbus.EbusCommentRefresh;
import com.home.network.ClassHttpImpl;

import java.util.ArrayList;
import java.util.List;

public class DmcCommentsAdapter extends BaseAdapter {
    private Activity mContext;
    /**
     * Held by reference and shared with every holder; the like handler changes its items in place.
     */
    private List<RspLessonCommentList.Item> datas = null;
    private LayoutInflater inflater;
    private ItfOnClickListener mItfOnClickListener;

    public DmcCommentsAdapter(Activity context, List<RspLessonCommentList.Item> data, ItfOnClickListener re) {
        this.mContext = context;
        mItfOnClickListener = re;
        datas = data;
        inflater = LayoutInflater.from(mContext);
    }

    public List<RspLessonCommentList.Item> getDatas() {
        return datas;
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public RspLessonCommentList.Item getItem(int postion) {
        return datas.get(postion);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.dmc_comment_item_ly, parent, false);
            viewHolder = new ViewHolder(convertView, mContext);
            // Tagging and initViews happen only for a newly inflated row, so listeners are
            // attached once per row and later binds only change mPosition and the shown data.
            convertView.setTag(R.id.dmc_comment_item_view, viewHolder);
            viewHolder.initViews(convertView);
        } else {
            viewHolder = (ViewHolder) convertView.getTag(R.id.dmc_comment_item_view);
        }
        viewHolder.bindingDatas(position, datas);
        return convertView;
    }

    /**
     * Extends RecyclerView.ViewHolder only to hold the row view, though it is used inside a
     * BaseAdapter. As an inner class it reads the adapter's datas and calls notifyDataSetChanged
     * directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private Activity mContext;
        /**
         * Set by each bindingDatas call; the handlers built once in initViews read it when clicked
         * to find the comment the row shows now.
         */
        private int mPosition;

        private CircleImageView mHeaderView;
        private TextView mNameView;
        private TextView mReplayMsgView;
        private CircleImageView mPriaseUser1View;
        private CircleImageView mPriaseUser2View;
        private CircleImageView mPriaseUser3View;
        private TextView mPriaseView;
        private DKGridView mPriaseGridView;

        private TextView mReplayDateView;
        private RelativeLayout mReplayInputLy;
        private TextView mReplayTxtView;
        private Button mReplaySendBtn;
        private EditText mReplayEditText;

        private ListViewNesting mSubReplayListView;
        private View divider;

        private TextView mSubReplayExpView;

        public ViewHolder(View itemView, Activity context) {
            super(itemView);
            mContext = context;
        }

        public void initViews(View itemView) {
            mHeaderView = itemView.findViewById(R.id.dmc_comment_item_header);
            mNameView = itemView.findViewById(R.id.dmc_comment_item_name);
            mReplayMsgView = itemView.findViewById(R.id.dmc_comment_item_replay_msg);

            mPriaseUser1View = itemView.findViewById(R.id.dmc_comment_item_user1);
            mPriaseUser2View = itemView.findViewById(R.id.dmc_comment_item_user2);
            mPriaseUser3View = itemView.findViewById(R.id.dmc_comment_item_user3);
            mPriaseView = itemView.findViewById(R.id.dmc_comment_item_priase);
            // The listener reads mPriaseGridView only when clicked, so it works even though that
            // field is assigned a few lines below.
            itemView.findViewById(R.id.dmc_comment_item_priase_user_ly).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //展开或者关闭当前点赞列表的显示与隐藏
                    if(mPriaseGridView.getVisibility() == View.VISIBLE) {
                        mPriaseGridView.setVisibility(View.GONE);
                    } else {
                        mPriaseGridView.setVisibility(View.VISIBLE);
                    }
                }
            });

            mPriaseGridView = itemView.findViewById(R.id.dmc_comment_item_links_gview);
            // Tapping the date area toggles the reply box except on the user's own comment. At
            // click time the logged-in member_id is compared with the comment's memberId, and a
            // match leaves the box untouched.
            itemView.findViewById(R.id.dmc_comment_item_replay_date_ly).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //不允许给自己回复而且也不允许给自己评论。
                    if(DKUserManager.getInstances().getUserInfo(mContext).member_id ==
                            datas.get(mPosition).memberId) return;
                    //切换回复输入框的显示与隐藏
                    mReplayInputLy.setVisibility(mReplayInputLy.getVisibility() == View.VISIBLE ?
                            View.GONE : View.VISIBLE);
                }
            });
            mReplayDateView = itemView.findViewById(R.id.dmc_comment_item_replay_date);

            mReplayInputLy = itemView.findViewById(R.id.dmc_comment_item_replay_input_ly);
            mReplayTxtView = itemView.findViewById(R.id.dmc_comment_item_replay_txt_view);
            mReplaySendBtn = itemView.findViewById(R.id.dmc_comment_item_replay_send_btn);
            mReplaySendBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty reply is rejected with a toast before any dialog opens or request
                    // is sent.
                    String remark = mReplayEditText.getText().toString();
                    if(TextUtils.isEmpty(remark)) {
                        ToastUtil.show(mContext, "请输入评论内容");
                        return;
                    }
                    // The waiting dialog opened here is closed in both callbacks, on success and
                    // on failure.
                    DKDialog.showWaitingDialog(mContext, false, mContext.getString(R.string.cls_dmc_sumiting_comment_txt));
                    RspLessonCommentList.Item curItem = datas.get(mPosition);
                    String token = DKUserManager.getInstances().getUserInfo(mContext).token;
                    // The reply targets the id of the comment at mPosition, looked up in the
                    // adapter's list at click time.
                    ClassHttpImpl.requestLessonAddCommentReply(mContext, token, curItem.id, remark, new OnCommonCallBack<Object>() {
                        @Override
                        public void onSuccess(int actionId, Object bean) {
                            // On success the local list is left unchanged. The input is cleared
                            // and hidden, and an EbusCommentRefresh event is posted so subscribers
                            // can reload the comments with the new reply.
                            DKDialog.dismissWaitDialog();
                            ToastUtil.show(mContext, mContext.getString(R.string.cls_dmc_sumit_comment_suc_txt));
                            mReplayEditText.setText("");
                            mReplayInputLy.setVisibility(View.GONE);
                            //通知刷新全部评论
                            EventBusManager.getInstance().post(new EbusCommentRefresh());
                            //收起键盘
                            InputUtils.HideKeyboard(mReplaySendBtn);
                        }

                        @Override
                        public void onFailure(int actionId, int errCode, String errMsg) {
                            DKDialog.dismissWaitDialog();
                            // On failure the typed text stays in the box, since only the success
                            // path clears it.
                            HttpRsp.showRspTip(mContext, actionId, errCode, errMsg);
                        }
                    }) ;
                }
            });
            mReplayEditText = itemView.findViewById(R.id.dmc_comment_item_replay_edit);

            mSubReplayListView = itemView.findViewById(R.id.dmc_comment_item_subreplay_listview);
            divider  = itemView.findViewById(R.id.divider);
            mSubReplayExpView = itemView.findViewById(R.id.dmc_comment_item_subreplay_exp);
            mSubReplayExpView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

        }


        /**
         * 刷新点赞列表用户数据
         * @param bean
         */
        private void refreshPriaseViews(RspLessonCommentList.Item bean) {
            //判断当前是否有人点赞
            mPriaseUser1View.setVisibility(View.GONE);
            // All three avatar slots start hidden, so a recycled row with fewer likers does not
            // keep old avatars; each slot is shown again only when its entry has a URL.
            mPriaseUser2View.setVisibility(View.GONE);
            mPriaseUser3View.setVisibility(View.GONE);
            Log.d("Beni", "refreshPriaseViews: like_images = " + String.valueOf(bean.like_images));
            // For a non-empty list the count label shows its full size. For example, five likers
            // read 5 even though at most three avatars show. With no likers it reads 0.
            if(bean.like_images != null && bean.like_images.size() > 0) {

                //设置点赞的头像
                for (int cnt = 0; cnt < bean.like_images.size() && cnt < 4; ++cnt) {
                    // The loop index picks the slot, so an entry with an empty URL leaves its own
                    // slot hidden rather than moving later avatars forward. With three likers
                    // whose first URL is empty, slot 1 stays hidden and slots 2 and 3 show.
                    // Indexes above 2 match no case, so no more than three avatars appear.
                    String picUrl = bean.like_images.get(cnt).url;
                    if(TextUtils.isEmpty(picUrl)) continue;
                    switch (cnt) {
                        case 0:
                            mPriaseUser1View.setVisibility(View.VISIBLE);
                            DKGlide.with(mContext).load(picUrl).placeholder(R.mipmap.ic_touxiang_default).into(mPriaseUser1View);
                            break;
                        case 1:
                            mPriaseUser2View.setVisibility(View.VISIBLE);
                            DKGlide.with(mContext).load(picUrl).placeholder(R.mipmap.ic_touxiang_default).into(mPriaseUser2View);
                            break;
                        case 2:
                            mPriaseUser3View.setVisibility(View.VISIBLE);
                            DKGlide.with(mContext).load(picUrl).placeholder(R.mipmap.ic_touxiang_default).into(mPriaseUser3View);
                            break;
                    }
                }
                //点赞数
                mPriaseView.setText(String.valueOf(bean.like_images.size()));
                //点赞用户列表
                CommentPriaseImagesAdapter adapter = new CommentPriaseImagesAdapter(mContext, bean.like_images);
                // A fresh CommentPriaseImagesAdapter is built over the item's own like_images list
                // on each refresh, so the expanded grid matches the avatars above it.
                mPriaseGridView.setAdapter(adapter);
            } else mPriaseView.setText("0");
        }

        /**
         * Overwrites every view the row shows, since the row may be recycled from another comment.
         * It stores the position first so the handlers set up in initViews target this comment.
         */
        public void bindingDatas(int position, List<RspLessonCommentList.Item> datas) {
            this.mPosition = position;
            RspLessonCommentList.Item bean = datas.get(position);
            if(!TextUtils.isEmpty(bean.headimgurl)) {
                DKGlide.with(mContext).load(bean.headimgurl).placeholder(R.mipmap.ic_touxiang_default).into(mHeaderView);
            } else {
                // Without a URL the default avatar is set directly, the same image used as the
                // placeholder while a URL loads.
                mHeaderView.setImageResource(R.mipmap.ic_touxiang_default);
            }
            mNameView.setText(TextUtils.isEmpty(bean.user_name) ? "" : bean.user_name);
            mReplayMsgView.setText(TextUtils.isEmpty(bean.content) ? "" : StringUtil.getStrFromUniCode(bean.content));
            //刷新点赞列表用户数据
            refreshPriaseViews(bean);

            if(bean.myself_like) {
                // The like icon is drawn above the count. setCompoundDrawables uses the bounds
                // already set on the drawable, so they are set here to its minimum size.
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_like_selected);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mPriaseView.setCompoundDrawables(null, drawable, null, null);
            } else {
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_like_normal);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mPriaseView.setCompoundDrawables(null, drawable, null, null);
            }
            // A new listener is set on every bind. It captures the datas parameter, which getView
            // passes as the adapter's own list, and reads mPosition when tapped.
            mPriaseView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String token = DKUserManager.getInstances().getUserInfo(mContext).token;
                    RspLessonCommentList.Item item = datas.get(mPosition);
                    //点赞或者取消点赞
                    final int status = item.myself_like ? 2 : 1;
                    // status is 1 when the comment is not yet liked and 2 when it is, so a tap on
                    // a liked comment unlikes it.
                    DKDialog.showWaitingDialog(mContext, false, mContext.getString(R.string.subminting));
                    MidHttpImpl.requestLessonPriase(mContext, token, 2,
                            item.id, status, new OnCommonCallBack<Object>() {
                        @Override
                        public void onSuccess(int actionId, Object bean) {
                            String title;
                            int resId;
                            // The icon, the toast text and the new myself_like value all follow
                            // the status that was sent, not a value read back from the response.
                            if(1 == status) {
                                resId = R.mipmap.ic_like_selected;
                                title = mContext.getString(R.string.cls_dmc_priase_suc_txt);
                            } else {
                                title = mContext.getString(R.string.cls_dmc_priase_cancel_txt);
                                resId = R.mipmap.ic_like_normal;
                            }
                            datas.get(mPosition).myself_like = 1 == status ? true : false;
                            //更新点赞用户列表信息
                            int memId = DKUserManager.getInstances().getUserInfo(mContext).member_id;
                            String userName = DKUserManager.getInstances().getUserInfo(mContext).username;
                            String uUrl = DKUserManager.getInstances().getUserInfo(mContext).headimgurl;
                            // A like appends an entry built from the stored user info, creating
                            // like_images first if it is null.
                            if(1 == status) {
                                if(datas.get(mPosition).like_images == null) {
                                    datas.get(mPosition).like_images = new ArrayList<>();
                                }
                                DynamicItemBean.LikesItem newItem = new DynamicItemBean.LikesItem();
                                newItem.memberid = memId;
                                newItem.name = userName;
                                newItem.url = uUrl;
                                datas.get(mPosition).like_images.add(newItem);
                            } else {
                                // An unlike removes only the first entry whose memberid equals the
                                // user's member_id. The break right after remove ends the for-each
                                // before its iterator is used again, which avoids a
                                // ConcurrentModificationException.
                                for(DynamicItemBean.LikesItem bItem : datas.get(mPosition).like_images) {
                                    if(memId == bItem.memberid) {
                                        datas.get(mPosition).like_images.remove(bItem);
                                        break;
                                    }
                                }
                            }
                            //刷新点赞列表
                            refreshPriaseViews(datas.get(mPosition));
                            ToastUtil.show(mContext, title);

                            Drawable drawable = mContext.getResources().getDrawable(resId);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            mPriaseView.setCompoundDrawables(null, drawable, null, null);
                            // Asks the host to rebind visible rows from the updated list, so the
                            // like changes made above also reach any row drawn later.
                            notifyDataSetChanged();
                            DKDialog.dismissWaitDialog();
                        }

                        @Override
                        public void onFailure(int actionId, int errCode, String errMsg) {
                            DKDialog.dismissWaitDialog();
                            HttpRsp.showRspTip(mContext, actionId, errCode, errMsg);
                        }
                    });
                }
            });
            // create_time is shown exactly as received.
            mReplayDateView.setText(bean.create_time);
            //子回复控制
            if(bean.reply_list != null && !bean.reply_list.isEmpty()) {
                // Rows with replies get a new DmcCommentsSubAdapter with a null listener, which
                // copies reply_list through setDatas.
                mSubReplayListView.setVisibility(View.VISIBLE);
                divider.setVisibility(View.VISIBLE);
                mSubReplayExpView.setVisibility(View.GONE);

                DmcCommentsSubAdapter adapter = new DmcCommentsSubAdapter(mContext, null);
                adapter.setDatas(bean.reply_list);
                mSubReplayListView.setAdapter(adapter);
            } else {
                // Without replies the nested list and divider are hidden, so a recycled row does
                // not show another comment's replies.
                mSubReplayListView.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            }
            //如果当前发布评论者和登录者一致则不显示回复按钮
            int memId = DKUserManager.getInstances().getUserInfo(mContext).member_id;
            // Uses the same own-comment check as the date-area handler, so the reply label is
            // hidden exactly when tapping would do nothing.
            if(memId == bean.memberId) mReplayTxtView.setVisibility(View.GONE);
            else mReplayTxtView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Callback type for row clicks; the adapter stores the instance passed to its constructor.
     */
    public interface ItfOnClickListener {
        public void dkOnClick(int position);
    }


}
