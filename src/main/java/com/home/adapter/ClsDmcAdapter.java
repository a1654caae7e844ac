/*
 * Binds a list of feed entries to list rows, each showing the poster's avatar, name, title and
 * time, a single media block chosen by the entry's type (video player, audio player or feedback
 * card), a like bar with up to four liker avatars plus a grid, a comment count and an inline
 * comment box. getView inflates a row once and keeps a ViewHolder on it; bindingDatas refreshes
 * that holder for each position and stores the position in mPosition, which every click handler
 * reads later to find its bean in mDatas. Play, like and comment actions write back into the
 * shared beans (playState, myself_like, likes, like_nums) and then call notifyDataSetChanged so
 * every visible row rebinds from the updated list. The like and comment requests show a waiting
 * dialog that both the success and failure callbacks dismiss.
 */
package com.home.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.dk.dialog.DKDialog;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.glide.DKGlide;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.dk.m2m.DKIntentFactory;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.module.login.bean.RspUserInfo;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.sapp.HttpRsp;
import cn.com.dk.utils.DisplayUtil;
import cn.com.dk.utils.InputUtils;
import cn.com.dk.view.CircleImageView;
import cn.com.dk.view.DKGridView;
import cn.com.meldario.R;
import cn.com.velrabex.mod.mid.bean.BaseBean;
import cn.com.velrabex.mod.mid.bean.DynamicItemBean;
import cn.com.velrabex.mod.mid.bean.eventbus.EbusRefreshComment;
import cn.com.velrabex.mod.mid.network.MidHttpImpl;
import cn.com.velrabex.mod.mid.view.DKAudioPlayView;
import cn.com.velrabex.mod.mid.view.DKFeedbackView;
import cn.com.velrabex.mod.mid.view.DKVideoPlayView;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.dk.module.thirauth.share.DKShareManager;
import com.dk.module.thirauth.share.bean.DKShareObjBean;
import com.home.network.ClassHttpImpl;

import java.util.Iterator;
import java.util.List;

public class ClsDmcAdapter extends BaseAdapter {

    /**
     * An Activity rather than a plain Context, because the handlers show dialogs and start the
     * comments screen from it.
     */
    private Activity mContext;
    private LayoutInflater inflater;
    /**
     * Stays null until setDatas is called, and getCount reports zero in that state.
     */
    private List<DynamicItemBean> mDatas = null;
    /**
     * Click callback handed in by the host, kept for the adapter's lifetime.
     */
    private ItfOnClickListener mItfOnClickListener;

    public ClsDmcAdapter(Activity context, ItfOnClickListener clickListener) {
        mContext = context;
        mItfOnClickListener = clickListener;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list itself, not a copy, so the like and play handlers below change beans
     * the caller also holds.
     */
    public void setDatas(List<DynamicItemBean> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the host can attach the adapter before any data arrives.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public DynamicItemBean getItem(int position) {
        // Precondition: setDatas has been called and position is within getCount.
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list is replaced or
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View v = convertView;
        if (v == null) {
            viewHolder = new ViewHolder(mContext);
            v = inflater.inflate(R.layout.cls_dynamic_item_ly, parent, false);
            viewHolder.initViews(v);
            // Stored under a resource-id key, so the view's plain tag stays free for other uses.
            v.setTag(R.id.cls_dmc_item_view, viewHolder);
        } else {
            viewHolder = (ViewHolder) v.getTag(R.id.cls_dmc_item_view);
        }
        // Runs on every call, new or recycled, because a reused row still shows the previous
        // entry's texts, icons and player state.
        viewHolder.bindingDatas(position, mDatas);
        return v;
    }

    /**
     * An inner, non-static class, so its handlers can read the adapter's mDatas and call
     * notifyDataSetChanged on it.
     */
    public class ViewHolder {

        private Activity mContext;
        /**
         * Overwritten on each bind; the click handlers read it when they fire, so they act on
         * whichever entry the row shows at that moment.
         */
        private int mPosition;
        ImageButton mShareView;
        CircleImageView mHeaderView;
        TextView mNicknameView;
        TextView mTitleView;
        TextView mReleaseTimeView;
        DKVideoPlayView mVdoPlayView;
        DKFeedbackView mFeedbackView;
        DKAudioPlayView mAdoPlayView;
        TextView mDesView;
        ImageView mPriaseView;
        RelativeLayout mPriaseSubView;
        CircleImageView mPriaseUser1View;
        CircleImageView mPriaseUser2View;
        CircleImageView mPriaseUser3View;
        CircleImageView mPriaseUser4View;
        TextView mPriaseMsgCntView;
        TextView mReplayMsgView;
        EditText mReplayEditView;
        Button mReplayBtnView;
        RelativeLayout mLinkCommentLy;
        DKGridView mLinksGridView;
        /**
         * Fetched once when the holder is built, so a later login or logout does not change
         * share-button visibility on rows that already exist.
         */
        RspUserInfo userInfo;

        public ViewHolder(Activity context) {
            mContext = context;
            userInfo = DKUserManager.getInstances().getUserInfo(mContext);
        }

        /**
         * Fills every row widget from datas.get(position); media listeners capture datas so they
         * can reset the other entries' play state.
         */
        private void bindingDatas(int position, final List<DynamicItemBean> datas) {
            DynamicItemBean bean = datas.get(position);

            mPosition = position;
            // Links the bean to this row's video player so other rows' listeners can shrink it;
            // because rows are recycled, more than one bean can point at the same player.
            bean.mVideoView = mVdoPlayView;
            if (!TextUtils.isEmpty(bean.headimgurl))
                DKGlide.with(mContext).load(bean.headimgurl).placeholder(R.mipmap.ic_touxiang_default).into(mHeaderView);
            else
                mHeaderView.setImageResource(R.mipmap.ic_touxiang_default);
            // The share button appears only on entries posted by the logged-in member; both ids go
            // through String.valueOf, so a numeric 42 and the text "42" compare equal.
            if(null == userInfo){
                mShareView.setVisibility(View.GONE);
            }else{
                if (String.valueOf(bean.member_id).equals(String.valueOf(userInfo.member_id)))
                    mShareView.setVisibility(View.VISIBLE);
                else
                    mShareView.setVisibility(View.GONE);
            }

            // Null or empty fields become empty text, so a recycled row never keeps the last
            // entry's name, title or time.
            mNicknameView.setText(TextUtils.isEmpty(bean.userName) ? "" : bean.userName);
            mTitleView.setText(TextUtils.isEmpty(bean.title) ? "" : bean.title);
            mReleaseTimeView.setText(TextUtils.isEmpty(bean.time) ? "" : bean.time);
            // type - 1: 0 video, 1 audio, 3 feedback
            switch (bean.type - 1) {
                // A type of 1 reaches this branch; a type that maps to no case (such as 3, giving
                // 2) changes no media widgets and keeps the visibility from the previous bind.
                case 0:
                    mDesView.setText(TextUtils.isEmpty(bean.brief) ? "" : bean.brief);
                    mDesView.setVisibility(View.VISIBLE);

                    // The saved playState goes into init so a rebind after notifyDataSetChanged
                    // brings back the player's current state.
                    mVdoPlayView.init(mPosition, bean.videoWidth, bean.videoHeight, bean.cover, null, bean.url, bean.timingLength, 0, bean.playState, new DKVideoPlayView.StateEventListener() {
                        @Override
                        public void OnStateEvent(int state) {
                            // State 1 is handled as playback starting: every other entry goes back
                            // to idle and any player linked to it is reset by resumeSize to 190 dp
                            // in pixels, so only one video plays and stays enlarged.
                            if(1 == state){
                                for (int i = 0; i < datas.size(); i++) {
                                    if(i == mPosition)
                                        continue;
                                    DynamicItemBean bean = datas.get(i);
                                    bean.playState = BaseBean.PLAY_STATE_IDLE;
                                    if(null != bean.mVideoView){
                                        bean.mVideoView.resumeSize(DisplayUtil.dip2px(mContext, 190));
                                    }
                                }
                                // The playing video is resized to its own width and height from
                                // the bean.
                                mVdoPlayView.resize(mDatas.get(mPosition).videoWidth, mDatas.get(mPosition).videoHeight);
                            }else{
                                mVdoPlayView.resumeSize(DisplayUtil.dip2px(mContext, 190));
                            }
                            // The new state is saved on the bean before notifying, so the rebind
                            // that follows shows it rather than the old state.
                            datas.get(mPosition).playState = state;
                            ClsDmcAdapter.this.notifyDataSetChanged();
                        }
                    });
                    mAdoPlayView.setVisibility(View.GONE);
                    mVdoPlayView.setVisibility(View.VISIBLE);
                    mFeedbackView.setVisibility(View.GONE);
                    break;
                case 1:
                    mDesView.setText(TextUtils.isEmpty(bean.brief) ? "" : bean.brief);
                    mDesView.setVisibility(View.VISIBLE);

                    mAdoPlayView.init(mPosition, bean.desc, "", bean.url, bean.timingLength, 0, bean.playState, new DKAudioPlayView.StateEventListener() {
                        @Override
                        public void OnStateEvent(int state) {
                            // Same one-at-a-time rule as video: starting audio puts every other
                            // entry back to idle, with no resizing.
                            if(1 == state){
                                for (int i = 0; i < datas.size(); i++) {
                                    if(i == mPosition)
                                        continue;
                                    DynamicItemBean bean = datas.get(i);
                                    bean.playState = BaseBean.PLAY_STATE_IDLE;
                                }
                                ClsDmcAdapter.this.notifyDataSetChanged();
                            }
                            datas.get(mPosition).playState = state;
                            ClsDmcAdapter.this.notifyDataSetChanged();
                        }
                    });

                    mAdoPlayView.setVisibility(View.VISIBLE);
                    mVdoPlayView.setVisibility(View.GONE);
                    mFeedbackView.setVisibility(View.GONE);
                    break;
                case 3:
                    // Feedback entries show the evaluator's name, avatar and brief in place of
                    // media and hide the description line.
                    mFeedbackView.init(bean.evaluate_username, bean.evaluate_headimgurl, bean.evaluate_brief);

                    mAdoPlayView.setVisibility(View.GONE);
                    mVdoPlayView.setVisibility(View.GONE);
                    mFeedbackView.setVisibility(View.VISIBLE);
                    mDesView.setVisibility(View.GONE);
                    break;
            }

            // The like icon reflects whether the current user has already liked this entry.
            mPriaseView.setBackgroundResource(bean.myself_like ? R.mipmap.cls_dmc_item_priase_icon : R.mipmap.cls_dmc_item_priase_normal_icon);
            refreshPriaseViews(bean);
            mPriaseMsgCntView.setText(mContext.getString(R.string.cls_dmc_priase_txt, bean.like_nums));

            // Counts above 99 are capped as text: 150 shows "99+", 99 shows "99".
            mReplayMsgView.setText(bean.commentNum > 99 ? "99+" : String.valueOf(bean.commentNum));
        }

        /**
         * Shows up to four liker avatars inline and gives the grid the full liker list; with a
         * null or empty list it hides both and returns.
         */
        private void refreshPriaseViews(DynamicItemBean bean) {
            if (bean.likes == null || bean.likes.size() == 0) {
                mPriaseSubView.setVisibility(View.GONE);
                mLinksGridView.setVisibility(View.GONE);
                return;
            }

            // All four slots are hidden first, so a row that drops from four likers to two does
            // not keep the last two avatars.
            mPriaseUser1View.setVisibility(View.GONE);
            mPriaseUser2View.setVisibility(View.GONE);
            mPriaseUser3View.setVisibility(View.GONE);
            mPriaseUser4View.setVisibility(View.GONE);

            // Only the first four likers get inline avatars: with six likers, indexes 0 to 3 fill
            // the slots and 4 and 5 appear only in the grid.
            for (int i = 0; i < bean.likes.size(); i++) {
                if(i >= 4)
                    break;
                ImageView imageView = null;
                String imgUrl = bean.likes.get(i).url;
                switch (i) {
                    case 0:
                        imageView = mPriaseUser1View;
                        break;
                    case 1:
                        imageView = mPriaseUser2View;
                        break;
                    case 2:
                        imageView = mPriaseUser3View;
                        break;
                    case 3:
                        imageView = mPriaseUser4View;
                        break;
                    default:
                        break;
                }
                if (null != imageView) {
                    // A liker with no image URL leaves the slot hidden instead of showing a
                    // placeholder.
                    if (TextUtils.isEmpty(imgUrl)) {
                        imageView.setVisibility(View.GONE);
                    } else {
                        imageView.setVisibility(View.VISIBLE);
                        DKGlide.with(mContext).load(imgUrl).placeholder(R.mipmap.ic_touxiang_default).into(imageView);
                    }
                }
            }

            mPriaseSubView.setVisibility(View.VISIBLE);
            // A new grid adapter over the full likes list is built on every bind.
            PriaseImagesAdapter adapter = new PriaseImagesAdapter(mContext, bean.likes);
            mLinksGridView.setAdapter(adapter);
        }

        /**
         * Called once per inflated row; every listener set here finds its bean through
         * mDatas.get(mPosition) at click time, never through a captured bean.
         */
        public void initViews(View v) {
            mShareView = v.findViewById(R.id.cls_dmc_item_share_btn);
            mShareView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final DynamicItemBean bean = mDatas.get(mPosition);
                    // Video entries (type 1) share their cover image, which has to be downloaded
                    // first; every other type shares a bundled icon right away.
                    if(bean.type -1 == 0) {
                        DKDialog.showWaitingDialog(mContext, false, "正在获取相应信息...");
                        // A hand-written Glide Target instead of a view, so the bitmap goes into
                        // the share object; the waiting dialog is dismissed in both onLoadFailed
                        // and onResourceReady.
                        DKGlide.with(mContext).asBitmap().load(bean.cover).into(new Target<Bitmap>() {

                            @Override
                            public void onDestroy() {

                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable drawable) {

                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable drawable) {
                                DKDialog.dismissWaitDialog();
                                ToastUtil.show(mContext, "获取信息失败!");
                            }

                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                DKDialog.dismissWaitDialog();

                                // The share object carries a fixed title and description, the
                                // loaded cover, a page address ending in the entry's news_id, and
                                // scene 2, and is handed to shareToWx.
                                DKShareObjBean shareObj = new DKShareObjBean();
                                shareObj.title = "来听听王力宏教我唱的歌～";
                                shareObj.description = "来自王力宏的30天唱歌课程";
                                shareObj.bitmap = resource;
                                String htmlUrl = "https://h5.app.example/pages/homework/view?id=";
                                shareObj.webUrl = htmlUrl + bean.news_id;
                                shareObj.scene = 2;

                                DKShareManager.getInstahce().shareToWx(shareObj);
                            }

                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onStop() {

                            }

                            @Override
                            public void setRequest(@Nullable Request request) {

                            }

                            @Nullable
                            @Override
                            public Request getRequest() {
                                return null;
                            }

                            @Override
                            public void onLoadStarted(@Nullable Drawable drawable) {

                            }

                            @Override
                            public void getSize(@NonNull SizeReadyCallback sizeReadyCallback) {
                                // Reports SIZE_ORIGINAL at once, so Glide decodes the cover at its
                                // own size instead of waiting for a view to be measured.
                                sizeReadyCallback.onSizeReady(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                            }

                            @Override
                            public void removeCallback(@NonNull SizeReadyCallback sizeReadyCallback) {

                            }
                        });
                    }else{
                        // Same share object as the video branch, but with a bundled image decoded
                        // from resources, so no download or waiting dialog is needed.
                        DKShareObjBean shareObj = new DKShareObjBean();
                        shareObj.title = "来听听王力宏教我唱的歌～";
                        shareObj.description = "来自王力宏的30天唱歌课程";
                        shareObj.bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.share_to_friend_icon);
                        String htmlUrl = "https://h5.app.example/pages/homework/view?id=";
                        shareObj.webUrl = htmlUrl + bean.news_id;
                        shareObj.scene = 2;

                        DKShareManager.getInstahce().shareToWx(shareObj);
                    }

                }
            });

            mHeaderView = v.findViewById(R.id.item_dynamic_icon);
            mNicknameView = v.findViewById(R.id.item_dynamic_name);
            mTitleView = v.findViewById(R.id.item_dynamic_release_title);
            mReleaseTimeView = v.findViewById(R.id.item_dynamic_release_time);
            mVdoPlayView = v.findViewById(R.id.item_dynamic_video_playview);
            mFeedbackView = v.findViewById(R.id.item_dynamic_feedbackview);
            mAdoPlayView = v.findViewById(R.id.item_dynamic_audio_playview);
            mAdoPlayView.hideDownload();
            View mRootView = mAdoPlayView.findViewById(R.id.clRoot);
            mRootView.setBackground(AppCompatResources.getDrawable(mContext, R.drawable.item_audio_bg_style));

            ConstraintLayout mClCard = mAdoPlayView.findViewById(cn.com.velrabex.mod.mid.R.id.clCard);
            ConstraintLayout.LayoutParams mClCardLp = (ConstraintLayout.LayoutParams) mClCard.getLayoutParams();
            mClCardLp.leftMargin = 0;
            mClCardLp.rightMargin = 0;
            mClCard.setLayoutParams(mClCardLp);

            mDesView = v.findViewById(R.id.item_dynamic_des);
            mPriaseView = v.findViewById(R.id.cls_dmc_item_priase);
            mPriaseView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final DynamicItemBean bean = mDatas.get(mPosition);
                    DKDialog.showWaitingDialog(mContext, false, mContext.getString(R.string.subminting));
                    // 1 asks the server to add a like and 2 to remove one, chosen from the entry's
                    // current myself_like.
                    final int priaseState = bean.myself_like ? 2 : 1;
                    // The token is read at click time, so the like request carries the current
                    // session.
                    String token = DKUserManager.getInstances().getUserInfo(mContext).token;
                    MidHttpImpl.requestLessonPriase(mContext, token, 1, bean.news_id, priaseState, new OnCommonCallBack<Object>() {
                        @Override
                        public void onSuccess(int code, Object o) {
                            String showTip;
                            int iconRes;
                            // The new count starts from the bean: liking with like_nums 5 gives 6;
                            // cancelling with 5 gives 4, and with 0 it stays 0.
                            int likeCnt = mDatas.get(mPosition).like_nums;
                            if (1 == priaseState) {
                                showTip = mContext.getString(R.string.cls_dmc_priase_suc_txt);
                                iconRes = R.mipmap.cls_dmc_item_priase_icon;
                                likeCnt++;
                            } else {
                                showTip = mContext.getString(R.string.cls_dmc_priase_cancel_txt);
                                iconRes = R.mipmap.cls_dmc_item_priase_normal_icon;
                                likeCnt = (0 == likeCnt) ? 0 : (likeCnt - 1);
                            }

                            // The local bean is updated to match the server, so the next bind
                            // shows the new icon without a reload.
                            mDatas.get(mPosition).myself_like = (1 == priaseState);

                            int member_id = DKUserManager.getInstances().getUserInfo(mContext).member_id;
                            String name = DKUserManager.getInstances().getUserInfo(mContext).username;
                            String avater = DKUserManager.getInstances().getUserInfo(mContext).headimgurl;
                            // Liking appends the current member as a LikesItem; cancelling removes
                            // the first LikesItem with that member id.
                            if(1 == priaseState){
                                DynamicItemBean.LikesItem likesItem = new DynamicItemBean.LikesItem();
                                likesItem.memberid = member_id;
                                likesItem.name = name;
                                likesItem.url = avater;
                                mDatas.get(mPosition).likes.add(likesItem);
                            }else {
                                Iterator<DynamicItemBean.LikesItem> iter = ((DynamicItemBean) mDatas.get(mPosition)).likes.iterator();

                                while (iter.hasNext()) {
                                    DynamicItemBean.LikesItem eachItem = iter.next();
                                    if (member_id == eachItem.memberid) {
                                        iter.remove();
                                        // Stops after the first match, so a duplicated member
                                        // entry loses only one copy.
                                        break;
                                    }
                                }
                            }
                            mDatas.get(mPosition).like_nums = likeCnt;

                            ToastUtil.show(mContext, showTip);
                            // This row is updated straight away, and notifyDataSetChanged then
                            // rebinds every visible row from the changed beans.
                            mPriaseView.setBackgroundResource(iconRes);
                            mPriaseMsgCntView.setText(mContext.getString(R.string.cls_dmc_priase_txt, mDatas.get(mPosition).like_nums));
                            refreshPriaseViews(mDatas.get(mPosition));
                            ClsDmcAdapter.this.notifyDataSetChanged();
                            DKDialog.dismissWaitDialog();
                        }

                        @Override
                        public void onFailure(int code, int status, String msg) {
                            DKDialog.dismissWaitDialog();
                            HttpRsp.showRspTip(mContext, code, status, msg);
                        }
                    });
                }
            });
            mPriaseSubView = v.findViewById(R.id.cls_dmc_item_priase_subview);
            mPriaseUser1View = v.findViewById(R.id.cls_dmc_item_priase_user1);
            mPriaseUser2View = v.findViewById(R.id.cls_dmc_item_priase_user2);
            mPriaseUser3View = v.findViewById(R.id.cls_dmc_item_priase_user3);
            mPriaseUser4View = v.findViewById(R.id.cls_dmc_item_priase_user4);
            mPriaseMsgCntView = v.findViewById(R.id.cls_dmc_item_priase_cnt_msg);
            // Tapping the like count opens or closes the likers and comments panel; with zero
            // likes it does nothing.
            mPriaseMsgCntView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if(mDatas.get(mPosition).like_nums == 0)
                        return;

                    // Opening also makes the grid visible, because initViews starts it hidden;
                    // closing hides only the outer panel.
                    if(mLinkCommentLy.getVisibility() != View.VISIBLE) {
                        mLinkCommentLy.setVisibility(View.VISIBLE);
                        mLinksGridView.setVisibility(View.VISIBLE);
                    }else{
                        mLinkCommentLy.setVisibility(View.GONE);
                    }
                }
            });
            mReplayMsgView = v.findViewById(R.id.cls_dmc_item_replay_msg);
            // Opens the comments screen for this entry's news_id, or shows a toast when commentNum
            // is 0.
            mReplayMsgView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    DynamicItemBean itemBean = mDatas.get(mPosition);
                    if(itemBean.commentNum == 0){
                        ToastUtil.show(mContext, "暂无评论！");
                        return;
                    }
                    mContext.startActivity(DKIntentFactory.obtainComments(itemBean.news_id));

                }
            });
            mLinkCommentLy = v.findViewById(R.id.cls_dmc_item_links_commets_ly);
            // The panel and grid start hidden when the row is created; bindingDatas never resets
            // the panel, so its open or closed state stays with the recycled row, not with the
            // entry.
            mLinkCommentLy.setVisibility(View.GONE);
            mLinksGridView = v.findViewById(R.id.cls_dmc_item_links_gview);
            mLinksGridView.setVisibility(View.GONE);

            mReplayEditView = v.findViewById(R.id.cls_dmc_item_replay_edit);
            mReplayEditView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            mReplayBtnView = v.findViewById(R.id.cls_dmc_item_replay_send_btn);
            // Posts the typed comment for this entry; empty text is rejected with a toast before
            // any request is sent.
            mReplayBtnView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String editTxt = mReplayEditView.getText().toString();
                    if (TextUtils.isEmpty(editTxt)) {
                        ToastUtil.show(mContext, "请输入评论内容！");
                        return;
                    }

                    DKDialog.showWaitingDialog(mContext, false, mContext.getString(R.string.subminting));
                    DynamicItemBean bean = mDatas.get(mPosition);
                    String token = DKUserManager.getInstances().getUserInfo(mContext).token;
                    ClassHttpImpl.requestLessonAddComment(mContext, token, bean.news_id, editTxt, new OnCommonCallBack<Object>() {
                        @Override
                        public void onSuccess(int code, Object o) {
                            // On success the input is cleared, an EbusRefreshComment event is
                            // posted for listeners to reload comments, and the keyboard is hidden;
                            // this row's own comment count is left unchanged.
                            DKDialog.dismissWaitDialog();
                            mReplayEditView.setText("");
                            ToastUtil.show(mContext, mContext.getString(R.string.cls_dmc_sumit_comment_suc_txt));
                            // 通知刷新评论数据
                            EventBusManager.getInstance().post(new EbusRefreshComment());
                            InputUtils.HideKeyboard(mReplayBtnView);
                        }

                        @Override
                        public void onFailure(int code, int status, String msg) {
                            // On failure the typed text stays in the box, so the user can send it
                            // again.
                            DKDialog.dismissWaitDialog();
                            HttpRsp.showRspTip(mContext, code, status,msg);
                        }
                    });

                }
            });
        }
    }

    /**
     * Callback the host implements, taking an int code; the adapter receives it in its
     * constructor.
     */
    public interface ItfOnClickListener {
        void dkOnClick(int code);
    }
}
