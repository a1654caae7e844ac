/*
 * Header for the lesson home page, showing the name, logo, title, brief, day progress and an
 * unread-message badge, plus two shortcuts that open other screens only when logged in.
 * `startLoadData` shows any cached header at once, or the loading view if there is none, and then
 * requests fresh data. A non-null response is cached under one fixed key and rendered through
 * `refreshViewsData`. If the response carries a message, it is also posted as a lock event.
 * `refreshViewsData(null)` resets every field, and the constructor runs it once so the first
 * display shows zero progress and empty text.
 */
package com.home.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.dinus.com.loadingdrawable.LoadingView;

import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.glide.DKGlide;
import cn.com.dk.lib.utils.ACache;
import cn.com.dk.m2m.DKIntentFactory;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.widget.DKRedPointView;
import cn.com.meldario.R;
import cn.com.velrabex.mod.mid.bean.eventbus.EbusLockBean;

import com.home.acticity.ClassmateAndTeacherActivity;
import com.home.bean.RspLessonDsc;
import com.home.eventbus.EbusMsgRefresh;
import com.home.network.ClassHttpImpl;

/**
 * 课程头部（首页）功能模块
 *
 */
public class ClassHeaderView extends LinearLayout {
    /**
     * Set only through `setAvtivity` and null until then. The shortcut listeners pass it unchanged
     * to the login check, so it should be set before those are tapped.
     */
    private Activity mActivity;
    private Context mContext;
    private LoadingView mLoadingView;
    private LinearLayout mContentView;
    private TextView mNameView;
    private ImageView mLogoView;
    private TextView mTitleView;
    private TextView mTitleSubView;

    private TextView mCurDateView;
    private TextView mTotalDateView;
    private ProgressBar mProgressBar;
    private TextView mProgressDesView;

    private DKRedPointView mGroupRedPointView;

    /**
     * The key does not include the lesson id, so the cache holds one header shared by every
     * lesson. Whatever was saved last is shown until the new response replaces it.
     */
    private final String LESSON_INDEX_CACHE_KEY = "LESSON_INDEX_CACHE_KEY";

    public ClassHeaderView(Context context) {
        super(context);
        mContext = context;
        installView();
    }

    public ClassHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        installView();
    }

    public ClassHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        installView();
    }

    /**
     * 创建界面
     */
    private void installView() {

        LayoutInflater.from(getContext()).inflate(R.layout.class_lesson_index, this);
        mLoadingView = (LoadingView) findViewById(R.id.lesson_index_loading_view);
        mContentView = (LinearLayout) findViewById(R.id.lesson_index_content_view);

        mNameView = (TextView) findViewById(R.id.lesson_index_name);
        mLogoView = (ImageView) findViewById(R.id.lesson_index_logo);
        mTitleView = (TextView) findViewById(R.id.lesson_index_title);
        mTitleSubView = (TextView) findViewById(R.id.lesson_index_title_sub);
        findViewById(R.id.lesson_index_class_tag_ly).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the user is not logged in, the tap ends here without opening any screen.
                if (!DKUserManager.getInstances().checkLoginStatus(mActivity)) {
                    return ;
                }
                mContext.startActivity(new Intent(getContext(), ClassmateAndTeacherActivity.class));

            }
        });
        findViewById(R.id.lesson_index_group_tag_ly).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!DKUserManager.getInstances().checkLoginStatus(mActivity)) {
                    return ;
                }
                mContext.startActivity(DKIntentFactory.obtainMessage());
                // The refresh event is posted right after the message screen is started.
                EventBusManager.getInstance().post(new EbusMsgRefresh());
            }
        });
        mGroupRedPointView = (DKRedPointView) findViewById(R.id.lesson_index_group_msgcnt_view);

        //日期显示相关信息
        mCurDateView = (TextView) findViewById(R.id.lesson_index_curdate_txt);
        mTotalDateView = (TextView) findViewById(R.id.lesson_index_totaldate_txt);
        mProgressBar = (ProgressBar) findViewById(R.id.lesson_index_process);
        mProgressDesView = (TextView) findViewById(R.id.lesson_index_process_des_txt);

        // Renders the empty state once during construction.
        refreshViewsData(null);
    }

    public void setAvtivity(Activity activity){
        mActivity = activity;
    }

    /**
     * 刷新数据
     * @param lessonDsc 课程信息，为空时清空显示
     */
    public void refreshViewsData(RspLessonDsc lessonDsc) {
        // The empty state shows current day "0", a total of 0, a progress bar with max and
        // progress both 0, a hidden badge, and a description formatted with 0 and 0.
        if (lessonDsc == null) {
            mNameView.setText("");
            mTitleView.setText("");
            mTitleSubView.setText("");
            mCurDateView.setText("0");
            mTotalDateView.setText(mContext.getString(R.string.lesson_index_proccess_total_txt, 0));
            mProgressBar.setMax(0);
            mProgressBar.setProgress(0);
            mGroupRedPointView.setVisibility(View.GONE);
            mProgressDesView.setText(mContext.getString(R.string.lesson_index_proccess_des_txt, 0, 0));
            return;
        }

        mNameView.setText(!TextUtils.isEmpty(lessonDsc.name) ? lessonDsc.name : "");
        // The logo is loaded only for a non-empty URL. Otherwise the image view keeps whatever it
        // showed before.
        if(!TextUtils.isEmpty(lessonDsc.lessonLogo)){
            DKGlide.with(mContext).load(lessonDsc.lessonLogo).into(mLogoView);
        }
        mTitleView.setText(!TextUtils.isEmpty(lessonDsc.title) ? lessonDsc.title : "");
        mTitleSubView.setText(!TextUtils.isEmpty(lessonDsc.brief) ? lessonDsc.brief : "");

        // Days below 10 get one leading zero: 7 shows as "07", while 12 shows as "12".
        mCurDateView.setText(lessonDsc.currentDay < 10 ? "0" + String.valueOf(lessonDsc.currentDay) : String.valueOf(lessonDsc.currentDay));
        mTotalDateView.setText(mContext.getString(R.string.lesson_index_proccess_total_txt, lessonDsc.totalDays));
        // The bar's max is `totalDays` and its progress is `currentDay`; for example, 30 and 12
        // fill the bar 40 percent.
        mProgressBar.setMax(lessonDsc.totalDays);
        mProgressBar.setProgress(lessonDsc.currentDay);
        // A count of 0 hides the badge, 1 to 99 shows the number, and anything above 99, say 150,
        // shows "99+".
        if (0 == lessonDsc.msgNum) {
            mGroupRedPointView.setVisibility(View.GONE);
        } else if (lessonDsc.msgNum <= 99) {
            mGroupRedPointView.setMsgText(String.valueOf(lessonDsc.msgNum));
            mGroupRedPointView.setVisibility(View.VISIBLE);
        } else {
            mGroupRedPointView.setMsgText("99+");
            mGroupRedPointView.setVisibility(View.VISIBLE);
        }
        // The description uses `totalDays` and `studyDay`, a separate field from the `currentDay`
        // shown above.
        mProgressDesView.setText(mContext.getString(R.string.lesson_index_proccess_des_txt, lessonDsc.totalDays, lessonDsc.studyDay));
    }


    /**
     * 获取课程首页头部信息
     */
    public void startLoadData(int lessonId) {
        // A cached header is shown at once and stays until the request below replaces it.
        RspLessonDsc lessonDsc = (RspLessonDsc) ACache.get(mContext).getAsObject(LESSON_INDEX_CACHE_KEY);
        if (lessonDsc != null) {
            refreshViewsData(lessonDsc);
            mLoadingView.setVisibility(GONE);
            mContentView.setVisibility(VISIBLE);
        } else {
            mLoadingView.setVisibility(VISIBLE);
            mContentView.setVisibility(GONE);
        }

        // This reads the token from the stored user info without a null check, so the stored user
        // info must exist.
        String token = DKUserManager.getInstances().getUserInfo(mContext).token;
        ClassHttpImpl.requestLessonDsc(mContext, lessonId, token, new OnCommonCallBack<RspLessonDsc>() {
            @Override
            public void onSuccess(int rspCode, RspLessonDsc rspLessonDsc) {
                // Both callbacks hide the loader and show the content. Without a cache, the
                // content then shows either the empty-state values or whatever was last rendered.
                mLoadingView.setVisibility(GONE);
                mContentView.setVisibility(VISIBLE);
                // A null body leaves both the display and the cache as they were.
                if (rspLessonDsc == null) {
                    return;
                }

                // Caching before rendering lets the next `startLoadData` show this header
                // immediately.
                ACache.get(mContext).put(LESSON_INDEX_CACHE_KEY, rspLessonDsc);
                refreshViewsData(rspLessonDsc);
                if(!TextUtils.isEmpty(rspLessonDsc.message)) {
                    // Any non-empty message is posted with a fixed title for subscribers to show;
                    // the header itself still renders normally.
                    EventBusManager.getInstance().post(new EbusLockBean("暂未开课", rspLessonDsc.message));
                }
            }

            @Override
            public void onFailure(int rspCode, int errno, String errmsg) {
                // A failure keeps any cached header on screen and does not clear the cache.
                mLoadingView.setVisibility(GONE);
                mContentView.setVisibility(VISIBLE);
            }
        });
    }


}
