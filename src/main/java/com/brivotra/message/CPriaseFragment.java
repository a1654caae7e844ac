/*
 * Fragment that inflates the message layout into a loading view, a list and an empty-state text,
 * and stays subscribed to EventBusManager from onCreate to onDestroy. When an EbusPayResult
 * arrives, onEventMainThread calls requestBuyOrderList, which puts the screen into its loading
 * state: the spinner is shown and the list and the empty text are hidden.
 */
package com.brivotra.message;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.dinus.com.loadingdrawable.LoadingView;

import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.module.pay.bean.ebus.EbusPayResult;
import cn.com.brivotra.R;

public class CPriaseFragment extends Fragment {
    private String mTitle;
    private RecyclerView mListView;
    private boolean mIsEntry;
    private boolean mIsLogin;
    private Context mContext;
    private TextView mEmptyView;
    private LoadingView mLoadingView;

    public void setTitles(String title) {
        mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIsEntry = true;
        mContext = getContext();
        // Paired with unregister in onDestroy, so the fragment receives no events after it is
        // destroyed.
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
        // The three ids looked up below come from this layout; findViewById returns null for any
        // id the layout lacks.
        View view = inflater.inflate(R.layout.fragment_message_ly, null);
        mLoadingView = (LoadingView) view.findViewById(R.id.order_loading_view);
        mListView = (RecyclerView) view.findViewById(R.id.order_list_view);
        mEmptyView = (TextView) view.findViewById(R.id.order_empty_view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * 收到支付结果通知后刷新界面
     */
    public void onEventMainThread(EbusPayResult data) {
        requestBuyOrderList();
    }

    private void requestBuyOrderList() {
        // After these three calls only the loading view is visible; the fields must already have
        // been set by onCreateView.
        mLoadingView.setVisibility(View.VISIBLE);
        mListView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.GONE);
    }


}
