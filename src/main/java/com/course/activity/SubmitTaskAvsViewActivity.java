/*
 * Previews the items to be submitted in a RecyclerView and sends the submission when the button is
 * pressed. Its data, the JSON payload and a text-or-media flag arrive through the static setDatas,
 * called before launch. requestSubmitTaskAvs uses that flag to choose the text or media request
 * and shows a waiting dialog. On success it posts a sticky EventSubmitTaskAvs, shows a toast and
 * finishes. Playback inside rows is coordinated through event bus events: EbusResetBean sets every
 * item but one to idle. EbusPlayBean resolves the item index, by URL if needed, and records its
 * play state. refreshAdapter then re-initialises the visible player views and resets the
 * previously active row.
 */
package com.course.activity;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.pririvia.R;
import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.dialog.DKDialog;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.sapp.HttpRsp;
import cn.com.dk.utils.FitStateUI;
import cn.com.velrabex.mod.mid.bean.BaseBean;
import cn.com.velrabex.mod.mid.bean.DynamicItemBean;
import cn.com.velrabex.mod.mid.bean.eventbus.EbusPlayBean;
import cn.com.velrabex.mod.mid.bean.eventbus.EbusResetBean;
import cn.com.velrabex.mod.mid.bean.eventbus.EventSubmitTaskAvs;
import cn.com.velrabex.mod.mid.view.DKAudioPlayView;
import cn.com.velrabex.mod.mid.view.DKVideoPlayView;

import com.course.adapter.SubmitTaskViewRVAdapter;
import com.course.network.CourseHttpImpl;

import java.util.List;

/**
 * 预览填写的标题描述
 */

public class SubmitTaskAvsViewActivity extends DKBaseActivity {
    /**
     * 预览数据
     */
    private static List<DynamicItemBean> mDatas;
    /**
     * JSON payload built by the title screen and sent as the submission body.
     */
    private static String mSubBuf;
    /**
     * Must be set through setDatas before a submit, because requestSubmitTaskAvs unboxes it
     * directly.
     */
    private static Boolean mIsText;
    /**
     * Instance reference to the static list. The adapter holds the same list, so play-state
     * changes made here are seen by both.
     */
    private List<DynamicItemBean> data;

    private SubmitTaskViewRVAdapter mRVAdapter;
    private RecyclerView mListView;
    private Activity mContext;
    private boolean mIsEntry;
    private Button mBtnView;
    private String mLessonTaskId;
    /**
     * Adapter position of the row refreshAdapter last handled, or -1 before any play event. It is
     * used to reset that row's player when another row becomes active.
     */
    private int previouIndex = -1;

    @Override
    public int getContainerView() {
        return R.layout.activity_submit_task_avs_view;
    }

    @Override
    public boolean isShowToolBar() {
        return false;
    }

    @Override
    protected void initViews(View savedInstanceState) {
        mIsEntry = true;
        mContext = this;
        FitStateUI.setImmersionStateMode(this);

        mLessonTaskId = getIntent().getStringExtra("DKIntentFactory.EXTRANS_KEY1");

        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mListView = (RecyclerView) findViewById(R.id.lesson_detail_listview);
        mBtnView = (Button) findViewById(R.id.lesson_detail_btn);
        mBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestSubmitTaskAvs();
            }
        });
        // Only the reference is copied, so the adapter and the event handlers work on the same
        // item objects.
        data = mDatas;
        mRVAdapter = new SubmitTaskViewRVAdapter(data);
        mListView.setLayoutManager(new LinearLayoutManager(this));
        mListView.setAdapter(mRVAdapter);
    }

    /**
     * Must be called before the activity starts. The values are static and stay until they are
     * overwritten.
     */
    public static void setDatas(List<DynamicItemBean> lst, String subBuf, boolean isText) {
        mDatas = lst;
        mSubBuf = subBuf;
        mIsText = isText;
    }

    private void requestSubmitTaskAvs() {
        // Both callbacks below dismiss this dialog, whether the request succeeds or fails.
        DKDialog.showWaitingDialog(mContext, false, mContext.getString(R.string.subminting));
        // True means a text submission. The title screen passes false, which leads to the media
        // request.
        if (mIsText) {
            // The current lesson is turned into a string by concatenating it with an empty string
            // literal.
            CourseHttpImpl.requestSubmitTaskText(mContext, mLessonTaskId, "" + DKUserManager.getInstances().getUserInfo(SubmitTaskAvsViewActivity.this).getCurrentLesson(), mSubBuf, new OnCommonCallBack<Object>() {
                @Override
                public void onSuccess(int code, Object obj) {
                    DKDialog.dismissWaitDialog();
                    // Posting this event lets the title screen, which is registered for it, finish
                    // as well.
                    EventBusManager.getInstance().postSticky(new EventSubmitTaskAvs());
                    ToastUtil.show(mContext, mContext.getString(R.string.task_success_tip));
                    finish();
                }

                @Override
                public void onFailure(int code, int errorCode, String errorMsg) {
                    DKDialog.dismissWaitDialog();
                    // On failure only the dialog closes, and the screen stays open so the user can
                    // submit again.
                    HttpRsp.showRspTip(mContext, code, errorCode, errorMsg);
                }
            });
        } else {
            CourseHttpImpl.requestSubmitTaskAvs(mContext, mLessonTaskId, "" + DKUserManager.getInstances().getUserInfo(SubmitTaskAvsViewActivity.this).getCurrentLesson(), mSubBuf, new OnCommonCallBack<Object>() {
                @Override
                public void onSuccess(int code, Object obj) {
                    DKDialog.dismissWaitDialog();
                    EventBusManager.getInstance().postSticky(new EventSubmitTaskAvs());
                    ToastUtil.show(mContext, mContext.getString(R.string.task_success_tip));
                    finish();
                }

                @Override
                public void onFailure(int code, int errorCode, String errorMsg) {
                    DKDialog.dismissWaitDialog();
                    HttpRsp.showRspTip(mContext, code, errorCode, errorMsg);
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mIsEntry = false;
        EventBusManager.getInstance().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusManager.getInstance().register(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean isEmbedProgressLayout() {
        return false;
    }

    @Override
    public String obtainToolBarTitle() {
        return "";
    }

    /**
     * Marks every item except event.index as idle at position 0. It changes only data, and no view
     * is redrawn here. An index outside the list resets every item.
     */
    public void onEventMainThread(EbusResetBean event){
        if(data == null){
            return;
        }
        for (int i = 0;i < data.size();i ++){
            if(i != event.index){
                data.get(i).playState = BaseBean.PLAY_STATE_IDLE;
                data.get(i).mPlayPos = 0L;
            }
        }
    }

    /**
     * An index of -1 means the sender knows only the URL, so getIndex resolves it. If no item
     * matches, the event is dropped. The resolved index is written back into the event for
     * refreshAdapter.
     */
    public void onEventMainThread(final EbusPlayBean event) {
        int index = event.index;
        if(-1 == index){
            index = getIndex(event.playUrl);
        }
        if(-1 == index){
            return;
        }
        data.get(index).playState = event.playState;
        event.index = index;
        refreshAdapter(event);
    }

    /**
     * Works only on rows that are currently laid out. findViewByPosition returns null for
     * positions off screen, and such rows are skipped. It first re-inits the previous row's player
     * with state 0: video at position 0, audio at its stored position. It then records the new
     * index and re-inits the current row with the event's URL and state.
     */
    private void refreshAdapter(final EbusPlayBean event){
        if(mRVAdapter != null){
            if(previouIndex != -1 && previouIndex != event.index && mListView.getLayoutManager().findViewByPosition(previouIndex) != null){
                final DynamicItemBean bean1 = data.get(previouIndex);
                Log.d("Beni","refreshAdapter: previouIndex = " + previouIndex + " des = " + bean1.desc);
                // Type 1 takes the video branch. Every other type takes the audio branch here,
                // while the current-row code below handles only type 2 as audio.
                if(bean1.type - 1 == 0){
                    // The row view is looked up by adapter position, not by child index.
                    final DKVideoPlayView videoPlayView = (DKVideoPlayView) mListView.getLayoutManager().findViewByPosition(previouIndex).findViewById(R.id.item_dynamic_video_playview);
                    videoPlayView.init(previouIndex, bean1.videoWidth, bean1.videoHeight, bean1.cover, null, bean1.url, bean1.timingLength, 0L, 0,
                            new DKVideoPlayView.StateEventListener() {
                                @Override
                                public void OnStateEvent(int dwStatus) {

                                }
                            });
                    // Posted so it runs after layout, when getWidth returns the real width. The
                    // height is 9/16 of the width with integer division, so a width of 1080 gives
                    // a height of 607.
                    videoPlayView.post(new Runnable() {
                        @Override
                        public void run() {
                            int w= videoPlayView.getWidth();
                            int h = w * 9 / 16;
                            videoPlayView.resize(w, h);
                            ViewGroup.LayoutParams lp = videoPlayView.getLayoutParams();
                            lp.width = w;
                            lp.height = h;
                            videoPlayView.setLayoutParams(lp);
                        }
                    });
                }else{
                    DKAudioPlayView audioPlayView = (DKAudioPlayView)mListView.getLayoutManager().findViewByPosition(previouIndex).findViewById(R.id.item_dynamic_audio_playview);
                    audioPlayView.init(previouIndex, bean1.title, "", bean1.url, bean1.timingLength, bean1.mPlayPos, 0,
                            new DKAudioPlayView.StateEventListener() {
                                @Override
                                public void OnStateEvent(int dwStatus) {

                                }
                            });
                }
            }

            // Set before the visibility check, so the next event still resets this row even if it
            // is off screen now.
            previouIndex = event.index;
            if (mListView.getLayoutManager().findViewByPosition(event.index) == null) {
                return;
            }
            final DynamicItemBean bean = data.get(event.index);
            Log.d("Beni","refreshAdapter: index = " + event.index + " des = " + bean.desc + " pos = " + event.curPostion + " state = " + event.playState);
            // Type 1 rows hold a video view and type 2 rows an audio view. Rows of any other type
            // are left unchanged.
            if(data.get(event.index).type - 1 == 0){
                final DKVideoPlayView videoPlayView = (DKVideoPlayView) mListView.getLayoutManager().findViewByPosition(event.index).findViewById(R.id.item_dynamic_video_playview);
                // The video player always starts at position 0, whereas the audio player below
                // receives the event's current position.
                videoPlayView.init(event.index, bean.videoWidth, bean.videoHeight, bean.cover, null, event.playUrl, bean.timingLength, 0L, bean.playState,
                        new DKVideoPlayView.StateEventListener() {
                    @Override
                    public void OnStateEvent(int dwStatus) {

                    }
                });
                videoPlayView.post(new Runnable() {
                    @Override
                    public void run() {
                        int w= videoPlayView.getWidth();
                        int h = w * 9 / 16;
                        videoPlayView.resize(w, h);
                        ViewGroup.LayoutParams lp = videoPlayView.getLayoutParams();
                        lp.width = w;
                        lp.height = h;
                        videoPlayView.setLayoutParams(lp);
                    }
                });
            }else if(data.get(event.index).type - 1 == 1){
                DKAudioPlayView audioPlayView = (DKAudioPlayView)mListView.getLayoutManager().findViewByPosition(event.index).findViewById(R.id.item_dynamic_audio_playview);
                audioPlayView.init(event.index, bean.title, "", event.playUrl, bean.timingLength, event.curPostion, event.playState,
                        new DKAudioPlayView.StateEventListener() {
                    @Override
                    public void OnStateEvent(int dwStatus) {

                    }
                });
                if(event.index != previouIndex){
                    audioPlayView.play();
                }
            }

        }
    }

    /**
     * Linear search for the first item whose url equals the given one. Duplicate URLs resolve to
     * the lowest index. It returns -1 for an empty URL, missing or empty data, or no match.
     */
    private int getIndex(String url) {
        if(TextUtils.isEmpty(url) || data == null || data.size() == 0){
            return -1;
        }
        for (int i = 0;i < data.size();i ++){
            DynamicItemBean bean = data.get(i);
            if(!TextUtils.isEmpty(bean.url) && bean.url.equals(url)){
                return i;
            }
        }
        return -1;
    }
}
