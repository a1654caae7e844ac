/*
 * Shows the task step of a lesson. initViews reads the task id, wires the back and action buttons
 * and calls requestLessonDetail, which switches among the loading, empty and content views and
 * fills a ListView from the response's contents. Only a response with non-empty contents sets mCnt
 * from neednums and mNextStep from type. The action button then uses mNextStep to open one of four
 * submit screens and finishes this one. The activity registers with the event bus in onCreate,
 * unregisters in onDestroy, and closes itself on either submit event.
 */
package com.course.activity;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dinus.com.loadingdrawable.LoadingView;

import cn.com.pririvia.R;
import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.m2m.DKIntentFactory;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.sapp.HttpRsp;
import cn.com.dk.utils.FitStateUI;
import cn.com.velrabex.mod.mid.bean.eventbus.EventSubmitTaskAvs;
import cn.com.velrabex.mod.mid.bean.eventbus.EventSubmitTaskClassmate;

import com.course.adapter.LessonDetailTaskAdapter;
import com.course.bean.RspLessonDetailTask;
import com.course.network.CourseHttpImpl;

/**
 * 做任务
 */
public class LessonDetailTaskActivity extends DKBaseActivity {

    private boolean mIsEntry;
    private Activity mContext;

    private ListView mListView;
    private LoadingView mLoadingView;
    private RelativeLayout mContentLy;
    TextView mEmptyView;
    private Button mBtnView;
    private TextView mTitleView;
    /**
     * Count taken from the response's neednums; it is 0 until a response with contents arrives.
     */
    private int mCnt;
    private String mLessonTaskId;
    /**
     * Response type that selects the submit screen; while it is 0 the button does nothing.
     */
    private int mNextStep;

    @Override
    public int getContainerView() {
        return R.layout.activity_lesson_detail_task;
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
        mContentLy = findViewById(R.id.lesson_detail_content);
        mLoadingView = findViewById(R.id.lesson_detail_loading_view);
        mEmptyView = findViewById(R.id.empty_view);
        mTitleView = findViewById(R.id.lesson_detail_title_view);
        mListView = findViewById(R.id.lesson_detail_listview);
        mBtnView = findViewById(R.id.lesson_detail_btn);
        mBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: type 4 with neednums 3 opens the text task screen with count 3. Any
                // value outside 1 to 4 leaves this screen open.
                switch (mNextStep) {
                    case 1://复述任务
                        mContext.startActivity(DKIntentFactory.obtainSubmitTaskAvs(mLessonTaskId, mCnt));
                        // Each case finishes this screen after launching, so going back from the
                        // submit screen does not return here.
                        finish();
                        break;
                    case 2://同桌互检
                        mContext.startActivity(DKIntentFactory.obtainSubmitTaskClassmate(mLessonTaskId));
                        finish();
                        break;
                    case 3://我的动态
                        mContext.startActivity(DKIntentFactory.obtainSubmitTaskDynamic(mLessonTaskId));
                        finish();
                        break;
                    case 4://文字任务
                        SubmitTaskTextActivity.Companion.start(mCnt,mLessonTaskId,mContext);
                        finish();
                        break;
                    default:
                        break;
                }
            }
        });
        requestLessonDetail(mLessonTaskId);
    }

    /**
     * Shows only the loading view until one of the callbacks replaces it.
     */
    private void requestLessonDetail(String lessonTaskId) {
        mEmptyView.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.VISIBLE);
        mContentLy.setVisibility(View.GONE);
        CourseHttpImpl.requestLessonDetailTask(mContext,lessonTaskId,DKUserManager.getInstances().getUserInfo(this).getCurrentLesson()+"",new OnCommonCallBack<RspLessonDetailTask>() {
            @Override
            public void onSuccess(int code, RspLessonDetailTask bean) {
                // A successful call with no body is shown as empty, without the server tip.
                if(bean == null){
                    mEmptyView.setVisibility(View.VISIBLE);
                    mLoadingView.setVisibility(View.GONE);
                    mContentLy.setVisibility(View.GONE);
                    return;
                }
                mEmptyView.setVisibility(View.GONE);
                mLoadingView.setVisibility(View.GONE);
                mContentLy.setVisibility(View.VISIBLE);
                if(TextUtils.isEmpty(bean.title)){
                    mTitleView.setVisibility(View.INVISIBLE);
                }else{
                    mTitleView.setText(bean.title);
                }
                // With null or empty contents the list is hidden, and mCnt and mNextStep keep
                // their earlier values (0 on the first load), so the button stays inert.
                if(bean.contents != null && bean.contents.length != 0){
                    LessonDetailTaskAdapter adapter = new LessonDetailTaskAdapter(mContext,bean.contents);
                    mListView.setAdapter(adapter);
                    mCnt = bean.neednums;
                    mNextStep = bean.type;
                }else{
                    mListView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int code, int rspCode, String rsp) {
                // Shows the server tip and then the empty view.
                HttpRsp.showRspTip(mContext,code,rspCode,rsp);
                mEmptyView.setVisibility(View.VISIBLE);
                mLoadingView.setVisibility(View.GONE);
                mContentLy.setVisibility(View.GONE);
            }
        });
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
        // Matches the registration in onCreate.
        EventBusManager.getInstance().unregister(this);
        mIsEntry = false;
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

    /**
     * Closes this screen when an EventSubmitTaskClassmate event is posted.
     */
    public void onEventMainThread(EventSubmitTaskClassmate classmate) {
        finish();
    }

    public void onEventMainThread(EventSubmitTaskAvs avs) {
        finish();
    }

    @Override
    public String obtainToolBarTitle() {
        return "";
    }

    @Override
    public boolean isShowToolBar() {
        return false;
    }

    /**
     * The base class hooks hide the toolbar and skip the embedded progress layout, since the
     * activity has its own loading view.
     */
    @Override
    public boolean isEmbedProgressLayout() {
        return false;
    }
}
