/*
 * Screen for reviewing a class's posted dynamics on one lesson task: it loads the dynamic list,
 * keeps the response in mBean, and submits every item that has review text as a JSON array of
 * news_id and content. The rows come from a list-style adapter, which ListBridge wraps so it can
 * run inside a RecyclerView. A successful submit posts EventSubmitTaskDynamic and closes the
 * screen; a failure shows the server tip and turns the button back on.
 */
package com.course.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.course.adapter.SubmitTaskDynamicAdapter;
import com.course.bean.RspLessonDetailDynamic;
import com.course.network.CourseHttpImpl;

import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.dk.m2m.DKIntentFactory;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.sapp.HttpRsp;
import cn.com.pririvia.R;
import cn.com.pririvia.databinding.ActivitySubmitTaskDynamicBinding;
import cn.com.velrabex.mod.mid.bean.DynamicItemBean;
import cn.com.velrabex.mod.mid.bean.eventbus.EventSubmitTaskDynamic;

/** 点评动态：给班级的音视频动态写点评，提交为 [{news_id, content}]。 */
public class SubmitTaskDynamicActivity extends DKBaseActivity {
    private ActivitySubmitTaskDynamicBinding binding;
    private RspLessonDetailDynamic mBean;
    private String mLessonTaskId;

    @Override
    public int getContainerView() {
        return R.layout.activity_submit_task_dynamic;
    }

    @Override
    protected void initViews(View containerView) {
        binding = ActivitySubmitTaskDynamicBinding.bind(findViewById(R.id.submit_task_dynamic_root));
        mLessonTaskId = getIntent().getStringExtra(DKIntentFactory.EXTRANS_KEY1);
        binding.imgBack.setOnClickListener(v -> finish());
        binding.lessonDetailBtn.setOnClickListener(v -> submit());
        // A RecyclerView shows nothing without a layout manager, so it is set before any adapter.
        binding.lessonDetailListview.setLayoutManager(new LinearLayoutManager(this));
        load();
    }

    private String lessonId() {
        return DKUserManager.getInstances().getUserInfo(this).getCurrentLesson() + "";
    }

    private void showState(boolean loading, boolean empty) {
        binding.lessonDetailLoadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        binding.courseEmptyView.setVisibility(!loading && empty ? View.VISIBLE : View.GONE);
        binding.lessonDetailContent.setVisibility(!loading && !empty ? View.VISIBLE : View.GONE);
    }

    private void load() {
        showState(true, false);
        CourseHttpImpl.requestLessonDetailDynamic(this, mLessonTaskId, lessonId(), new OnCommonCallBack<RspLessonDetailDynamic>() {
            @Override
            public void onSuccess(int code, RspLessonDetailDynamic bean) {
                // Null bean, null list and empty list all show the empty view.
                boolean empty = bean == null || bean.datas == null || bean.datas.isEmpty();
                showState(false, empty);
                if (bean == null) return;
                // Kept only for a non-null bean; submit reads the review text from these same item
                // objects, which were also handed to the adapter.
                mBean = bean;
                if (!TextUtils.isEmpty(bean.title)) binding.textView12.setText(bean.title);
                binding.submieTaskDynamicContentTxt.setText(bean.content);
                // The list adapter is set only when there are items.
                if (!empty) binding.lessonDetailListview.setAdapter(new ListBridge(
                        new SubmitTaskDynamicAdapter(SubmitTaskDynamicActivity.this, bean.datas, null)));
            }

            @Override
            public void onFailure(int code, int rspCode, String msg) {
                showState(false, true);
                HttpRsp.showRspTip(SubmitTaskDynamicActivity.this, code, rspCode, msg);
            }
        });
    }

    private void submit() {
        JSONArray arr = new JSONArray();
        // Before any load succeeds mBean is null and the loop adds nothing.
        for (int i = 0; mBean != null && mBean.datas != null && i < mBean.datas.size(); i++) {
            DynamicItemBean item = mBean.datas.get(i);
            // Items whose review is empty are skipped; if none remain, a toast asks for a review
            // and nothing is sent.
            if (TextUtils.isEmpty(item.editMsgStr)) continue;
            JSONObject o = new JSONObject();
            o.put("news_id", item.news_id);
            o.put("content", item.editMsgStr);
            arr.add(o);
        }
        if (arr.isEmpty()) {
            ToastUtil.show(this, "请填写动态点评");
            return;
        }
        // Disabled until the request ends, which stops a second tap from sending again.
        binding.lessonDetailBtn.setEnabled(false);
        CourseHttpImpl.requestSubmitDynamic(this, mLessonTaskId, lessonId(), arr.toJSONString(), new OnCommonCallBack<Object>() {
            @Override
            public void onSuccess(int code, Object o) {
                EventBusManager.getInstance().post(new EventSubmitTaskDynamic());
                finish();
            }

            @Override
            public void onFailure(int code, int rspCode, String msg) {
                binding.lessonDetailBtn.setEnabled(true);
                HttpRsp.showRspTip(SubmitTaskDynamicActivity.this, code, rspCode, msg);
            }
        });
    }

    /** 列表是 RecyclerView，行由 SubmitTaskDynamicAdapter 的 getView 给出。 */
    private static class ListBridge extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Rows, counts and view types all come from this adapter; ListBridge holds no data itself.
         */
        private final SubmitTaskDynamicAdapter adapter;

        ListBridge(SubmitTaskDynamicAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public int getItemViewType(int position) {
            // Passing the view type on means RecyclerView only reuses a holder for a row of the
            // same type, so the old child handed to getView as convertView fits that type.
            return adapter.getItemViewType(position);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each holder is an empty frame; the real row view is put inside it on bind.
            FrameLayout frame = new FrameLayout(parent.getContext());
            // Full width and as tall as its row.
            frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(frame) {};
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            FrameLayout frame = (FrameLayout) holder.itemView;
            View old = frame.getChildCount() > 0 ? frame.getChildAt(0) : null;
            // The current child, or null on first bind, goes in as convertView, as a list view
            // would pass it.
            View row = adapter.getView(position, old, frame);
            // If getView reused the old view it is already in the frame; a new view replaces
            // whatever the frame held.
            if (row != old) {
                frame.removeAllViews();
                frame.addView(row);
            }
        }

        @Override
        public int getItemCount() {
            return adapter.getCount();
        }
    }
}
