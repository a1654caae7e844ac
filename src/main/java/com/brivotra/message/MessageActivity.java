/*
 * Activity with a back button and a sliding tab strip over a ViewPager that shows three
 * MessageFragment pages. loadDatas fills mTitles and mFragments in parallel and gives each
 * fragment a type from 1 to 3. initViews must call it before the pager adapter is attached,
 * because MyPagerAdapter reads both collections by position. onTabSelect and onTabReselect only
 * log the position.
 */
package com.brivotra.message;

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
import cn.com.obmevio.LogSys;
import cn.com.brivotra.R;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.utils.ViewFindUtils;

import java.util.ArrayList;

public class MessageActivity extends DKBaseActivity implements OnTabSelectListener {
    private Context mContext;
    private boolean mIsEntry;
    private SlidingTabLayout mSTabLayout;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Fixed at three entries; getPageTitle indexes it by pager position, so it needs one slot for
     * each fragment in mFragments.
     */
    private final String[] mTitles = new String[3];

    @Override
    public int getContainerView() {
        return R.layout.activity_message;
    }

    /**
     * Appends three fragments to mFragments, so it is meant to run once. Types 1, 2 and 3 follow
     * tab order, and each becomes the type that its MessageFragment sends with its request.
     */
    private void loadDatas() {
        mTitles[0] = "评论和赞";
        mTitles[1] = "问题反馈";
        mTitles[2] = "系统消息";

        MessageFragment fragment = new MessageFragment();
        fragment.setTitles(1, mTitles[0]);
        mFragments.add(fragment);

        MessageFragment fragment2 = new MessageFragment();
        fragment2.setTitles(2, mTitles[1]);
        mFragments.add(fragment2);

        MessageFragment fragment3 = new MessageFragment();
        fragment3.setTitles(3, mTitles[2]);
        mFragments.add(fragment3);
    }

    @Override
    protected void initViews(View view) {
        mIsEntry = true;
        mContext = this;
        FitStateUI.setImmersionStateMode(this);

        loadDatas();

        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mSTabLayout = (SlidingTabLayout) findViewById(R.id.order_stab_view);
        ViewPager vp = ViewFindUtils.find(getWindow().getDecorView(), R.id.order_pager_view);
        // The pager reads mFragments through getCount as soon as this adapter is set, which is why
        // loadDatas runs first.
        vp.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // setViewPager needs the adapter already on the pager, and the tab titles come from its
        // getPageTitle.
        mSTabLayout.setViewPager(vp);
        vp.setCurrentItem(0);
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
    protected void onCreate(Bundle savedInstanceState) {
        // The pager shows the fragments of mFragments, which setTitles gave their types, so none
        // is restored from a saved state.
        super.onCreate(null);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onTabSelect(int position) {
        LogSys.w("onTabSelect position:" + position);
    }

    @Override
    public void onTabReselect(int position) {
        LogSys.w("onTabReselect position:" + position);
    }

    /**
     * These three hooks tell DKBaseActivity to use no embedded progress layout, no toolbar and an
     * empty toolbar title.
     */
    @Override
    public boolean isEmbedProgressLayout() {
        return false;
    }

    @Override
    public boolean isShowToolBar() {
        return false;
    }

    @Override
    public String obtainToolBarTitle() {
        return "";
    }

    /**
     * Serves the prebuilt fragments by position. FragmentPagerAdapter calls getItem only for
     * positions whose fragment the FragmentManager does not already hold, so on first creation the
     * instances in mFragments are the ones shown.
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
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
