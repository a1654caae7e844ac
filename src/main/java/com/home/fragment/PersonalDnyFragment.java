/*
 * Loads a member's dynamic items through ClassHttpImpl.requestLessonNewsList and switches between
 * a loading view, an empty view and a RecyclerView of the returned items. When mType is 3 it also
 * fills and shows a header with the member's avatar, name and signature. After loading, event bus
 * events drive it: a comment refresh reloads the list, a reset event returns other rows to idle,
 * and a play event updates the player views of the playing row and of the row played before it.
 * mDatas, mRVAdapter and previouIndex are the state these steps share. setType must run before the
 * views are created so type and member id reach the layout and the request.
 */
package com.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dinus.com.loadingdrawable.LoadingView;

import cn.com.dk.lib.DKLibModuleInit;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.glide.DKGlide;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.module.login.bean.RspUserInfo;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.utils.DisplayUtil;
import cn.com.dk.view.CircleImageView;
import cn.com.meldario.R;
import cn.com.velrabex.mod.mid.bean.BaseBean;
import cn.com.velrabex.mod.mid.bean.DynamicItemBean;
import cn.com.velrabex.mod.mid.bean.eventbus.EbusPlayBean;
import cn.com.velrabex.mod.mid.bean.eventbus.EbusRefreshComment;
import cn.com.velrabex.mod.mid.bean.eventbus.EbusResetBean;
import cn.com.velrabex.mod.mid.view.DKAudioPlayView;
import cn.com.velrabex.mod.mid.view.DKVideoPlayView;

import com.home.adapter.ClsDmcAdapter;
import com.home.adapter.ClsDmcRVAdapter;
import com.home.bean.RspLessonNewsList;
import com.home.network.ClassHttpImpl;

import java.util.List;

public class PersonalDnyFragment extends Fragment {
    private ClsDmcAdapter mAdapter;
    private TextView mEnptyView;
    private LoadingView mLoadingView;
    private RecyclerView mListView;
    /**
     * Member whose items are requested; passed unchanged to requestLessonNewsList.
     */
    private int mMemberId;
    private LinearLayout mPersonalView;
    private CircleImageView mPersonalHeaderView;
    private TextView mPersonalNameView;
    private TextView mPersonalSingleView;
    /**
     * List kind sent with the request; only the value 3 makes the member header visible.
     */
    private int mType;
    /**
     * Row whose player refreshAdapter last set up, or -1 before any play event; used to put that
     * row back to idle when another row plays.
     */
    private int previouIndex = -1;
    /**
     * Items from the last reply that had any; play events write state into these same objects, and
     * it stays null until such a reply arrives.
     */
    List<DynamicItemBean> mDatas = null;

    /**
     * Replaced on each successful load; refreshAdapter does nothing while it is null.
     */
    private ClsDmcRVAdapter mRVAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.personal_dmc_fragment, container, false);
        mPersonalView = view.findViewById(R.id.item_dynamic_personal_view);
        // 8 is View.GONE; the header stays hidden until refreshPersonalViews gets member info.
        mPersonalView.setVisibility(8);
        mPersonalHeaderView = view.findViewById(R.id.item_dynamic_personal_icon);
        mPersonalNameView = view.findViewById(R.id.item_dynamic_personal_name);
        mPersonalSingleView = view.findViewById(R.id.item_dynamic_personal_single);
        mEnptyView = view.findViewById(R.id.yexue_empty_view);
        mLoadingView = view.findViewById(R.id.cls_dmc_loading_view);
        mListView = view.findViewById(R.id.cls_dmc_listview);
        if (3 != mType) {
            mPersonalView.setVisibility(8);
        }
        return view;
    }

    /**
     * Shows the header only when mType is 3 and memberInfo is non-null; every other call,
     * including the null passed on failure, hides it. An empty avatar URL leaves the current image
     * unchanged.
     */
    private void refreshPersonalViews(RspLessonNewsList.MemberInfo memberInfo) {
        if (3 == mType && memberInfo != null) {
            if (!TextUtils.isEmpty(memberInfo.headimgurl)) {
                DKGlide.with(getActivity()).load(memberInfo.headimgurl).into(mPersonalHeaderView);
            }
            mPersonalNameView.setText(TextUtils.isEmpty(memberInfo.username) ? "" : memberInfo.username);
            mPersonalSingleView.setText(!TextUtils.isEmpty(memberInfo.signature) ? memberInfo.signature : "");
            mPersonalView.setVisibility(0);
            return;
        }
        mPersonalView.setVisibility(8);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loading starts here, after onCreateView, because startLoadData touches the views found
        // there.
        startLoadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The event handlers below run only while resumed; onPause unregisters, so events sent
        // while paused are not seen here.
        EventBusManager.getInstance().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBusManager.getInstance().unregister(this);
    }

    public void setType(int type, int memberId) {
        mType = type;
        mMemberId = memberId;
    }

    /**
     * Shows only the loading view, then requests data with the signed-in user's lesson, token and
     * class; the callback later shows the empty view or the list.
     */
    public void startLoadData() {
        RspUserInfo user = DKUserManager.getInstances().getUserInfo(DKLibModuleInit.getAppContext());
        mEnptyView.setVisibility(8);
        mLoadingView.setVisibility(0);
        mListView.setVisibility(8);
        requestDmcData(user);
    }

    private void requestDmcData(RspUserInfo userInfo) {
        ClassHttpImpl.requestLessonNewsList(DKLibModuleInit.getAppContext(),
                userInfo.getCurrentLesson(), userInfo.token, userInfo.getCurrentClass()+"", mMemberId, mType,
                new OnCommonCallBack<RspLessonNewsList>() {

                    @Override
                    public void onFailure(int msgId, int errorCode, String message) {
                        // Failure shows the empty view and hides the member header.
                        mEnptyView.setVisibility(0);
                        mLoadingView.setVisibility(8);
                        mListView.setVisibility(8);
                        refreshPersonalViews(null);
                    }

                    @Override
                    public void onSuccess(int msgId, RspLessonNewsList rspLessonNewsList) {
                        // A reply that arrives after the screen has gone has nowhere to show.
                        if (!isAdded()) {
                            return;
                        }
                        if (rspLessonNewsList == null) {
                            mEnptyView.setVisibility(0);
                            mLoadingView.setVisibility(8);
                            mListView.setVisibility(8);
                            refreshPersonalViews(null);
                            return;
                        }
                        // The header is filled before the item check, so a reply with member info
                        // but no items still shows the member.
                        refreshPersonalViews(rspLessonNewsList.memberInfo);
                        if (rspLessonNewsList.datas == null || rspLessonNewsList.datas.size() == 0) {

                            mEnptyView.setVisibility(0);
                            mLoadingView.setVisibility(8);
                            mListView.setVisibility(8);

                        } else {
                            // Kept by reference so play events change the same objects the adapter
                            // draws.
                            mDatas = rspLessonNewsList.datas;
                            mEnptyView.setVisibility(8);
                            mLoadingView.setVisibility(8);
                            mListView.setVisibility(0);
                            // A new adapter and layout manager are set on every load, so row views
                            // from the earlier load are replaced.
                            mRVAdapter = new ClsDmcRVAdapter(requireActivity(), rspLessonNewsList.datas,false);
                            mListView.setLayoutManager(new LinearLayoutManager(requireContext()));
                            mListView.setAdapter(mRVAdapter);
                        }
                    }
                });
    }
    /**
     * A comment refresh reloads the whole list the same way as the first load.
     */
    public void onEventMainThread(EbusRefreshComment ebusRefreshComment) {
        startLoadData();
    }

    
    /**
     * Returns every row except ebusResetBean.index to idle at position 0 and resizes its video
     * view with 190dp; for three rows and index 1, rows 0 and 2 are reset and row 1 keeps its
     * state.
     */
    public void onEventMainThread(EbusResetBean ebusResetBean) {
        if (mDatas == null) {
            return;
        }
        for (int i=0; i<mDatas.size(); i++) {
            if (i != ebusResetBean.index) {
                mDatas.get(i).playState = BaseBean.PLAY_STATE_IDLE;
                mDatas.get(i).mPlayPos = 0;

                if (mDatas.get(i).mVideoView != null) {
                    mDatas.get(i).mVideoView.resumeSize(DisplayUtil.dip2px(getContext(), 190));
                }
            }
        }
    }

    
    /**
     * Index -1 means the row is found by URL instead; if no row matches, the event is dropped. The
     * resolved index goes into a new event so refreshAdapter always gets a real row.
     */
    public void onEventMainThread(EbusPlayBean ebusPlayBean) {
        int index = ebusPlayBean.index;
        if (-1 == index) {
             index = getIndex(ebusPlayBean.playUrl);
        }
        if (-1 == index) {
            return;
        }
        // Stored on the item so a row laid out later is drawn with this state.
        mDatas.get(index).playState = ebusPlayBean.playState;
        refreshAdapter(new EbusPlayBean(ebusPlayBean.playState, ebusPlayBean.playUrl, index, ebusPlayBean.curPostion));
    }
    private void refreshAdapter(EbusPlayBean ebusPlayBean) {
        if(mRVAdapter!=null){
            // The previous row is set up again only when it differs from the new one and is still
            // laid out; a row off screen has no view to reset.
            if(previouIndex!=-1&&previouIndex!=ebusPlayBean.index&&mListView.getLayoutManager().findViewByPosition(previouIndex)!=null){
                DynamicItemBean temp = mDatas.get(previouIndex);
                Log.d("Jorin", "refreshAdapter: previouIndex = "+previouIndex+" des = "+temp.desc);
                // Type 1 rows use the video player; any other type here takes the audio branch.
                if ((temp.type - 1) == 0) {
                    DKVideoPlayView videoView = mListView.getLayoutManager().findViewByPosition(previouIndex).findViewById(R.id.item_dynamic_video_playview);
                    // State 0 and position 0 put the old video back to its start, while the audio
                    // branch below keeps the stored mPlayPos.
                    videoView.init(previouIndex, temp.videoWidth, temp.videoHeight, temp.cover,
                            null, temp.url, temp.timingLength, 0,
                            0, new DKVideoPlayView.StateEventListener() {
                                @Override
                                public void OnStateEvent(int state) {

                                }
                            });
                    // resize the player to a 16:9 frame once it is laid out
                    videoView.post(new Runnable() {
                        @Override
                        public void run() {
                            int width = videoView.getWidth();
                            // Integer division rounds down: a width of 1080 gives 1080 * 9 / 16 =
                            // 607.
                            int height = width * 9 / 16;
                            videoView.resize(width,height);
                            ViewGroup.LayoutParams layoutParams = videoView.getLayoutParams();
                            layoutParams.width = width;
                            layoutParams.height = height;
                            videoView.setLayoutParams(layoutParams);
                        }
                    });
                } else {
                    DKAudioPlayView audioPlayView = mListView.getLayoutManager().findViewByPosition(previouIndex).findViewById(R.id.item_dynamic_audio_playview);
                    audioPlayView.init(previouIndex, temp.desc, "", temp.url, temp.timingLength, temp.mPlayPos, 0, new DKAudioPlayView.StateEventListener() {
                        @Override
                        public void OnStateEvent(int state) {

                        }
                    });
                }
            }
            // Set before the layout check, so the next event still resets this row even if it is
            // off screen now.
            previouIndex = ebusPlayBean.index;
            // A row that is not laid out is drawn by the adapter from the stored play state.
            if (mListView.getLayoutManager().findViewByPosition(ebusPlayBean.index) == null) return;
            DynamicItemBean current = mDatas.get(ebusPlayBean.index);
            Log.d("Jorin", "refreshAdapter: index = "+ebusPlayBean.index+" des = "+current.desc+" pos = "+ebusPlayBean.curPostion);
            // Unlike the previous-row branch, only type 2 takes the audio player here; other types
            // get no update.
            if ((mDatas.get(ebusPlayBean.index).type - 1) == 0) {
                DKVideoPlayView videoView = mListView.getLayoutManager().findViewByPosition(ebusPlayBean.index).findViewById(R.id.item_dynamic_video_playview);
                // The event's URL and play state are passed in, so the player shows the state the
                // event carried.
                videoView.init(ebusPlayBean.index, current.videoWidth, current.videoHeight, current.cover,
                        null, ebusPlayBean.playUrl, current.timingLength, 0,
                        current.playState, new DKVideoPlayView.StateEventListener() {
                    @Override
                    public void OnStateEvent(int state) {

                    }
                });
                // resize the player to a 16:9 frame once it is laid out
                videoView.post(new Runnable() {
                    @Override
                    public void run() {
                        int width = videoView.getWidth();
                        int height = width * 9 / 16;
                        videoView.resize(width,height);
                        ViewGroup.LayoutParams layoutParams = videoView.getLayoutParams();
                        layoutParams.width = width;
                        layoutParams.height = height;
                        videoView.setLayoutParams(layoutParams);
                    }
                });
            } else if ((mDatas.get(ebusPlayBean.index).type - 1) == 1) {
                DKAudioPlayView audioPlayView = mListView.getLayoutManager().findViewByPosition(ebusPlayBean.index).findViewById(R.id.item_dynamic_audio_playview);
                // Audio also gets the event's curPostion, while the video init above always
                // receives position 0.
                audioPlayView.init(ebusPlayBean.index, current.desc, "", ebusPlayBean.playUrl, current.timingLength, ebusPlayBean.curPostion, ebusPlayBean.playState, new DKAudioPlayView.StateEventListener() {
                    @Override
                    public void OnStateEvent(int state) {

                    }
                });
            }
        }

    }

    /**
     * Returns the first row whose url equals path, or -1 for an empty path, no data or no match;
     * with duplicate URLs the earliest row is chosen.
     */
    private int getIndex(String path) {
        if (!TextUtils.isEmpty(path) && mDatas != null && mDatas.size() != 0) {
            for (int i = 0; i < mDatas.size(); i++) {
                DynamicItemBean ditem = mDatas.get(i);
                if (!TextUtils.isEmpty(ditem.url) && ditem.url.equals(path)) {
                    return i;
                }
            }
        }
        return -1;
    }
}
