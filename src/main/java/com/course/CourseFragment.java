/*
 * Shows the user's course as a stack of sections, each with a tab strip of lessons above a nested
 * list of tasks. requestCourse shows the loading state and takes the lesson id from the first
 * bought lesson. Without a cached copy it fetches the course; with one, it asks the server whether
 * the copy is stale. refreshListView inflates one section view for each course item that has
 * lessons. It keeps the list, adapter and index of the last section whose type is not 1. The
 * EventBus handlers use those to reset or redraw playback rows. Payment, task submission and tab
 * events reload the course, and pausing stops the shared player.
 */
package com.course;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dinus.com.loadingdrawable.LoadingView;

import cn.com.pririvia.R;
import cn.com.dk.aliplayer.DKAliPlayer;
import cn.com.dk.bean.eventbus.DKEbShowTabBean;
import de.greenrobot.event.EventBus;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.utils.ACache;
import cn.com.dk.m2m.DKIntentFactory;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.module.login.bean.RspUserInfo;
import cn.com.dk.module.pay.bean.ebus.EbusPayResult;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.sapp.HttpRsp;
import cn.com.dk.tab.TabFragment;
import cn.com.dk.view.ListViewNesting;
import cn.com.dk.view.YXueTitlebarView;
import cn.com.obmevio.LogSys;
import cn.com.velrabex.mod.mid.adapter.LessonTaskAdapter;
import cn.com.velrabex.mod.mid.bean.BaseBean;
import cn.com.velrabex.mod.mid.bean.PubBean;
import cn.com.velrabex.mod.mid.bean.eventbus.EbusPlayBean;
import cn.com.velrabex.mod.mid.bean.eventbus.EbusSwitchTab;
import cn.com.velrabex.mod.mid.bean.eventbus.EventSubmitTaskAvs;

import com.course.bean.RspCourse;
import com.course.bean.RspLessonRefresh;
import com.course.network.CourseHttpImpl;
import com.course.view.YXTabLayoutView;
import com.flyco.tablayout.SlidingNoVpTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class CourseFragment extends TabFragment {

    /**
     * ACache key under which the last non-empty course response is stored and read back.
     */
    private final String COURSE_CACHE_EXT = "COURSE_CACHE_EXT";
    LoadingView mLoadingView;
    LinearLayout mContentView;
    LinearLayout mDialogLy;
    TextView mDialogTitleView;
    TextView mDialogMsgView;
    TextView mEmptyView;
    /**
     * Current course data, either read from the cache or set by a successful request.
     * refreshListView and the event handlers read it.
     */
    RspCourse mRspbean;
    private Activity mContext;
    /**
     * Index into mRspbean.datas of the section whose list is in mListView; set back to 0 at the
     * start of each rebuild.
     */
    private int dataIndex = 0;

    /**
     * Used when the user has no bought lessons; it otherwise keeps the last value taken from
     * boughtLesson.
     */
    private int lessonId = 1;
    private boolean mIsLogin;
    private boolean mIsEntry;
    /**
     * List and adapter of the last section whose type is not 1; both stay null if there is no such
     * section.
     */
    private ListViewNesting mListView;
    private LessonTaskAdapter mAdapter;

    public CourseFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIsEntry = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mIsEntry = false;

        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean isEmbedProgressLayout() {
        return false;
    }

    @Override
    public boolean isShowToolBar() {
        return false;
    }

    @Override
    public String obtainToolBarTitle() {
        return "";
    }

    @Override
    public int getContainerView() {
        return R.layout.fragment_course_layout;
    }

    /**
     * Views and mContext are set before requestCourse, because that method and its callbacks use
     * them at once.
     */
    @Override
    public void initViews(View view) {
        mContext = getActivity();
        mLoadingView = (LoadingView) view.findViewById(R.id.course_loading_view);
        mContentView = (LinearLayout) view.findViewById(R.id.course_content_ly);
        mEmptyView = (TextView) view.findViewById(R.id.empty_view);
        mDialogLy = (LinearLayout) view.findViewById(R.id.main_dialog_layout);
        // Swallow touches so the dialog blocks the content below it
        mDialogLy.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        mDialogTitleView = (TextView) view.findViewById(R.id.main_dialog_title);
        mDialogMsgView = (TextView) view.findViewById(R.id.main_dialog_msg);

        YXueTitlebarView mYxueTitlebarView = (YXueTitlebarView) view.findViewById(R.id.yxue_titlebar_ly);
        mYxueTitlebarView.setTitleMsg(getString(R.string.course_title_str));

        requestCourse();

    }

    /**
     * Rebuilds every section view from mRspbean, which must be non-null with non-null datas. The
     * old views and the tracked list, adapter and index are cleared first so no stale reference
     * survives.
     */
    private void refreshListView() {
        Log.d("Beni", "refreshListView: ");
        mContentView.removeAllViews();
        mListView = null;
        mAdapter = null;
        dataIndex = 0;
        List<String> titleStr = new ArrayList<>();
        for (int index = 0; index < mRspbean.datas.size(); index++) {
            final RspCourse.CourseItem item = mRspbean.datas.get(index);
            // Sections with no lessons get no view; the later lessons.get(0) calls rely on this
            // skip.
            if (null == item.lessons || 0 == item.lessons.size()) {
                continue;
            }
            String title = item.title;
            String des = item.brief;
            LogSys.w("CourseItem tyep:" + item.type + ",title:" + title + ",des:" + des);

            int entryType;
            // Type 1 maps to the base entry type; any other value maps to the other type.
            if (1 == item.type) {
                entryType = LessonTaskAdapter.ENTRY_TYPE_COURSE_BASE;
            } else {
                entryType = LessonTaskAdapter.ENTRY_TYPE_COURSE_OTHER;
            }

            View view = LayoutInflater.from(mContext).inflate(R.layout.course_item_lesson, null);
            // Stores the section's index in mRspbean.datas, which the tab listeners read back.
            // Skipped sections add no view, so this can differ from the child position: if
            // datas[0] has no lessons, the view for datas[1] is child 0 with tag 1.
            view.setTag(R.id.course_lesson_tablayout_view, index);
            mContentView.addView(view);

            final YXTabLayoutView tabLayArg = (YXTabLayoutView) view.findViewById(R.id.course_lesson_tablayout);
            ListViewNesting listView = (ListViewNesting) view.findViewById(R.id.course_lesson_listview);

            // Click types 0, 1 and 2 open the class hour, practice and task detail screens for
            // objId; any other type is ignored.
            final LessonTaskAdapter adapter = new LessonTaskAdapter(mContext, entryType, new LessonTaskAdapter.ItfOnClickListener() {
                @Override
                public void dkOnClick(int type, String objId) {
                    LogSys.w("dkOnClick type:" + type + ",lessonTaskId:" + objId);
                    switch (type) {
                        case 0:
                            mContext.startActivity(DKIntentFactory.obtainLessonDetailClasshour(objId));
                            break;
                        case 1:
                            mContext.startActivity(DKIntentFactory.obtainLessonDetailPractice(objId));
                            break;
                        case 2:
                            mContext.startActivity(DKIntentFactory.obtainLessonDetailTask(objId));
                            break;
                        default:
                            break;
                    }

                }
            });
            listView.setAdapter(adapter);

            // Each later section that is not type 1 replaces the earlier one, so with types 1, 2
            // and 3 the section of type 3 is tracked.
            if (LessonTaskAdapter.ENTRY_TYPE_COURSE_OTHER == entryType) {
                mListView = listView;
                mAdapter = adapter;
                dataIndex = index;
            }
            SlidingNoVpTabLayout lessonTabLayout = tabLayArg.findViewById(R.id.tablayout_title_stably);

            lessonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    int indexTmp = (int) view.getTag(R.id.course_lesson_tablayout_view);
                    List<PubBean.TaskLessonItem> lessonItemsTemp = mRspbean.datas.get(indexTmp).lessons.get(position).items;
                    adapter.setDatas(lessonItemsTemp);
                    if (!TextUtils.isEmpty(mRspbean.datas.get(indexTmp).lessons.get(position).title)) {
                        tabLayArg.setTitleText(mRspbean.datas.get(indexTmp).lessons.get(position).title);
                    } else {
                        String titleStrArg = TextUtils.isEmpty(mRspbean.datas.get(indexTmp).title) ? "" : mRspbean.datas.get(indexTmp).title;
                        tabLayArg.setTitleText(titleStrArg);
                    }

                }

                @Override
                public void onTabReselect(int position) {
                    int indexTmp = (int) view.getTag(R.id.course_lesson_tablayout_view);
                    if (dataIndex == indexTmp) {
                        List<PubBean.TaskLessonItem> lessonItemsTemp = mRspbean.datas.get(indexTmp).lessons.get(position).items;
                        setDatasPlayStateStop(lessonItemsTemp);
                    }
                }
            });

            // An empty string is added when collectName is empty, so tab count and lesson count
            // stay equal.
            titleStr.clear();
            if (null != item.lessons && 0 != item.lessons.size()) {
                for (RspCourse.LessonItem itemTemp : item.lessons) {
                    if (!TextUtils.isEmpty(itemTemp.collectName)) {
                        titleStr.add(itemTemp.collectName);
                    } else {
                        titleStr.add("");
                    }
                }
            }
            lessonTabLayout.setTitles(titleStr);
            // Tab 0's items and title are loaded directly below, rather than through the select
            // listener.
            lessonTabLayout.setCurrentTab(0);

            adapter.setDatas(mRspbean.datas.get(index).lessons.get(0).items);

            if (!TextUtils.isEmpty(mRspbean.datas.get(index).lessons.get(0).title)) {
                tabLayArg.setTitleText(mRspbean.datas.get(index).lessons.get(0).title);
            } else {
                String titleStrArg = TextUtils.isEmpty(title) ? "" : title;
                tabLayArg.setTitleText(titleStrArg);
            }
            // des is passed as is and may be null.
            tabLayArg.setDesText(des);

            // These calls are inside the loop. If every section is skipped, the check after the
            // loop shows the empty view instead.
            mEmptyView.setVisibility(View.GONE);
            mLoadingView.setVisibility(View.GONE);
            mContentView.setVisibility(View.VISIBLE);
        }
        if (0 == mContentView.getChildCount()) {
            mEmptyView.setVisibility(View.VISIBLE);
            mLoadingView.setVisibility(View.GONE);
            mContentView.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the course for lessonId. An empty or null response shows the empty state and leaves
     * any cached copy in place.
     */
    public void doRequestCourse() {

        CourseHttpImpl.requestCourse(mContext, lessonId, new OnCommonCallBack<RspCourse>() {
            @Override
            public void onSuccess(int httpCode, RspCourse rspbean) {
                if (null == rspbean || null == rspbean.datas || 0 == rspbean.datas.size()) {
                    //失败，显示无数据状态
                    mEmptyView.setVisibility(View.VISIBLE);
                    mLoadingView.setVisibility(View.GONE);
                    mContentView.setVisibility(View.GONE);
                    return;
                }
                mRspbean = rspbean;
                // Cached before the rebuild, so the next requestCourse can use it after a refresh
                // check.
                ACache.get(mContext).put(COURSE_CACHE_EXT, mRspbean);
                refreshListView();
                // A non-empty msg shows the blocking dialog above the content that was just built.
                if (!TextUtils.isEmpty(rspbean.msg)) {
                    mDialogLy.setVisibility(View.VISIBLE);
                    mDialogTitleView.setText("暂未开课");
                    mDialogMsgView.setText(rspbean.msg);
                }

            }

            @Override
            public void onFailure(int httpCode, int statusCode, String msg) {
                LogSys.w("onFailure -> httpCode:" + httpCode + ",statusCode:" + statusCode + ",msg:" + msg);
                // On failure only the empty state and a tip are shown, even if mRspbean still
                // holds older data.
                mEmptyView.setVisibility(View.VISIBLE);
                mLoadingView.setVisibility(View.GONE);
                mContentView.setVisibility(View.GONE);
                HttpRsp.showRspTip(mContext, httpCode, statusCode, msg);
            }
        });
    }

    /**
     * Resets the UI to loading and hides any dialog from an earlier load before starting.
     */
    public void requestCourse() {
        mDialogLy.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.VISIBLE);
        mContentView.setVisibility(View.GONE);

        // Assumes getUserInfo returns a non-null object.
        RspUserInfo info = DKUserManager.getInstances().getUserInfo(mContext);
        if (info.boughtLesson != null && info.boughtLesson.length > 0) {
            // 暂时只显示第一个课程
            lessonId = info.boughtLesson[0];
        }
        // Example: a cache hit with isNeedRefresh false rebuilds from the cached copy with no
        // course request; a miss always fetches.
        mRspbean = (RspCourse) ACache.get(mContext).getAsObject(COURSE_CACHE_EXT);
        if (null == mRspbean) {
            doRequestCourse();
        } else {
            // The check sends lessonId as a string.
            CourseHttpImpl.requestLessonIsRefresh(mContext, "" + lessonId, new OnCommonCallBack<RspLessonRefresh>() {
                @Override
                public void onSuccess(int httpCode, RspLessonRefresh rspbean) {
                    if (rspbean.isNeedRefresh) {
                        doRequestCourse();
                    } else {
                        refreshListView();
                    }
                }

                @Override
                public void onFailure(int httpCode, int statusCode, String msg) {
                    // 检查是否需要刷新错误时，仍然进入请求刷新流程
                    doRequestCourse();
                }
            });
        }
    }

    /**
     * Events are received only between resume and pause, so events sent while the fragment is
     * paused are not delivered here.
     */
    @Override
    public void onResume() {
        super.onResume();
        EventBusManager.getInstance().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBusManager.getInstance().unregister(this);
        // Stops the shared player, so audio does not keep playing once the fragment is no longer
        // active.
        DKAliPlayer.getAliyunVodPlayer().stop();
    }

    /**
     * A payment result reloads the course through the same cache check as the first load.
     */
    public void onEventMainThread(EbusPayResult ebusPayResult) {
        requestCourse();
    }

    /**
     * A submitted task also reloads, through the same path.
     */
    public void onEventMainThread(EventSubmitTaskAvs eventSubmitTaskAvs) {
        requestCourse();
    }

    /**
     * Acts only when the tracked adapter is of the other type; there is nothing to reset
     * otherwise.
     */
    public void onEventMainThread(EbusSwitchTab bean) {
        if (null == this.mAdapter) {
            return;
        }
        if (LessonTaskAdapter.ENTRY_TYPE_COURSE_OTHER != this.mAdapter.mEntryType) {
            return;
        }

        // 切换tab的时候，重置所有音频的播放状态
        if (null == mRspbean || null == mRspbean.datas || 0 == mRspbean.datas.size()) {
            return;
        }
        final RspCourse.CourseItem item = mRspbean.datas.get(dataIndex);
        if (null == item || null == item.lessons || 0 == item.lessons.size()) {
            return;
        }

        // Every task in every lesson of the tracked section goes back to idle at position 0,
        // including lessons whose tab is not shown.
        for (int i = 0; i < item.lessons.size(); i++) {
            RspCourse.LessonItem itemChild = item.lessons.get(i);
            if (null == itemChild || null == itemChild.items || 0 == itemChild.items.size()) {
                continue;
            }
            for (int k = 0; k < itemChild.items.size(); k++) {
                PubBean.TaskLessonItem itemTask = itemChild.items.get(k);
                itemTask.playState = BaseBean.PLAY_STATE_IDLE;
                itemTask.mPlayPos = 0;
            }
        }

        // Redraws the list so the rows show the reset state.
        this.mAdapter.notifyDataSetChanged();

    }

    /**
     * Redraws one row in place by passing its existing child view to getView. An index of -1 means
     * the row is looked up by playUrl.
     */
    public void onEventMainThread(EbusPlayBean bean) {
        if (null == this.mAdapter) {
            return;
        }
        if (LessonTaskAdapter.ENTRY_TYPE_COURSE_OTHER != this.mAdapter.mEntryType) {
            return;
        }

        int index = bean.index;
        LogSys.w("audio-audio ->  onEventMainThread index:" + index + ",playUrl:" + bean.playUrl);

        if (-1 == index) {
            index = getIndex(bean.playUrl);
        }
        LogSys.w("audio-audio ->  onEventMainThread index:" + index);
        if (-1 == index) {
            return;
        }

        // Uses the row index as a child position of mListView.
        View v = mListView.getChildAt(index);
        this.mAdapter.getView(index, v, mListView);
    }

    /**
     * Only tabId 3 reloads, and the reload goes through requestCourse's cache check.
     */
    public void onEventMainThread(DKEbShowTabBean mDkEbShowTabBean) {
        if (3 == mDkEbShowTabBean.tabId) {
            requestCourse();
        }
    }

    /**
     * Searches the tracked section for playUrl. Returns the item's position inside its own lesson,
     * k, not a count across lessons: a match at lesson 1, item 2 returns 2. Returns -1 for an
     * empty URL, missing data or no match.
     */
    private int getIndex(String playUrl) {
        if (TextUtils.isEmpty(playUrl)) {
            return -1;
        }

        if (null == mRspbean || null == mRspbean.datas || 0 == mRspbean.datas.size()) {
            return -1;
        }
        final RspCourse.CourseItem item = mRspbean.datas.get(dataIndex);
        if (null == item || null == item.lessons || 0 == item.lessons.size()) {
            return -1;
        }

        for (int i = 0; i < item.lessons.size(); i++) {
            RspCourse.LessonItem itemChild = item.lessons.get(i);
            if (null == itemChild || null == itemChild.items || 0 == itemChild.items.size()) {
                continue;
            }
            for (int k = 0; k < itemChild.items.size(); k++) {
                PubBean.TaskLessonItem itemTask = itemChild.items.get(k);
                if (TextUtils.isEmpty(itemTask.url)) {
                    continue;
                }
                if (itemTask.url.equals(playUrl)) {
                    return k;
                }
            }
        }

        return -1;
    }


    /**
     * Sets each item to idle and stops the shared player; does nothing for a null or empty list.
     */
    private void setDatasPlayStateStop(List<PubBean.TaskLessonItem> itemsArg) {
        if (null == itemsArg || 0 == itemsArg.size()) {
            return;
        }

        for (PubBean.TaskLessonItem itemTmp : itemsArg) {
            itemTmp.playState = BaseBean.PLAY_STATE_IDLE;
            DKAliPlayer.getAliyunVodPlayer().stop();
        }
    }

}
