/*
 * Shows a lesson's practice items and keeps their inline players in step with play events.
 * initViews reads the lesson task id from the intent, and requestLessonDetail fetches the practice
 * detail, switches among the loading, empty and content views, and fills a RecyclerView through
 * DetailPracticeRVAdapter. Play events arrive on the main thread. The EbusPlayBean handler
 * resolves the item's index, stores its play state in mBean, re-initialises the previously handled
 * row with state 0, and initialises and starts the new row. previouIndex is the state carried
 * between events. onCreate registers with the event bus and requests the wake lock permission;
 * onDestroy undoes both.
 */
package com.course.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dinus.com.loadingdrawable.LoadingView;

import cn.com.pririvia.R;
import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.aliplayer.DKAliPlayer;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.permission.DKPermissions;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.dk.m2m.DKIntentFactory;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.sapp.HttpRsp;
import cn.com.dk.utils.FitStateUI;
import cn.com.obmevio.FileUtil;
import cn.com.obmevio.LogSys;
import cn.com.velrabex.mod.mid.bean.eventbus.EbusPlayBean;
import cn.com.velrabex.mod.mid.bean.eventbus.EbusPlayResumeBean;
import cn.com.velrabex.mod.mid.bean.eventbus.EbusResetBean;
import cn.com.velrabex.mod.mid.bean.eventbus.EventSubmitTaskAvs;
import cn.com.velrabex.mod.mid.view.DKAudioPlayView;
import cn.com.velrabex.mod.mid.view.DKVideoPlayView;

import com.course.adapter.DetailPracticeRVAdapter;
import com.course.bean.RspLessonDetailPractice;
import com.course.network.CourseHttpImpl;

/**
 * 练练手
 */
public class LessonDetailPracticeActivity extends DKBaseActivity {

    /**
     * This activity itself, set in initViews and used as the context for requests, toasts and
     * starting activities.
     */
    private Activity mContext;
    private TextView mTitleView;
    private DetailPracticeRVAdapter mRVAdapter;
    private boolean mIsEntry;
    /**
     * True from onPause until the next onResume.
     */
    private boolean mActIsPause;
    /**
     * Position in mBean.datas of the item the last play event handled, or -1 before any event; it
     * is recorded even when that row was off screen.
     */
    private int previouIndex = -1;
    private boolean mHasHomework = false;


    RecyclerView mListView;

    Button mBtnView;

    LoadingView mLoadingView;

    RelativeLayout mContentLy;

    TextView mEmptyView;

    /**
     * Created only when the WAKE_LOCK permission callback succeeds, so it can stay null; every
     * lifecycle method checks for null first.
     */
    PowerManager.WakeLock mWakeLock;
    /**
     * Last non-null response, or null until one arrives; the play handler treats positions in its
     * datas list as adapter positions.
     */
    private RspLessonDetailPractice mBean;

    String mLessonTaskId;

    @Override
    public int getContainerView() {
        return R.layout.activity_lesson_detail_practice;
    }

    @Override
    protected void initViews(View savedInstanceState) {
        mIsEntry = true;
        mContext = this;
        FitStateUI.setImmersionStateMode(this);
        // If the extra is absent this is null, and null is still used for the request and for the
        // task button.
        mLessonTaskId = getIntent().getStringExtra("DKIntentFactory.EXTRANS_KEY1");
        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mContentLy = findViewById(R.id.lesson_detail_content);
        mLoadingView = findViewById(R.id.lesson_detail_loading_view);
        mEmptyView = findViewById(R.id.empty_view);
        mTitleView = findViewById(R.id.lesson_detail_title_view);
        mListView = findViewById(R.id.lesson_detail_list);
        mBtnView = findViewById(R.id.lesson_detail_btn);
        // The button is shown only when the response reports hasHomework, and it opens the task
        // screen for the same lesson task id.
        mBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转任务界面
                mContext.startActivity(DKIntentFactory.obtainLessonDetailTask(mLessonTaskId));
            }
        });
        // Called last, because its callbacks touch every view bound above.
        requestLessonDetail(mLessonTaskId);
    }

    /**
     * Shows only the loading view while the request runs; the callbacks then show either the
     * content or the empty view.
     */
    private void requestLessonDetail(String lessonTaskId) {
        mEmptyView.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.VISIBLE);
        mContentLy.setVisibility(View.GONE);
        // The user's current lesson is turned into a String by appending an empty string;
        // getUserInfo must return non-null here.
        CourseHttpImpl.requestLessonDetailPracticeNew(mContext, lessonTaskId, DKUserManager.getInstances().getUserInfo(this).getCurrentLesson()+"", new OnCommonCallBack<RspLessonDetailPractice>() {
            @Override
            public void onSuccess(int code, RspLessonDetailPractice bean) {
                // A successful call with no body is shown like a failure, but without the server
                // tip.
                if (bean == null) {
                    mEmptyView.setVisibility(View.VISIBLE);
                    mLoadingView.setVisibility(View.GONE);
                    mContentLy.setVisibility(View.GONE);
                    return;
                }
                mEmptyView.setVisibility(View.GONE);
                mLoadingView.setVisibility(View.GONE);
                mContentLy.setVisibility(View.VISIBLE);
                mBean = bean;
                // Overwrites the response's id with the task id from the intent.
                bean.id = mLessonTaskId;
                // INVISIBLE, not GONE, so an empty title still keeps its space in the layout.
                if(TextUtils.isEmpty(bean.title)){
                    mTitleView.setVisibility(View.INVISIBLE);
                }else{
                    mTitleView.setText(bean.title);
                }
                LogSys.w("mHasHomework : " + mHasHomework);
                if(bean.hasHomework){
                    mBtnView.setVisibility(View.VISIBLE);
                }else{
                    mBtnView.setVisibility(View.GONE);
                }
                // A new adapter and layout manager are set on every successful load, built on
                // mBean.datas.
                mRVAdapter = new DetailPracticeRVAdapter(mBean.datas);
                mListView.setLayoutManager(new LinearLayoutManager(LessonDetailPracticeActivity.this));
                mListView.setAdapter(mRVAdapter);
            }

            @Override
            public void onFailure(int code, int rspCode, String rsp) {
                HttpRsp.showRspTip(mContext, code, rspCode, rsp);
                mEmptyView.setVisibility(View.VISIBLE);
                mLoadingView.setVisibility(View.GONE);
                mContentLy.setVisibility(View.GONE);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        mActIsPause = false;
        // Takes the lock back after onPause released it; before the permission is granted the lock
        // is null and nothing happens.
        if (null != mWakeLock && !mWakeLock.isHeld()) {
            mWakeLock.acquire();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mActIsPause = true;
        // Released whenever the activity is paused, so the screen can turn off while the activity
        // is hidden.
        if (null != mWakeLock && mWakeLock.isHeld()) {
            mWakeLock.release();
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        //关闭任何播放机会
        DKAliPlayer.getAliyunVodPlayer().stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mIsEntry = false;
        // Matches the registration in onCreate, so no further events reach this finished activity.
        EventBusManager.getInstance().unregister(this);
        if (null != mWakeLock) {
            if (mWakeLock.isHeld()) {
                mWakeLock.release();
            }
            // Cleared so that lifecycle callbacks arriving later skip it.
            mWakeLock = null;
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window's content out of screenshots and screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Registered here, before initViews' request, so play events are received as soon as the
        // list exists.
        EventBusManager.getInstance().register(this);
        DKPermissions.DKPermissionsCallback mCallBack=new DKPermissions.DKPermissionsCallback() {
            @Override
            public void onFinish(String permission, boolean success) {
                if(success){
                    PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
                    // With no power service no lock is created, and the lifecycle methods tolerate
                    // the null.
                    if (powerManager == null) {
                        return;
                    }
                    // FULL_WAKE_LOCK keeps the screen on at full brightness, ACQUIRE_CAUSES_WAKEUP
                    // turns it on when acquired, and ON_AFTER_RELEASE keeps it lit a little longer
                    // after release. It is acquired with no timeout, released in onPause and taken
                    // again in onResume.
                    mWakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, getClass().getName());
                    mWakeLock.acquire();
                }else{
                    ToastUtil.show(mContext,"请授权相应权限！");
                }
            }
        };
        String[] permissions=new String[]{Manifest.permission.WAKE_LOCK};
        // Results arrive in mCallBack; the lock exists only after a successful grant.
        DKPermissions.request(this,mCallBack, permissions);
    }

    public void onEventMainThread(EbusPlayResumeBean resumeBean) {
        if (mBean == null) return;

    }

    /**
     * Only logs the index of a reset event, and only once data has loaded.
     */
    public void onEventMainThread(EbusResetBean resetBean) {
        if (mBean == null) return;
        int index = resetBean.index;
        LogSys.w("onEventMainThread -> EbusResetBean index:"+index);
    }

    /**
     * Example: rows 0 (video) and 2 (audio) are on screen, previouIndex is 0, and an event for
     * index 2 carries state s. datas[2].playState becomes s, row 0's video view is re-initialised
     * with state 0, row 2's audio view is initialised with s and play() is called, and
     * previouIndex becomes 2.
     */
    public void onEventMainThread(EbusPlayBean playBean) {
        // 校验数据
        int index = playBean.index;
        LogSys.w("onEventMainThread -> EbusPlayBean index:"+index+",URL:"+playBean.playUrl+",state:"+playBean.playState);
        // An index of -1 means the event carries only a URL, so the position is looked up with
        // getIndex.
        if(-1 == index){
            index = getIndex(playBean.playUrl);
        }
        LogSys.w("onEventMainThread -> EbusPlayBean index:"+index);
        if (-1 == index) return;
        // The state is written into the data before the adapter check, so it is kept even when no
        // adapter exists yet.
        mBean.datas.get(index).playState = playBean.playState;
        if (null == mRVAdapter) return;
        // The previous row is reset only when it differs from the current one and its view is laid
        // out; rows off screen have no view to reset.
        if(-1 != previouIndex) {
            if(previouIndex != index && null != mListView.getLayoutManager().findViewByPosition(previouIndex)){
                RspLessonDetailPractice.Item item = mBean.datas.get(previouIndex);
                // type 1 是视频，其他是音频
                if(item.type == 1){
                    // The row for data item previouIndex is looked up by its adapter position.
                    View layout = mListView.getLayoutManager().findViewByPosition(previouIndex);
                    DKVideoPlayView videoPlayView = layout.findViewById(R.id.detail_practice_item_video_view);
                    if(TextUtils.isEmpty(item.playAuth)) {   //播放地址
                        // Re-initialised with play state 0 instead of item.playState, from url
                        // when playAuth is empty, otherwise from playAuth and vid; item.mPlayPos
                        // is passed as the position.
                        videoPlayView.init(previouIndex, item.videoWidth, item.videoHeight, item.cover, null, item.url, item.timingLength, item.mPlayPos, 0, new DKVideoPlayView.StateEventListener() {
                            @Override
                            public void OnStateEvent(int state) {
                            }
                        });
                    }else{  //vid
                        videoPlayView.init(previouIndex, item.videoWidth, item.videoHeight, item.cover, null, item.playAuth,item.vid, item.timingLength, item.mPlayPos, 0, new DKVideoPlayView.StateEventListener() {
                            @Override
                            public void OnStateEvent(int state) {
                            }
                        });
                    }
                    // Posted so that getWidth reads the measured width. The height is set to 16:9
                    // by integer division, for example width 1080 gives 1080*9/16 = 607.
                    videoPlayView.post(new Runnable() {
                        @Override
                        public void run() {
                            int videoWidth = videoPlayView.getWidth();
                            int videoHeight = videoWidth*9/16;
                            videoPlayView.resize(videoWidth,videoHeight);
                            ViewGroup.LayoutParams layoutParams = videoPlayView.getLayoutParams();
                            layoutParams.width = videoWidth;
                            layoutParams.height = videoHeight;
                            videoPlayView.setLayoutParams(layoutParams);
                        }
                    });
                }else{
                    // Items of other types use the audio view, with the same choice between url
                    // and playAuth/vid.
                    View layout = mListView.getLayoutManager().findViewByPosition(previouIndex);
                    DKAudioPlayView audioPlayView = layout.findViewById(R.id.detail_practice_item_audio_view);
                    if(TextUtils.isEmpty(item.playAuth)) { //播放地址
                        audioPlayView.init(previouIndex, item.brief, "", item.url, item.timingLength, item.mPlayPos, 0, new DKAudioPlayView.StateEventListener() {
                            @Override
                            public void OnStateEvent(int state) {
                            }
                        });
                    }else{   //vid
                        audioPlayView.init(previouIndex, item.brief, "", item.playAuth,item.vid, item.timingLength, item.mPlayPos, 0, new DKAudioPlayView.StateEventListener() {
                            @Override
                            public void OnStateEvent(int state) {
                            }
                        });
                    }
                }
            }
        }
        // A match found only through the local-file branch of getIndex passes this check only if
        // playUrl also equals url or vid. Otherwise the handler ends after storing the state, and
        // previouIndex is not updated.
        RspLessonDetailPractice.Item item = mBean.datas.get(index);
        if (playBean.playUrl.equals(item.url) || playBean.playUrl.equals(item.vid)) {
            // With no view for the row there is nothing to initialise, but the index is still
            // recorded as the previous one.
            if (null == mListView.getLayoutManager().findViewByPosition(index)) {
                previouIndex = index;
                return;
            }
            if (item.type == 1) {
                View layout = mListView.getLayoutManager().findViewByPosition(index);
                DKVideoPlayView videoPlayView = layout.findViewById(R.id.detail_practice_item_video_view);
                if(TextUtils.isEmpty(item.playAuth)){
                    // With no playAuth, the event's playUrl and the item's stored state are used.
                    videoPlayView.init(index, item.videoWidth, item.videoHeight, item.cover, null, playBean.playUrl,item.timingLength, item.mPlayPos, item.playState, new DKVideoPlayView.StateEventListener() {
                        @Override
                        public void OnStateEvent(int state) {
                        }
                    });
                }else{
                    videoPlayView.init(index, item.videoWidth, item.videoHeight, item.cover, null, item.playAuth,item.vid, item.timingLength, item.mPlayPos, item.playState, new DKVideoPlayView.StateEventListener() {
                        @Override
                        public void OnStateEvent(int state) {
                        }
                    });
                }
                // Same deferred 16:9 resize as for the previous row.
                videoPlayView.post(new Runnable() {
                    @Override
                    public void run() {
                        int videoWidth = videoPlayView.getWidth();
                        int videoHeight = videoWidth*9/16;
                        videoPlayView.resize(videoWidth,videoHeight);
                        ViewGroup.LayoutParams layoutParams = videoPlayView.getLayoutParams();
                        layoutParams.width = videoWidth;
                        layoutParams.height = videoHeight;
                        videoPlayView.setLayoutParams(layoutParams);
                    }
                });
                // play() is called only when the event moves to a new item; a second event for the
                // same index re-initialises the view with its new state and does not call play().
                if(previouIndex != index){
                    videoPlayView.play();
                }
            } else {
                View layout = mListView.getLayoutManager().findViewByPosition(index);
                DKAudioPlayView audioPlayView = layout.findViewById(R.id.detail_practice_item_audio_view);
                if(TextUtils.isEmpty(item.playAuth)){
                    audioPlayView.init(index, item.brief, "",playBean.playUrl, item.timingLength, item.mPlayPos, item.playState, new DKAudioPlayView.StateEventListener() {
                        @Override
                        public void OnStateEvent(int state) {

                        }
                    });
                }else{
                    audioPlayView.init(index, item.brief, "",item.playAuth,item.vid, item.timingLength, item.mPlayPos, item.playState, new DKAudioPlayView.StateEventListener() {
                        @Override
                        public void OnStateEvent(int state) {

                        }
                    });
                }
                if(previouIndex != index){
                    audioPlayView.play();
                }
            }
            previouIndex = index;
        }
    }

    /**
     * 根据url获取index
     */
    private int getIndex(String url){
        if(null == mBean) return -1;
        if(TextUtils.isEmpty(url)) return -1;
        if(null == mBean.datas) return -1;
        if(0 == mBean.datas.size()) return -1;
        for(int i=0;i<mBean.datas.size();i++){
            RspLessonDetailPractice.Item item = mBean.datas.get(i);
            // Items with neither url nor vid are never matched.
            if(TextUtils.isEmpty(item.url) && TextUtils.isEmpty(item.vid)) continue;
            if(url.equals(item.vid)){
                return i;
            }
            if(url.equals(item.url)){
                return i;
            }
            // brief+"" turns a null brief into the text "null" before the local path is built.
            if(item.url != null && item.url.replace(".mp4","").equals(FileUtil.saveAudioLocalUrl(this, item.brief+""))){
                return i;
            }
        }
        return -1;
    }

    /**
     * Closes this screen when an EventSubmitTaskAvs event is posted.
     */
    public void onEventMainThread(EventSubmitTaskAvs avs) {
        finish();
    }

    @Override
    public String obtainToolBarTitle() {
        return "";
    }

    /**
     * The base class hooks turn off the toolbar and the embedded progress layout; the activity's
     * own loading view is used instead.
     */
    @Override
    public boolean isShowToolBar() {
        return false;
    }

    @Override
    public boolean isEmbedProgressLayout() {
        return false;
    }

}
