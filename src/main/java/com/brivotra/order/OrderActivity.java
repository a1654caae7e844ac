/*
 * Order list screen with a sliding tab strip over a view pager, one OrderFragment per tab.
 * loadDatas maps three order filters to their titles and builds a fragment for each entry, handing
 * it the key and the title. The pager adapter then serves those fragments and reads each tab title
 * back from its fragment. initViews calls loadDatas before creating the adapter, because the
 * adapter's count and pages come straight from mFragments.
 */
package com.brivotra.order;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.utils.FitStateUI;
import cn.com.dk.view.YXueTitlebarView;
import cn.com.obmevio.LogSys;
import cn.com.brivotra.R;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.utils.ViewFindUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OrderActivity extends DKBaseActivity implements OnTabSelectListener {

    private boolean mIsEntry;
    private Context mContext;
    private SlidingTabLayout mSTabLayout;
    /**
     * Filled only by loadDatas and read by the pager adapter. The list is never cleared, so a
     * second loadDatas call would append three more fragments.
     */
    private ArrayList<OrderFragment> mFragments = new ArrayList<>();
    /**
     * Keys 0, 1 and 2 are the order types passed to the fragments. Because this is a HashMap, the
     * tab order follows its iteration order, not the order of the put calls.
     */
    private final Map<Integer, String> mTitles = new HashMap<>();

    @Override
    public int getContainerView() {
        return R.layout.activity_orderbuy_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The pager shows the fragments of mFragments, which setTitles gave their types, so none
        // is restored from a saved state.
        super.onCreate(null);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    private void loadDatas(){
        mTitles.put(0, "全部订单");
        mTitles.put(1, "未支付");
        mTitles.put(2, "已支付");
        for (Map.Entry<Integer, String> entry : mTitles.entrySet()){
            OrderFragment orderFragment = new OrderFragment();
            orderFragment.setTitles(entry.getKey(), entry.getValue());
            mFragments.add(orderFragment);
        }
    }

    @Override
    protected void initViews(View view) {
        mIsEntry = true;
        mContext = this ;
        FitStateUI.setImmersionStateMode(this);
        loadDatas();

        YXueTitlebarView lessonDetailTitlebar = (YXueTitlebarView) findViewById(R.id.lesson_detail_titlebar);
        lessonDetailTitlebar.setBackViewVisible(View.VISIBLE);
        lessonDetailTitlebar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lessonDetailTitlebar.setTitleMsg("我的订单");

        mSTabLayout = (SlidingTabLayout)findViewById(R.id.order_stab_view);
        ViewPager pager = ViewFindUtils.find(getWindow().getDecorView(), R.id.order_pager_view);
        pager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // The tab strip is attached after the adapter is set, since it builds its tabs from the
        // pager's adapter and page titles; the pager then starts on the first tab.
        mSTabLayout.setViewPager(pager);
        pager.setCurrentItem(0);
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
        mIsEntry = false;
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

    /**
     * Both tab callbacks only log the position; page changes come from the pager bound in
     * initViews.
     */
    @Override
    public void onTabSelect(int position) {
        LogSys.w("onTabSelect position:"+position);
    }

    @Override
    public void onTabReselect(int position) {
        LogSys.w("onTabReselect position:"+position);
    }

    /**
     * getItem returns the prebuilt instances from mFragments by index, so the adapter creates no
     * fragments of its own.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragments.get(position).getTitle();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
