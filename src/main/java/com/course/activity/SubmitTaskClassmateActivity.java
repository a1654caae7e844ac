/*
 * Screen for writing reviews of classmates on one lesson task: it loads the classmate list for the
 * task id from the intent and the user's current lesson, shows one of three states, and submits
 * every non-empty review as a JSON array. It stays registered on the event bus from initViews to
 * onDestroy, so an EventTaskClassmateRefresh reloads the list; a successful submit posts
 * EventSubmitTaskClassmate and closes the screen.
 */
package com.course.activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.course.adapter.SubmitTaskClassmateAdapter;
import com.course.bean.RspLessonDetailClassmate;
import com.course.bean.event.EventTaskClassmateRefresh;
import com.course.network.CourseHttpImpl;

import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.dk.m2m.DKIntentFactory;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.sapp.HttpRsp;
import cn.com.pririvia.R;
import cn.com.pririvia.databinding.ActivitySubmitTaskClassmateBinding;
import cn.com.velrabex.mod.mid.bean.eventbus.EventSubmitTaskClassmate;

/** 同桌互检：给同学写点评，提交为 [{member_id, content}]。 */
public class SubmitTaskClassmateActivity extends DKBaseActivity {
    private ActivitySubmitTaskClassmateBinding binding;
    private SubmitTaskClassmateAdapter mAdapter;
    private String mLessonTaskId;

    @Override
    public int getContainerView() {
        return R.layout.activity_submit_task_classmate;
    }

    @Override
    protected void initViews(View containerView) {
        binding = ActivitySubmitTaskClassmateBinding.bind(findViewById(R.id.submit_task_classmate_root));
        // The task id comes from EXTRANS_KEY1 and is sent with both the load and the submit
        // requests.
        mLessonTaskId = getIntent().getStringExtra(DKIntentFactory.EXTRANS_KEY1);
        binding.imgBack.setOnClickListener(v -> finish());
        binding.lessonDetailBtn.setOnClickListener(v -> submit());
        EventBusManager.getInstance().register(this);
        load();
    }

    private String lessonId() {
        // Appending an empty string turns the current lesson number into the string the requests
        // take.
        return DKUserManager.getInstances().getUserInfo(this).getCurrentLesson() + "";
    }

    /**
     * Exactly one of loading view, empty view and content is visible: loading wins, then empty,
     * e.g. (false, true) shows only the empty view.
     */
    private void showState(boolean loading, boolean empty) {
        binding.lessonDetailLoadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        binding.emptyView.setVisibility(!loading && empty ? View.VISIBLE : View.GONE);
        binding.lessonDetailContent.setVisibility(!loading && !empty ? View.VISIBLE : View.GONE);
    }

    private void load() {
        showState(true, false);
        CourseHttpImpl.requestLessonDetailClassmateNew(this, mLessonTaskId, lessonId(), new OnCommonCallBack<RspLessonDetailClassmate>() {
            @Override
            public void onSuccess(int code, RspLessonDetailClassmate bean) {
                // A null bean, null list or empty list all count as empty; a non-null bean still
                // fills the title and description.
                boolean empty = bean == null || bean.datas == null || bean.datas.isEmpty();
                showState(false, empty);
                if (bean == null) return;
                if (!TextUtils.isEmpty(bean.title)) binding.textView12.setText(bean.title);
                binding.submitTaskClassmateTitleDesView.setText(bean.content);
                if (empty) return;
                // The adapter is built only for a non-empty list, so submit finds nothing to send
                // until a list has loaded.
                mAdapter = new SubmitTaskClassmateAdapter(SubmitTaskClassmateActivity.this, bean.datas, null,
                        pos -> startActivity(DKIntentFactory.obtainPesonalDynamic(Integer.parseInt(mAdapter.getItem(pos).member_id))));
                binding.lessonDetailListview.setAdapter(mAdapter);
            }

            @Override
            public void onFailure(int code, int rspCode, String msg) {
                showState(false, true);
                HttpRsp.showRspTip(SubmitTaskClassmateActivity.this, code, rspCode, msg);
            }
        });
    }

    private void submit() {
        JSONArray arr = new JSONArray();
        // Reviews are read back from the adapter's items; a null adapter gives an empty array.
        for (int i = 0; mAdapter != null && i < mAdapter.getCount(); i++) {
            RspLessonDetailClassmate.Item item = mAdapter.getItem(i);
            // Items with no review text are left out; e.g. three classmates with only two reviews
            // give an array of two objects.
            if (TextUtils.isEmpty(item.editMsgStr)) continue;
            JSONObject o = new JSONObject();
            o.put("member_id", item.member_id);
            o.put("content", item.editMsgStr);
            arr.add(o);
        }
        if (arr.isEmpty()) {
            ToastUtil.show(this, "请填写同学点评");
            return;
        }
        // The button stays off while the request runs, so one tap sends only one submit; only a
        // failure turns it back on.
        binding.lessonDetailBtn.setEnabled(false);
        CourseHttpImpl.requestSubmitClassmate(this, mLessonTaskId, lessonId(), arr.toJSONString(), new OnCommonCallBack<Object>() {
            @Override
            public void onSuccess(int code, Object o) {
                EventBusManager.getInstance().post(new EventSubmitTaskClassmate());
                finish();
            }

            @Override
            public void onFailure(int code, int rspCode, String msg) {
                binding.lessonDetailBtn.setEnabled(true);
                HttpRsp.showRspTip(SubmitTaskClassmateActivity.this, code, rspCode, msg);
            }
        });
    }

    public void onEventMainThread(EventTaskClassmateRefresh event) {
        load();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusManager.getInstance().unregister(this);
    }
}
