/*
 * Shows a list of coupons and reports the one the user picks. The caller fills the list through
 * the static setDatas before this screen opens, and initViews binds the adapter to that list.
 * Selection changes arrive as EbusItemSelCounpon events, and the handler sets the isSel flags on
 * the shared items. The confirm button looks for the flagged item, posts its id in an
 * EbusCounponRefresh event and closes the screen. Event-bus registration covers the span from
 * onCreate to onDestroy.
 */
package com.brivotra.order;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.dk.utils.FitStateUI;
import cn.com.brivotra.R;

import com.brivotra.adapter.OrderCounponAdapter;
import com.brivotra.bean.RspOrderMCounponList;
import com.brivotra.bean.evenbus.EbusCounponRefresh;
import com.brivotra.bean.evenbus.EbusItemSelCounpon;

import java.util.List;

public class OrderCounponActivity extends DKBaseActivity {

    private Context mContext;

    ListView mListView;
    OrderCounponAdapter mAdapter;

    /**
     * Static and shared: setDatas stores the caller's list reference, so isSel changes made here
     * are changes to the caller's item objects.
     */
    public static List<RspOrderMCounponList.Item> mDatas;
    private boolean mIsEntry;

    String mLessonid = null;

    @Override
    public int getContainerView() {
        return R.layout.activity_order_counpon;
    }

    @Override
    protected void initViews(View diView) {
        mIsEntry = true;

        mContext = this;
        FitStateUI.setImmersionStateMode(this);

        mLessonid = getIntent().getStringExtra("DKIntentFactory.EXTRANS_KEY1");

        // Tapping the outer layout closes the screen without posting, so listeners keep their
        // current coupon.
        findViewById(R.id.order_counpon_ly).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mListView = findViewById(R.id.order_counpon_listview);

        findViewById(R.id.order_counpon_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String id = checkBtnState();
                // An empty id means nothing was selected. The screen then stays open and shows a
                // toast prompting a choice.
                if (TextUtils.isEmpty(id)) {
                    ToastUtil.show(mContext, "请选择优惠券！");
                    return;
                }

                EventBusManager.getInstance().post(new EbusCounponRefresh(id));
                finish();
            }
        });

        mAdapter = new OrderCounponAdapter(mContext, mDatas);
        mListView.setAdapter(mAdapter);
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
    public boolean isEmbedProgressLayout() {
        return false;
    }

    public static void setDatas(List<RspOrderMCounponList.Item> datas) {
        mDatas = datas;
    }

    /**
     * Returns the id of the first item with isSel set. For example, flags false,true,false return
     * the second item's id. Returns null for a null list, an empty list or no selection.
     */
    private String checkBtnState() {
        if (mDatas != null && mDatas.size() != 0) {
            for (RspOrderMCounponList.Item item : mDatas) {
                if (item.isSel) {
                    return item.id;
                }
            }
        }

        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mIsEntry = false;
        EventBusManager.getInstance().unregister(this);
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
     * Single-select update: index 2 in a list of four gives flags false,false,true,false. An index
     * outside the list clears every flag. With a null or empty list nothing changes and the
     * adapter is not refreshed.
     */
    public void onEventMainThread(EbusItemSelCounpon selCounpon) {
        if (mDatas != null && mDatas.size() != 0) {
            for (int i = 0; i < mDatas.size(); i++) {
                mDatas.get(i).isSel = (i == selCounpon.index);
            }

            mAdapter.notifyDataSetChanged();
        }

    }
}
