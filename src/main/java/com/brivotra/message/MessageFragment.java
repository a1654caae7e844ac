/*
 * Fragment that loads one category of messages and shows them in a RecyclerView, or shows an
 * empty-state text when there are none or the request fails. MessageActivity sets the category
 * through setTitles before the fragment reaches the pager. requestMessage runs once from
 * onActivityCreated, after onCreateView has found the views. It runs again on each
 * EbusMessageRefresh event received while the fragment is registered with EventBusManager, between
 * onCreate and onDestroy.
 */
package com.brivotra.message;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dinus.com.loadingdrawable.LoadingView;

import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.module.login.bean.RspUserInfo;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.sapp.HttpRsp;
import cn.com.brivotra.R;

import com.brivotra.bean.RspMessage;
import com.brivotra.bean.evenbus.EbusMessageRefresh;
import com.brivotra.network.DKMineHttpImpl;
import com.brivotra.order.MessageRVAdapter;

public class MessageFragment extends Fragment {
    /**
     * Message category, 1 to 3 as set by MessageActivity; each request sends it as a string, and
     * it is also passed to MessageRVAdapter.
     */
    private int mType;
    private String mTitle;
    private boolean mIsEntry;
    private boolean mIsLogin;
    private Activity mContext;
    private TextView mEmptyView;
    private LoadingView mLoadingView;
    private RecyclerView mListView;

    public void setTitles(int type, String title) {
        mType = type;
        mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIsEntry = true;
        // The Activity is kept for the request, the adapter, the layout manager and the error tip.
        mContext = getActivity();
        EventBusManager.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mIsEntry = false;
        EventBusManager.getInstance().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message_ly, null);
        mLoadingView = (LoadingView) view.findViewById(R.id.order_loading_view);
        mListView = (RecyclerView) view.findViewById(R.id.order_list_view);
        mEmptyView = (TextView) view.findViewById(R.id.order_empty_view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs here rather than in onCreate because the request first changes the views, which
        // exist only after onCreateView.
        requestMessage();
    }

    /**
     * 消息界面刷新
     */
    public void onEventMainThread(EbusMessageRefresh data) {
        requestMessage();
    }

    /**
     * Starts in the loading state and leaves the callback to choose one of two end states: the
     * list shown, or the empty text shown.
     */
    private void requestMessage() {
        mLoadingView.setVisibility(View.VISIBLE);
        mListView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.GONE);
        // The stored user info is dereferenced for its token with no null check, so a user must be
        // stored before this runs.
        RspUserInfo userInfo = DKUserManager.getInstances().getUserInfo(mContext);
        // mType is sent as text; for example, 2 becomes "2".
        DKMineHttpImpl.requestMessage(mContext, userInfo.token, String.valueOf(mType), new OnCommonCallBack<RspMessage>() {
            @Override
            public void onSuccess(int httpCode, RspMessage allInOne) {
                // A null body, null datas or an empty list all count as no messages and lead to
                // the empty view.
                if (allInOne != null && allInOne.datas != null && allInOne.datas.size() != 0) {
                    mLoadingView.setVisibility(View.GONE);
                    mListView.setVisibility(View.VISIBLE);
                    mEmptyView.setVisibility(View.GONE);
                    // A new adapter and layout manager are set on every successful load, so each
                    // refresh replaces the whole list.
                    MessageRVAdapter adapter = new MessageRVAdapter(allInOne.datas, mContext, mType);
                    mListView.setLayoutManager(new LinearLayoutManager(mContext));
                    mListView.setAdapter(adapter);
                } else {
                    mLoadingView.setVisibility(View.GONE);
                    mListView.setVisibility(View.GONE);
                    mEmptyView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(int httpCode, int errorNo, String strMsg) {
                // A failure also shows the empty view, plus a tip built from the HTTP code, the
                // error number and the message.
                mEmptyView.setVisibility(View.VISIBLE);
                mLoadingView.setVisibility(View.GONE);
                mListView.setVisibility(View.GONE);
                HttpRsp.showRspTip(mContext, httpCode, errorNo, strMsg);
            }
        });
    }

}
