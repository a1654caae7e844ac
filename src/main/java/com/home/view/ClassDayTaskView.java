/*
 * Shows the task list for one lesson, keeping exactly one of three views visible: the empty text,
 * the loading spinner or the list. `startLoadData` switches to the loading state and requests the
 * tasks. Its callback then either shows the empty text or shows the list and passes the response
 * to `refreshViewsData`, which binds a new adapter. Tapping the total-task label only posts a
 * tab-switch event for a subscriber to handle. A failure with error number 106 also clears the
 * user's stored bought-lesson record.
 */
package com.home.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dinus.com.loadingdrawable.LoadingView;

import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.module.login.bean.RspUserInfo;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.meldario.R;
import cn.com.velrabex.mod.mid.adapter.LessonTaskAdapter;
import cn.com.velrabex.mod.mid.adapter.LessonTaskRVAdapter;
import cn.com.velrabex.mod.mid.bean.eventbus.EbusSwitchTab;
import cn.com.dk.tab.TabManager;

import com.home.bean.RspLessonTaskList;
import com.home.network.ClassHttpImpl;

/**
 * 课程-任务点功能模块
 *
 */
public class ClassDayTaskView extends LinearLayout {
    private Context mContext;
    private LoadingView     mLoadingView;
    private RecyclerView mListView;
    private TextView mAllTextView;
    private TextView mEmptyView;
    private TextView      mTotalTaskTv;

    /**
     * Set only after a successful response with task data, so it holds the last lesson whose tasks
     * were actually displayed.
     */
    private int lessonId;

    private final String LESSON_TASK_CACHE_KEY = "LESSON_TASK_CACHE_KEY";

    public ClassDayTaskView(Context context) {
        super(context);
        mContext = context;
        // Each constructor inflates the layout, so every view field is bound before
        // `startLoadData` can touch it.
        installView();
    }

    public ClassDayTaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        installView();
    }

    public ClassDayTaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        installView();
    }

    /**
     * 创建界面
     */
    private void installView() {
        LayoutInflater.from(getContext()).inflate(R.layout.class_lesson_tasklist, this);
        mEmptyView = (TextView) findViewById(R.id.yexue_empty_view);
        mLoadingView = (LoadingView) findViewById(R.id.lesson_task_loading_view);
        mListView = (RecyclerView) findViewById(R.id.lesson_task_listview);

        mTotalTaskTv = findViewById(R.id.tv_total_task);
        mTotalTaskTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing changes here; the event carries `TAB_LESSON` and the subscriber does the
                // switch.
                EventBusManager.getInstance().post(new EbusSwitchTab(TabManager.TAB_LESSON));
            }
        });

        mAllTextView = findViewById(R.id.lesson_task_all);
        mAllTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }


    /**
     * 启动获取任务点数据
     */
    public void startLoadData(Activity activity,int lesson_id) {
        // The loading state stays until one of the callbacks below replaces it.
        mEmptyView.setVisibility(GONE);
        mLoadingView.setVisibility(VISIBLE);
        mListView.setVisibility(GONE);

        // This reads the token from the stored user info without a null check, so the stored user
        // info must exist before this is called.
        String token = DKUserManager.getInstances().getUserInfo(mContext).token;
        ClassHttpImpl.requestLessonTaskListNew(mContext, lesson_id, token, new OnCommonCallBack<RspLessonTaskList>() {
            @Override
            public void onSuccess(int rspCode, RspLessonTaskList rspLessonTaskList) {
                // Only a null body or a null list counts as empty. A non-null empty list goes on
                // to the list view, which then shows no rows.
                if (rspLessonTaskList == null || rspLessonTaskList.datas == null) {
                    mEmptyView.setVisibility(VISIBLE);
                    mLoadingView.setVisibility(GONE);
                    mListView.setVisibility(GONE);
                    return;
                }

                mEmptyView.setVisibility(GONE);
                mLoadingView.setVisibility(GONE);
                mListView.setVisibility(VISIBLE);

                // This is recorded only on this branch, so a failed or empty request leaves the
                // previous value.
                lessonId = lesson_id;
                refreshViewsData(rspLessonTaskList);
            }

            @Override
            public void onFailure(int rspCode, int errno, String errmsg) {
                // Every failure shows the empty text; error 106 does extra work below.
                mEmptyView.setVisibility(VISIBLE);
                mLoadingView.setVisibility(GONE);
                mListView.setVisibility(GONE);

                // For this error number, the stored user info has `boughtLesson` cleared and saved
                // back, and the empty state stays on screen.
                if (106 == errno) {
                    //清除已购课程信息
                    RspUserInfo rspUserInfo = DKUserManager.getInstances().getUserInfo(mContext);
                    rspUserInfo.boughtLesson = null;
                    DKUserManager.getInstances().setUserInfo(mContext, rspUserInfo);

                    return;
                }
            }
        });
    }


    /**
     * 刷新数据
     * @param taskData 任务点列表
     */
    public void refreshViewsData(RspLessonTaskList taskData) {
        //数据装载
        LessonTaskRVAdapter adaptser = new LessonTaskRVAdapter(taskData.datas, LessonTaskAdapter.ENTRY_TYPE_TASK);

        // Each call installs a new layout manager and adapter instead of updating the old ones,
        // and it requires `taskData.datas` to be non-null.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mListView.setLayoutManager(layoutManager);
        mListView.setAdapter(adaptser);
        // With nested scrolling off, the list leaves scrolling to an enclosing scrolling parent.
        mListView.setNestedScrollingEnabled(false);

    }
}
