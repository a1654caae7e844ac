/*
 * Lets the user enter a title and description for each selected media item before submission. The
 * items arrive as a list of SubmitTaskAvsBean through the static setDatas, which must be called
 * before the screen starts. The submit button first checks that every item has a title and
 * serializes media id, title and description into a JSON array string. It then converts the items
 * into DynamicItemBean previews stamped with the current user's name and avatar. Both go to
 * SubmitTaskAvsViewActivity together with the lesson task id. The screen registers on the event
 * bus and closes itself when an EventSubmitTaskAvs arrives.
 */
package com.course.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import cn.com.pririvia.R;
import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.dk.m2m.DKIntentFactory;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.module.login.bean.RspUserInfo;
import cn.com.dk.utils.FitStateUI;
import cn.com.obmevio.LogSys;
import cn.com.velrabex.mod.mid.bean.DynamicItemBean;
import cn.com.velrabex.mod.mid.bean.eventbus.EventSubmitTaskAvs;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.course.adapter.SubmitTaskAvsTitleDesAdapter;
import com.course.bean.SubmitTaskAvsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 填写标题描述
 */

public class SubmitTaskAvsTitleDesActivity extends DKBaseActivity {
    private Context mContext;
    private boolean mIsEntry;
    private SubmitTaskAvsTitleDesAdapter mAdapter;
    private ListView mListView;
    private Button mBtnView;
    /**
     * Static, so setDatas must run before this activity is created. The adapter is given this same
     * list, and the submit handler reads it again at click time.
     */
    private static List<SubmitTaskAvsBean> mDatas;
    private String mLessonTaskId;

    @Override
    public int getContainerView() {
        return R.layout.activity_submit_task_avs_title_des;
    }

    @Override
    public boolean isShowToolBar() {
        return false;
    }

    public static void setDatas(List<SubmitTaskAvsBean> datas) {
        mDatas = datas;
    }

    @Override
    protected void initViews(View savedInstanceState) {
        mIsEntry = true;
        mContext = this;
        FitStateUI.setImmersionStateMode(this);

        // Lesson task id, forwarded unchanged into the preview screen's intent.
        mLessonTaskId = getIntent().getStringExtra("DKIntentFactory.EXTRANS_KEY1");

        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mListView = (ListView) findViewById(R.id.lesson_detail_listview);
        mBtnView = (Button) findViewById(R.id.lesson_detail_btn);
        mBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A null or empty result means at least one item lacks a title, and nothing is
                // forwarded.
                String jsonStr = checkEditViewsInput();
                if (TextUtils.isEmpty(jsonStr)) {
                    ToastUtil.show(mContext, "请完善标题！");
                    return;
                }
                LogSys.w("checkEditViewsInput jsonStr:" + jsonStr);

                // The static hand-off must come before startActivity so the preview's initViews
                // finds the data. Passing false selects the media submission request instead of
                // the text one.
                SubmitTaskAvsViewActivity.setDatas(covertViewBean(mDatas), jsonStr, false);
                startActivity(DKIntentFactory.obtainSubmitTaskAvsView(mLessonTaskId));
            }
        });

        mAdapter = new SubmitTaskAvsTitleDesAdapter(mContext, mDatas);
        mListView.setAdapter(mAdapter);
    }

    /**
     * Builds one preview item per bean, keeping the list order. It returns null, not an empty
     * list, for null or empty input. Every item gets the same user name and avatar from the
     * logged-in user info and a fixed time string from resources.
     */
    private List<DynamicItemBean> covertViewBean(List<SubmitTaskAvsBean> lst) {
        List<DynamicItemBean> temp = new ArrayList<>();
        if (null == lst || 0 == lst.size()) {
            return null;
        }
        RspUserInfo rspUserInfo = DKUserManager.getInstances().getUserInfo(mContext);
        for (SubmitTaskAvsBean bean : lst) {
            DynamicItemBean dibi = new DynamicItemBean();
            dibi.userName = rspUserInfo.username;
            dibi.headimgurl = rspUserInfo.headimgurl;
            dibi.time = mContext.getString(R.string.task_view_time_str);
            dibi.type = bean.type;
            dibi.url = bean.localPath;
            dibi.coverDrawable = bean.coverDrawable;
            // The duration is narrowed to int for the preview's length field.
            dibi.timingLength = (int)(bean.duration);
            dibi.brief = bean.editTitle;
            dibi.desc = bean.editDes;
            temp.add(dibi);
        }
        return temp;
    }

    /**
     * Returns null at the first bean with an empty title. Otherwise it returns a JSON array of
     * objects with media_id, title and desp keys, in list order. An empty description is accepted.
     * An empty list yields "[]", which is not empty text, so it passes the caller's check.
     */
    private String checkEditViewsInput() {
        JSONArray valuesArray = new JSONArray();
        for (int i = 0, size = mDatas.size(); i < size; i++) {
            SubmitTaskAvsBean bean = mDatas.get(i);
            if (TextUtils.isEmpty(bean.editTitle)) {
                return null;
            }
            JSONObject posObj = new JSONObject();
            posObj.put("media_id", bean.videoId);
            posObj.put("title", bean.editTitle);
            posObj.put("desp", bean.editDes);
            valuesArray.add(posObj);
        }

        return valuesArray.toString();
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
        EventBusManager.getInstance().unregister(this);
        mIsEntry = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Pairs with the unregister in onDestroy. Without it, onEventMainThread would never
        // receive submission events.
        super.onCreate(savedInstanceState);
        EventBusManager.getInstance().register(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Closes this step as well once the preview screen reports a successful submission.
     */
    public void onEventMainThread(EventSubmitTaskAvs onEvent) {
        finish();
    }

    @Override
    public boolean isEmbedProgressLayout() {
        return false;
    }

    @Override
    public String obtainToolBarTitle() {
        return "";
    }

}
