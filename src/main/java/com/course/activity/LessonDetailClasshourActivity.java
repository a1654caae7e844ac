/*
 * Shows the class-hour detail of one lesson task, identified by an intent extra: it fetches the
 * detail over HTTP, then shows either a titled notice with a "got it" button (lesson type 1) or a
 * list of video rows. Playback changes reported by the row players arrive as event-bus events
 * while the activity is between onResume and onStop. The handlers share the static item list
 * mDatas and the last-played row index previouIndex, and they re-create row players through
 * DKVideoPlayView.init. A screen wake lock, created once the permission callback grants it, is
 * held while resumed and released on pause and destroy.
 */
package com.course.activity;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;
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
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.permission.DKPermissions;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.dk.m2m.DKIntentFactory;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.sapp.HttpRsp;
import cn.com.dk.utils.FitStateUI;
import cn.com.velrabex.mod.mid.bean.BaseBean;
import cn.com.velrabex.mod.mid.bean.eventbus.EbusContinueVideo;
import cn.com.velrabex.mod.mid.bean.eventbus.EbusPlayBean;
import cn.com.velrabex.mod.mid.bean.eventbus.EbusPlayResumeBean;
import cn.com.velrabex.mod.mid.network.MidHttpImpl;
import cn.com.velrabex.mod.mid.view.DKVideoPlayView;

import com.course.adapter.LessonDetailClasshourAdapter;
import com.course.adapter.LessonDetailClasshourRVAdapter;
import com.course.bean.RspLessonDetailClasshour;
import com.course.network.CourseHttpImpl;

import java.util.List;

/**
 * The toolbar and embedded progress layout are turned off by the overrides below, so the layout
 * supplies its own back button, loading view and empty view.
 */
public class LessonDetailClasshourActivity extends DKBaseActivity {

    private Activity mContext;
    private RelativeLayout mContentLy;
    private LoadingView mLoadingView;
    TextView mEmptyView;
    private TextView mTitleView;
    private RecyclerView mListView;
    private Button mBtnView;
    LessonDetailClasshourAdapter mAdapter;
    LessonDetailClasshourRVAdapter mRVAdapter;


    /**
     * Read from the launching intent in initViews; it is sent as the lesson id in the request and
     * passed on to the homework, practice, progress and list-adapter calls.
     */
    private String mLessonTaskId;
    private boolean mIsEntry;

    @Override
    public int getContainerView() {
        return R.layout.activity_lesson_detail_classhour;
    }

    /**
     * Static, so every instance of this activity shares it; it is set only for non-type-1 lessons,
     * and the event handlers index into it with adapter positions.
     */
    private static List<RspLessonDetailClasshour.Item> mDatas;

    @Override
    protected void initViews(View rootView) {
        mIsEntry = true;
        mContext = this;
        FitStateUI.setImmersionStateMode(this);
        // The extra key is the literal text "DKIntentFactory.EXTRANS_KEY1", not a constant looked
        // up from DKIntentFactory.
        mLessonTaskId = getIntent().getStringExtra("DKIntentFactory.EXTRANS_KEY1");

        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mContentLy = (RelativeLayout) findViewById(R.id.lesson_detail_content);
        mLoadingView = (LoadingView) findViewById(R.id.lesson_detail_loading_view);
        mEmptyView = (TextView) findViewById(R.id.empty_view);
        mTitleView = (TextView) findViewById(R.id.lesson_detail_title_view);
        mListView = (RecyclerView) findViewById(R.id.lesson_detail_video_listview);
        mBtnView = (Button) findViewById(R.id.lesson_detail_btn);
        // Until the request succeeds, the button only shows a toast asking the user to wait for
        // the data; the success path replaces this listener.
        mBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.show(mAppContext, "请等待数据获取完成");
            }
        });
        requestLessonDetail(mLessonTaskId);
    }

    /**
     * Adapter position of the row that last received a play event, or -1 before any; it decides
     * which row gets reset when playback moves and whether play() is called.
     */
    private int previouIndex = -1;

    /**
     * Each outcome leaves exactly one of three views visible: loading while in flight, the content
     * on usable data, or the empty view on null data, a missing video list or a failed request.
     */
    private void requestLessonDetail(final String lessonTaskId) {
        mLoadingView.setVisibility(View.VISIBLE);
        mContentLy.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.GONE);

        // The current lesson of the logged-in user is turned into a string by concatenating it
        // with an empty string.
        CourseHttpImpl.requestLessonDetailClasshourNew(mContext, lessonTaskId, DKUserManager.getInstances().getUserInfo(this).getCurrentLesson() + "", new OnCommonCallBack<RspLessonDetailClasshour>() {
            @Override
            public void onSuccess(int code, RspLessonDetailClasshour data) {
                if (data == null) {
                    mLoadingView.setVisibility(View.GONE);
                    mContentLy.setVisibility(View.GONE);
                    mEmptyView.setVisibility(View.VISIBLE);
                    return;
                }
                // Only lesson type 1 may have no videos; any other type with a null or empty video
                // list is treated as empty.
                if (1 != data.lesson_type) {
                    if (null == data.videos || data.videos.size() == 0) {
                        mLoadingView.setVisibility(View.GONE);
                        mContentLy.setVisibility(View.GONE);
                        mEmptyView.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                mEmptyView.setVisibility(View.GONE);
                mLoadingView.setVisibility(View.GONE);
                mContentLy.setVisibility(View.VISIBLE);
                // If both flags are set, the practice block below runs second and its text and
                // listener win; each target starts its activity and then finishes this one.
                if (data.has_homework) {
                    mBtnView.setText("去今日作业");
                    mBtnView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mContext.startActivity(DKIntentFactory.obtainLessonDetailTask(mLessonTaskId));
                            finish();
                        }
                    });
                }

                if (data.has_practice) {
                    mBtnView.setText("去练习");
                    mBtnView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mContext.startActivity(DKIntentFactory.obtainLessonDetailPractice(mLessonTaskId));
                            finish();
                        }
                    });
                }

                // With neither homework nor practice the button is hidden, but a type-1 lesson
                // that is not complete shows it again below.
                if (!data.has_practice && !data.has_homework) {
                    mBtnView.setVisibility(View.GONE);
                }

                // The id from the response is overwritten with the id this activity was opened
                // with.
                data.id = mLessonTaskId;

                // Type 1 has no video list: only the title and, if not yet complete, a button that
                // records study progress are shown.
                if (1 == data.lesson_type) {
                    mListView.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(data.title)) {
                        mTitleView.setVisibility(View.INVISIBLE);
                    } else {
                        mTitleView.setText(data.title);
                    }
                    if (data.has_complete) {
                        mBtnView.setVisibility(View.GONE);
                    } else {
                        mBtnView.setVisibility(View.VISIBLE);
                        mBtnView.setText("知道了");
                        mBtnView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                String token = DKUserManager.getInstances().getUserInfo(mContext).token;
                                // The activity finishes whether the progress call succeeds or
                                // fails, so a failed report is not shown to the user.
                                MidHttpImpl.requestAddStudyProcess(mContext, token, 1, mLessonTaskId, new OnCommonCallBack<Object>() {
                                    @Override
                                    public void onSuccess(int code, Object data) {
                                        mContext.finish();
                                    }

                                    @Override
                                    public void onFailure(int code, int subCode, String message) {
                                        mContext.finish();
                                    }
                                });
                            }
                        });
                    }
                } else {
                    // The event handlers later resolve positions and URLs against this list, so it
                    // must be set before any play events are handled.
                    mDatas = data.videos;
                    if (TextUtils.isEmpty(data.title)) {
                        mTitleView.setVisibility(View.INVISIBLE);
                    } else {
                        mTitleView.setText(data.title);
                    }
                    mRVAdapter = new LessonDetailClasshourRVAdapter(data.videos, mLessonTaskId);
                    mListView.setLayoutManager(new LinearLayoutManager(LessonDetailClasshourActivity.this));
                    mListView.setAdapter(mRVAdapter);
                }
            }

            @Override
            public void onFailure(int code, int subCode, String message) {
                HttpRsp.showRspTip(mContext, code, subCode, message);
                mLoadingView.setVisibility(View.GONE);
                mContentLy.setVisibility(View.GONE);
                mEmptyView.setVisibility(View.VISIBLE);
            }
        });

    }

    private long pauseTime;

    /**
     * Handles a play-state change for one row: it resolves the row, resets the row that played
     * before if it is a different one, then re-creates the current row's player with the new state
     * and starts it if the row changed.
     */
    public void onEventMainThread(EbusPlayBean bean) {
        if (bean.playState == BaseBean.PLAY_STATE_PAUSE) {
            pauseTime = System.currentTimeMillis();
        }
        // Ignore events that arrive right after a pause
        if (pauseTime > 0 && (System.currentTimeMillis() - pauseTime) < 500) {
            return;
        }
        // An index of -1 means the sender did not know its row, so the row is found by matching
        // the play URL against the items.
        int index = bean.index;
        if (-1 == index) {
            index = getIndex(bean.playUrl);
        }
        if (-1 == index) {
            return;
        }
        // The state is stored on the item even if the adapter is not yet set or the row is off
        // screen, so a later init of that row can use it.
        mDatas.get(index).playState = bean.playState;
        if (null != mRVAdapter) {
            Log.d("Beni", String.format("onEventMainThread: previouIndex = %s ,index = %s ,state = %s", previouIndex, index, bean.playState));
            // When playback moves to another row, the old row, if attached, is re-initialised at
            // position 0 with state 0.
            if (-1 != previouIndex && previouIndex != index && null != mListView.getLayoutManager().findViewByPosition(previouIndex)) {
                final RspLessonDetailClasshour.Item item = mDatas.get(previouIndex);
                // The row for previouIndex is looked up by its adapter position.
                View viewInList = mListView.getLayoutManager().findViewByPosition(previouIndex);

                final DKVideoPlayView videoView = viewInList.findViewById(R.id.lesson_detail_playview);
                if (TextUtils.isEmpty(item.playAuth)) {
                    videoView.init(previouIndex, item.videoWidth, item.videoHeight, item.cover, null, item.url, item.timingLength, 0, 0, new DKVideoPlayView.StateEventListener() {
                        @Override
                        public void OnStateEvent(int playState) {
                        }
                    });
                } else {
                    videoView.init(previouIndex, item.videoWidth, item.videoHeight, item.cover, null, item.playAuth, item.video, item.timingLength, 0, 0, new DKVideoPlayView.StateEventListener() {
                        @Override
                        public void OnStateEvent(int playState) {
                        }
                    });
                }
                videoView.post(new Runnable() {
                    @Override
                    public void run() {
                        int w = videoView.getWidth();
                        int h = w * 9 / 16;
                        videoView.resize(w, h);
                        ViewGroup.LayoutParams params = videoView.getLayoutParams();
                        params.width = w;
                        params.height = h;
                        videoView.setLayoutParams(params);
                    }
                });
            }
            // The current row is handled after the previous one, so the reset of the old player
            // cannot undo the state just applied here.
            final RspLessonDetailClasshour.Item item = mDatas.get(index);
            View viewInList = mListView.getLayoutManager().findViewByPosition(index);
            // When the row is off screen there is no view to update; the index is still recorded
            // so the next event sees this row as the one that played last.
            if (null == viewInList) {
                previouIndex = index;
                return;
            }

            final DKVideoPlayView videoView = viewInList.findViewById(R.id.lesson_detail_playview);
            // Without a play auth the player is given the URL carried by the event; with one it
            // gets the auth and video fields. In both cases the state comes from the item set
            // above.
            if (TextUtils.isEmpty(item.playAuth)) {
                videoView.init(index, item.videoWidth, item.videoHeight, item.cover, null, bean.playUrl, item.timingLength, 0, item.playState, new DKVideoPlayView.StateEventListener() {
                    @Override
                    public void OnStateEvent(int playState) {

                    }
                });
            } else {
                videoView.init(index, item.videoWidth, item.videoHeight, item.cover, null, item.playAuth, item.video, item.timingLength, 0, item.playState, new DKVideoPlayView.StateEventListener() {
                    @Override
                    public void OnStateEvent(int playState) {

                    }
                });
            }
            // Posted so it runs after layout, when getWidth returns the real width; the height is
            // then 9/16 of it. For example, a width of 1080 gives 1080 * 9 / 16 = 9720 / 16 = 607
            // after integer division.
            videoView.post(new Runnable() {
                @Override
                public void run() {
                    int w = videoView.getWidth();
                    int h = w * 9 / 16;
                    videoView.resize(w, h);
                    ViewGroup.LayoutParams params = videoView.getLayoutParams();
                    params.width = w;
                    params.height = h;
                    videoView.setLayoutParams(params);
                }
            });
            // Repeated events for the same row only re-create the player with the new state;
            // play() is called only when playback moves to a new row.
            if (previouIndex != index) {
                videoView.play();
            }
            previouIndex = index;
        }
    }

    /**
     * Returns the position of the first item whose video or url equals playUrl, or -1 for an empty
     * URL, an empty list or no match. For example, if item 2 has video equal to playUrl, the
     * result is 2.
     */
    private int getIndex(String playUrl) {
        if (TextUtils.isEmpty(playUrl)) return -1;
        if (null == mDatas || mDatas.size() == 0) return -1;
        for (int i = 0; i < mDatas.size(); ++i) {
            RspLessonDetailClasshour.Item item = mDatas.get(i);
            // Items with neither a url nor a video cannot match and are skipped.
            if (TextUtils.isEmpty(item.url) && TextUtils.isEmpty(item.video)) continue;
            // The video field is compared before url, so if one item's url and a later item's
            // video both match, the item checked first wins.
            if (playUrl.equals(item.video)) return i;
            if (playUrl.equals(item.url)) return i;
        }
        return -1;
    }

    @Override
    public boolean isShowToolBar() {
        return false;
    }

    @Override
    public boolean isEmbedProgressLayout() {
        return false;
    }

    @Override
    public String obtainToolBarTitle() {
        return "";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mIsEntry = false;
        // The lock is released only if it is still held, since onPause has usually released it
        // already, and then dropped so it cannot be used again.
        if (null != mWakeLock) {
            if (mWakeLock.isHeld()) {
                mWakeLock.release();
            }
            mWakeLock = null;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Events are received only from onResume to onStop, so play events sent while another
        // activity is in front do not reach these handlers.
        EventBusManager.getInstance().register(this);
        if (null != mWakeLock && !mWakeLock.isHeld()) {
            mWakeLock.acquire();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != mWakeLock && mWakeLock.isHeld()) {
            mWakeLock.release();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBusManager.getInstance().unregister(this);
    }

    /**
     * Re-creates the last-played row's player at position 0 with the state argument 3, where a row
     * change passes 0, and resizes it to 16:9 like the event handlers.
     */
    private void pauseAudio() {
        if (null != mRVAdapter && -1 != previouIndex) {
            final RspLessonDetailClasshour.Item item = mDatas.get(previouIndex);
            // Unlike the event handlers, the row is looked up with getChildAt, which counts
            // attached child views rather than adapter positions.
            View viewInList = mListView.getChildAt(previouIndex);
            final DKVideoPlayView videoView = viewInList.findViewById(R.id.lesson_detail_playview);

            if (TextUtils.isEmpty(item.playAuth)) {
                videoView.init(previouIndex, item.videoWidth, item.videoHeight, item.cover, null, item.url, item.timingLength, 0, 3, new DKVideoPlayView.StateEventListener() {
                    @Override
                    public void OnStateEvent(int playState) {
                    }
                });
            } else {
                videoView.init(previouIndex, item.videoWidth, item.videoHeight, item.cover, null, item.playAuth, item.video, item.timingLength, 0, 3, new DKVideoPlayView.StateEventListener() {
                    @Override
                    public void OnStateEvent(int playState) {
                    }
                });
            }
            videoView.post(new Runnable() {
                @Override
                public void run() {
                    int w = videoView.getWidth();
                    int h = w * 9 / 16;
                    videoView.resize(w, h);
                    ViewGroup.LayoutParams params = videoView.getLayoutParams();
                    params.width = w;
                    params.height = h;
                    videoView.setLayoutParams(params);
                }
            });
        }
    }

    /**
     * Null until the permission callback grants the request and creates it; every use checks for
     * null first.
     */
    PowerManager.WakeLock mWakeLock;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE stops the window's content from appearing in screenshots or on non-secure
        // displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        String permission = "android.permission.WAKE_LOCK";
        // The wake lock is created only from this callback. If the request is refused, a toast
        // asks for the permission and the screen is not kept awake.
        DKPermissions.request(LessonDetailClasshourActivity.this, new DKPermissions.DKPermissionsCallback() {
            @Override
            public void onFinish(String permission, boolean isGranted) {
                if (isGranted) {
                    PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
                    if (null == pm) return;
                    // FULL_WAKE_LOCK keeps the screen on at full brightness. ACQUIRE_CAUSES_WAKEUP
                    // turns it on at once, and ON_AFTER_RELEASE keeps it lit briefly after
                    // release. There is no timeout; the lock is released in onPause and taken
                    // again in onResume.
                    mWakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP
                            | PowerManager.ON_AFTER_RELEASE, getClass().getName());
                    mWakeLock.acquire();
                } else {
                    ToastUtil.show(mContext, "请授权相应权限！");
                }
            }
        }, permission);
    }

    /**
     * Responds to a request to continue the video by triggering the stop-button click on the
     * player of the last-played row, if any row has played.
     */
    public void onEventMainThread(EbusContinueVideo data) {
        Log.d("Beni", "onEventMainThread: ContinueVideo");
        if (-1 != previouIndex) {
            View viewInList = mListView.getLayoutManager().findViewByPosition(previouIndex);
            DKVideoPlayView videoView = viewInList.findViewById(R.id.lesson_detail_playview);
            Log.d("Beni", "onRestart: performClick index = " + previouIndex);
            videoView.performClickStopBtn();
        }
    }

    /**
     * Re-creates the player of the given row with its state reset to 0, passing resumeBean.mPos in
     * the argument where the other init calls pass 0.
     */
    public void onEventMainThread(EbusPlayResumeBean resumeBean) {
        int index = resumeBean.index;
        Log.d("Beni", "onEventMainThread: resumeBean = " + resumeBean.index + " pos" + resumeBean.mPos);
        if (null != mRVAdapter) {
            final RspLessonDetailClasshour.Item item = mDatas.get(index);
            // The item's state is reset before init, so the player is built with state 0 whatever
            // state was stored for that row.
            item.playState = 0;
            View viewInList = mListView.getLayoutManager().findViewByPosition(index);
            final DKVideoPlayView videoView = viewInList.findViewById(R.id.lesson_detail_playview);
            if (TextUtils.isEmpty(item.playAuth)) {
                videoView.init(index, item.videoWidth, item.videoHeight, item.cover, null, item.url, item.timingLength, resumeBean.mPos, item.playState, new DKVideoPlayView.StateEventListener() {
                    @Override
                    public void OnStateEvent(int playState) {

                    }
                });
            } else {
                videoView.init(index, item.videoWidth, item.videoHeight, item.cover, null, item.playAuth, item.video, item.timingLength, resumeBean.mPos, item.playState, new DKVideoPlayView.StateEventListener() {
                    @Override
                    public void OnStateEvent(int playState) {

                    }
                });
            }
        }
    }
}
