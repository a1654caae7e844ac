/*
 * Shows a list of submitted items as rows, each with the poster's avatar, name, time, title,
 * optional description and either a video player or an audio player. getView inflates a row only
 * when no recycled view is offered, looks up its child views once through initViews, stores the
 * ViewHolder as a tag, and then calls bindingDatas on every call. The adapter and its holders
 * share one list. The players' state callbacks write playState back into that list's items, and
 * that stored state is passed to the player's init the next time the row is bound.
 */
package com.course.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.pririvia.R;
import cn.com.dk.lib.glide.DKGlide;
import cn.com.dk.lib.utils.ScreenUtil;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.module.login.bean.RspUserInfo;
import cn.com.dk.view.CircleImageView;
import cn.com.velrabex.mod.mid.bean.DynamicItemBean;
import cn.com.velrabex.mod.mid.view.DKAudioPlayView;
import cn.com.velrabex.mod.mid.view.DKVideoPlayView;

import java.util.List;

/*****
 * 提交作业/播放视频 播放音頻
 */
public class SubmitTaskViewAdapter extends BaseAdapter {
    private Context          mContext        = null;
    /**
     * Backing list shared with every ViewHolder; getCount treats null as empty.
     */
    private List<DynamicItemBean> mDatas          = null;
    private LayoutInflater   inflater        = null;
    private ItfOnClickListener  mItfOnClickListener = null;

    public SubmitTaskViewAdapter(Context context, List<DynamicItemBean> datas,ItfOnClickListener listener) {
        this.mContext = context;
        this.mItfOnClickListener = listener;
        this.mDatas = datas;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list view shows nothing instead of reading from
        // it.
        return (null == mDatas) ? 0 : mDatas.size();
    }

    @Override
    public DynamicItemBean getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are only positions, so they do not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder viewHolder;
        // Only new rows are inflated and have their children looked up; recycled rows get their
        // holder back from the item_submit_task_view tag key.
        if (null == convertView) {
            viewHolder = new ViewHolder(mContext);
            view = inflater.inflate(R.layout.item_submit_task_view_ly, parent, false);
            viewHolder.initViews(position,mDatas, view);
            view.setTag(R.id.item_submit_task_view, viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder)view.getTag(R.id.item_submit_task_view);
        }
        // Binding runs for new and recycled rows alike, because a recycled view still shows the
        // item it was last bound to.
        viewHolder.bindingDatas(position,mDatas);
        return view;
    }

    /**
     * Holds one row's child views plus the position the row currently shows. The player listeners
     * read mPosition when they fire, so they update whichever item the row is bound to at that
     * moment.
     */
    public class ViewHolder {
        private Context   mContext = null;
        LinearLayout      mRootView;
        CircleImageView   mHeaderView;
        TextView          mNicknameView;
        TextView          mReleaseTimeView;
        TextView          mTitleView;
        DKVideoPlayView mVdoPlayView;
        DKAudioPlayView mAdoPlayView;
        private int       mPosition;
        TextView          mDesView;

        /**
         * The logged-in user's info is fetched once, when the holder is created.
         */
        RspUserInfo userInfo;

        public ViewHolder(Context context) {
            this.mContext = context;
            userInfo = DKUserManager.getInstances().getUserInfo(mContext);
        }

        private void bindingDatas(int position, List<DynamicItemBean> datas) {
            DynamicItemBean dm = datas.get(position);
            // Final alias so the anonymous state listeners below can reach the list.
            final List<DynamicItemBean> datasss = datas;
            mPosition = position;

            // With no URL no load is started, and the image view keeps its current image.
            if (!TextUtils.isEmpty(dm.headimgurl)) {
                DKGlide.with(mContext).load(dm.headimgurl).into(mHeaderView);
            }
            // Null or empty strings become "" so the text views never show the word null.
            mNicknameView.setText(TextUtils.isEmpty(dm.userName) ? "" : dm.userName);
            mTitleView.setText(TextUtils.isEmpty(dm.brief) ? "" : dm.brief);
            mReleaseTimeView.setText(TextUtils.isEmpty(dm.time) ? "" : dm.time);
            mDesView.setText(TextUtils.isEmpty(dm.desc) ? "" : dm.desc);
            // The description is hidden when it is blank after trimming. A desc of three spaces
            // therefore removes the view from the layout instead of leaving an empty gap.
            if(mDesView.getText().toString().trim().equals("")){
                mDesView.setVisibility(View.GONE);
            } else {
                mDesView.setVisibility(View.VISIBLE);
            }

            // Type 1 selects the video player and type 2 the audio player. For any other type
            // neither view's visibility is changed here.
            if (0 == (dm.type - 1)) {
                // The player is sized to the item's video width and height before init.
                mVdoPlayView.resize(mDatas.get(mPosition).videoWidth, mDatas.get(mPosition).videoHeight);
                // init receives the stored playState and a start position of 0. The listener
                // writes each state change back into the list item at the holder's current
                // position.
                mVdoPlayView.init(mPosition, dm.videoWidth, dm.videoHeight, dm.cover, dm.coverDrawable, dm.url, dm.timingLength, 0L, dm.playState, new DKVideoPlayView.StateEventListener() {
                    @Override
                    public void OnStateEvent(int playState) {
                        datasss.get(mPosition).playState = playState;
                    }
                });
                mVdoPlayView.setVisibility(View.VISIBLE);
                mAdoPlayView.setVisibility(View.GONE);
            } else if (1 == (dm.type - 1)) {
                // The audio player gets the item's title, url, length and stored playState; its
                // listener saves state changes the same way as the video branch.
                mAdoPlayView.init(mPosition, dm.title, "", dm.url, dm.timingLength, 0L, dm.playState, new DKAudioPlayView.StateEventListener() {
                    @Override
                    public void OnStateEvent(int playState) {
                        datasss.get(mPosition).playState = playState;
                    }
                });

                mAdoPlayView.setVisibility(View.VISIBLE);

                //不允许去下载音频
                mAdoPlayView.hideDownload();

                mVdoPlayView.setVisibility(View.GONE);
            }
        }

        public void initViews(final int i, final  List<DynamicItemBean> datas, final View contentView) {
            mHeaderView      = (CircleImageView) contentView.findViewById(R.id.item_dynamic_icon);
            mRootView        = (LinearLayout) contentView.findViewById(R.id.item_dynamic_view);
            mNicknameView    = (TextView) contentView.findViewById(R.id.item_dynamic_name);
            mTitleView       = (TextView) contentView.findViewById(R.id.item_dynamic_release_title);
            mReleaseTimeView = (TextView) contentView.findViewById(R.id.item_dynamic_release_time);
            mVdoPlayView = (DKVideoPlayView) contentView.findViewById(R.id.item_dynamic_video_playview);
            mAdoPlayView = (DKAudioPlayView) contentView.findViewById(R.id.item_dynamic_audio_playview);

            // Sets 16 dp of padding, converted to pixels, on all four sides of the row root.
            int padding_v = ScreenUtil.dp2Px(16);
            mRootView.setPadding(padding_v, padding_v, padding_v, padding_v);

            // Restyles views inside the audio player from outside: clRoot gets this app's audio
            // background. The lookup depends on that id existing in DKAudioPlayView's own layout.
            View clRoot = mAdoPlayView.findViewById(cn.com.meldario.R.id.clRoot);
            clRoot.setBackground(AppCompatResources.getDrawable(mContext,R.drawable.item_audio_bg_style));

            ConstraintLayout clCard = (ConstraintLayout) mAdoPlayView.findViewById(cn.com.velrabex.mod.mid.R.id.clCard);
            // The cast requires clCard to sit inside a ConstraintLayout. Zeroing both side margins
            // and calling setLayoutParams again applies the change.
            ConstraintLayout.LayoutParams clCardParams = (ConstraintLayout.LayoutParams)clCard.getLayoutParams();
            clCardParams.leftMargin  = 0;
            clCardParams.rightMargin = 0;
            clCard.setLayoutParams(clCardParams);

            mDesView         = (TextView) contentView.findViewById(R.id.item_dynamic_des);
        }
    }

    /**
     * Callback type taken by the constructor, receiving an item index.
     */
    public interface ItfOnClickListener{
        void dkOnClick(int index);
    }
}
