/*
 * Shows the comment list for one item whose id arrives as an intent extra. initViews reads the id,
 * binds the views and calls requestComments. That method either fills the ListView with a fresh
 * adapter or shows a toast and the empty view. The activity registers with the event bus in
 * onCreate and unregisters in onDestroy. Any EbusCommentRefresh delivered between those two calls
 * reloads the list through the same request path.
 */
package com.home.acticity;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.dinus.com.loadingdrawable.LoadingView;

import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.dialog.DKDialog;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.sapp.HttpRsp;
import cn.com.dk.utils.FitStateUI;
import cn.com.meldario.R;
import cn.com.velrabex.mod.mid.bean.RspLessonCommentList;

import com.home.adapter.DmcCommentsAdapter;
import com.home.eventbus.EbusCommentRefresh;
import com.home.network.ClassHttpImpl;

/**
 * 活动说明:评论
 **/

public class CommentActivity extends DKBaseActivity {
    private Activity mContext;
    /**
     * Read from the intent under the literal key "DKIntentFactory.EXTRANS_KEY1", with no default
     * value, and passed unchanged to the comment-list request.
     */
    private String mNewsId;
    private ListView mListView;
    private TextView mEmptyView;
    private LoadingView mLoadingView;
    private boolean mIsEntry;

    @Override
    public int getContainerView() {
        return R.layout.activity_comment;
    }

    /**
     * 初始化视图的入口
     */
    @Override
    protected void initViews(View contentView) {
        mIsEntry = true;
        mContext = this;

        FitStateUI.setImmersionStateMode(this);
        // The sending page must put the id under exactly this string key for it to be found here.
        mNewsId = getIntent().getStringExtra("DKIntentFactory.EXTRANS_KEY1");
        //退出
        View imgBackView = findViewById(R.id.imgBack);
        imgBackView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });
        mEmptyView = findViewById(R.id.comment_empty_view);
        mLoadingView = findViewById(R.id.comment_loading_view);

        mListView = findViewById(R.id.comment_listview);

        requestComments();

    }

    /**
     * Every call, whether from initViews or from a refresh event, first resets the page to the
     * loading state, hiding both the list and the empty view.
     */
    private void requestComments() {
        mEmptyView.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.VISIBLE);
        mListView.setVisibility(View.GONE);

        String token = DKUserManager.getInstances().getUserInfo(mContext).token;
        ClassHttpImpl.requestLessonCommentList(mContext,mNewsId, token, new OnCommonCallBack<RspLessonCommentList>() {
            @Override
            public void onSuccess(int pageTag, RspLessonCommentList rspData) {
                // Both callbacks dismiss DKDialog's wait dialog before they update the views.
                DKDialog.dismissWaitDialog();

                // A null response, a null list and a list with zero items all take the else
                // branch, which shows a toast and the empty view.
                if (rspData!=null&&rspData.datas!=null&&rspData.datas.size()!=0){
                    DmcCommentsAdapter adapter = new DmcCommentsAdapter(mContext,rspData.datas, new DmcCommentsAdapter.ItfOnClickListener() {
                        @Override
                        public void dkOnClick(int pos) {
                        }
                    });
                    mListView.setAdapter(adapter);
                    mEmptyView.setVisibility(View.GONE);
                    mLoadingView.setVisibility(View.GONE);
                    mListView.setVisibility(View.VISIBLE);
                }else {
                    //如果为空，提示用户数据拉去失败
                    ToastUtil.show(mContext,mContext.getString(R.string.cls_dmc_load_comment_err_txt));
                    mEmptyView.setVisibility(View.VISIBLE);
                    mLoadingView.setVisibility(View.GONE);
                    mListView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int pageTag, int code, String errMsg) {
                DKDialog.dismissWaitDialog();
                // Shows the server or network tip, then leaves only the empty view visible.
                HttpRsp.showRspTip(mContext,pageTag,code,errMsg);
                mEmptyView.setVisibility(View.VISIBLE);
                mLoadingView.setVisibility(View.GONE);
                mListView.setVisibility(View.GONE);
            }
        });

    }



    //EventBus
    public void onEventMainThread(EbusCommentRefresh refresh) {
        requestComments();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the register call in onCreate, so the activity receives no refresh events
        // after it is destroyed.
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
     * 是否嵌入内容区域
     */
    @Override
    public boolean isEmbedProgressLayout() {
        return false;
    }


    /**
     * 表示本页是否包含头导航条
     */
    @Override
    public boolean isShowToolBar() {
        return false;
    }

    /**
     * 获取导航条标题的方法
     */
    @Override
    public String obtainToolBarTitle() {
        return "";
    }


}
