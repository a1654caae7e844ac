/*
 * Fragment that lists the signed-in user's purchased orders of one order type. The owner calls
 * setTitles before the fragment is shown, to set the type sent to the server and the title read
 * back by getTitle. The list loads once the host activity is created and again on every
 * EbusPayResult event. Each load goes through requestBuyOrderList, which shows only the loading
 * view, then shows either the order list or the empty view. The fragment is registered with the
 * event bus from onCreate to onDestroy.
 */
package com.brivotra.order;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.dinus.com.loadingdrawable.LoadingView;

import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.module.login.bean.RspUserInfo;
import cn.com.dk.module.pay.bean.ebus.EbusPayResult;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.sapp.HttpRsp;
import cn.com.brivotra.R;
import cn.com.velrabex.mod.mid.bean.RspBuyOrderList;

import com.brivotra.network.DKMineHttpImpl;

public class OrderFragment extends Fragment {
    private String mTitle;
    private boolean mIsEntry;
    private Activity mContext;

    private boolean mIsLogin;
    private int mType;

    private LoadingView mLoadingView;
    private ListView mListView;
    private TextView mEmptyView;

    /**
     * The type is sent as the order-list filter on each request, so calls after a load take effect
     * on the next reload.
     */
    public void setTitles(int type, String title) {
        mType = type;
        mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mIsEntry = true;
        mContext = getActivity();

        EventBusManager.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        mIsEntry = false;
        EventBusManager.getInstance().unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Because no parent is given, the root's layout_* attributes from the XML are not applied
        // against the container.
        View view = inflater.inflate(R.layout.fragment_order_ly, null);

        mLoadingView = view.findViewById(R.id.order_loading_view);
        mListView = view.findViewById(R.id.order_list_view);
        mEmptyView = view.findViewById(R.id.order_empty_view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The first load runs here, after onCreateView has set up the three views that
        // requestBuyOrderList toggles.
        requestBuyOrderList();
    }

    /**
     * A payment result reloads the list so that a newly paid order shows up.
     */
    public void onEventMainThread(EbusPayResult payResult) {
        requestBuyOrderList();
    }

    private void requestBuyOrderList() {
        // Hiding the list and empty views first means a reload never shows stale rows while
        // waiting.
        mLoadingView.setVisibility(View.VISIBLE);

        mListView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.GONE);

        // The request uses the stored user's token and the type as a decimal string, for example 2
        // becomes "2".
        RspUserInfo userInfo = DKUserManager.getInstances().getUserInfo(mContext);
        DKMineHttpImpl.requestBuyOrderList(mContext,
                userInfo.token,
                String.valueOf(mType),
                new OnCommonCallBack<RspBuyOrderList>() {
                    @Override
                    public void onSuccess(int code, RspBuyOrderList rspBuyOrderList) {
                        // A null response, a null order list and an empty order list all end in
                        // the empty view.
                        if (rspBuyOrderList == null ||
                                rspBuyOrderList.orders == null || rspBuyOrderList.orders.size() == 0) {
                            mLoadingView.setVisibility(View.GONE);

                            mListView.setVisibility(View.GONE);
                            mEmptyView.setVisibility(View.VISIBLE);

                            return;
                        }

                        mLoadingView.setVisibility(View.GONE);

                        mListView.setVisibility(View.VISIBLE);
                        mEmptyView.setVisibility(View.GONE);

                        // Each successful load builds a new adapter that replaces the previous
                        // one.
                        OrderAdapter adapter = new OrderAdapter(mContext, rspBuyOrderList.orders);
                        mListView.setAdapter(adapter);
                    }

                    @Override
                    public void onFailure(int httpCode, int code, String message) {
                        // A failure shows the empty view instead of old rows, plus a tip built
                        // from the HTTP code, business code and message.
                        mEmptyView.setVisibility(View.VISIBLE);

                        mLoadingView.setVisibility(View.GONE);
                        mListView.setVisibility(View.GONE);

                        HttpRsp.showRspTip(mContext, httpCode, code, message);
                    }
                });
    }
}
