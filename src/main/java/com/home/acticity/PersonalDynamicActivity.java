/*
 * Hosts PersonalDnyFragment for a single member whose id comes from the intent. initViews reads
 * that id, wires the back button, configures the fragment with setType and places it in the frame
 * layout in one transaction.
 */
package com.home.acticity;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.utils.FitStateUI;
import cn.com.meldario.R;

import com.home.fragment.PersonalDnyFragment;

/**
 * 活动说明: 个人详情
 **/

public class PersonalDynamicActivity extends DKBaseActivity {
    private Context mContext;
    private int mMemberId;
    private boolean mIsEntry;

    @Override
    public int getContainerView() {
        return R.layout.activity_personal_dynamic;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * 初始化视图的入口
     */
    @Override
    protected void initViews(View contentView) {
        mIsEntry = true;
        mContext = this;

        FitStateUI.setImmersionStateMode(this);
        // Defaults to 0 when the extra is missing, and that value is passed on to the fragment
        // unchanged.
        mMemberId = getIntent().getIntExtra("DKIntentFactory.EXTRANS_KEY1",0);

        //退出
        View imgBackView = findViewById(R.id.imgBack);
        imgBackView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });
        //动态 Fragment
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        PersonalDnyFragment dk = new PersonalDnyFragment();
        // setType is called before the transaction commits, so the fragment already holds the
        // member id when it is attached.
        dk.setType(3,mMemberId);
        // replace swaps out any fragment already in the frame, so only one copy of the dynamic
        // fragment is shown.
        ft.replace(R.id.lesson_task_frame_layout,dk).commit();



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
