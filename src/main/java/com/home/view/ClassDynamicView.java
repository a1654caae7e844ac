/*
 * Hosts a frame that shows one of two `DmcFragment2` instances: class (tag 1) or mine (tag 2).
 * Each `switchTag` overload creates the requested fragment on first use, keeps it in a field and
 * replaces the frame's content with it. One overload uses a fragment's child manager and the other
 * uses an activity's manager, but both share the same cached fragments. `currentTag` records which
 * fragment is shown, so `addNextClassData` asks that one for more data, while `refreshClassData`
 * reloads only the class fragment.
 */
package com.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;

import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.module.login.bean.RspUserInfo;
import cn.com.dk.tab.TabFragment;
import cn.com.meldario.R;

import com.home.fragment.DmcFragment2;

/**
 * 课程动态列表视图
 *
 */
public class ClassDynamicView extends LinearLayout {
    private Context mContext;

    /**
     * Created on the first switch to its tag and reused afterwards, so switching back shows the
     * same instance.
     */
    DmcFragment2 mClsDmcFragment = null;
    DmcFragment2 mMineDmcFragment = null;

    // 1：班级，2：我的
    private int currentTag = 1;

    public ClassDynamicView(Context context) {
        super(context);
        mContext = context;
        installView();
    }

    public ClassDynamicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        installView();
    }

    public ClassDynamicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        installView();
    }



    /**
     * 创建界面
     */
    private void installView() {
        LayoutInflater.from(getContext()).inflate(R.layout.class_lesson_newslist, this);

    }

    public void switchTag(TabFragment fragment,int tag) {
        FragmentTransaction tran = fragment.getChildFragmentManager().beginTransaction();

        // A tag other than 1 or 2 leaves `currentTag` and the frame unchanged; the transaction
        // begun above is never committed.
        if (1 == tag ) {

            if (null == mClsDmcFragment ) {
                mClsDmcFragment = DmcFragment2.Companion.newInstance(tag);
            }
            currentTag = 1;
            // `replace` removes whatever fragment is in the frame before adding this one, and
            // `commit` schedules the change rather than applying it at once.
            tran.replace(R.id.lesson_task_frame_layout, mClsDmcFragment).commit();

        } else if (2 == tag ) {

            if (null == mMineDmcFragment ) {
                mMineDmcFragment = DmcFragment2.Companion.newInstance(tag);
            }
            currentTag = 2;
            tran.replace(R.id.lesson_task_frame_layout, mMineDmcFragment).commit();
        }

    }

    /**
     * Same switch, but through the activity's fragment manager.
     */
    public void switchTag(DKBaseActivity activity,int tag) {
        // The cache fields are the same ones the other overload uses, so a fragment created
        // through one overload is reused by the other.
        FragmentTransaction tran = activity.getSupportFragmentManager().beginTransaction();

        if (1 == tag ) {

            if (null == mClsDmcFragment ) {
                mClsDmcFragment = DmcFragment2.Companion.newInstance(tag);
            }
            currentTag = 1;
            tran.replace(R.id.lesson_task_frame_layout, mClsDmcFragment).commit();

        } else if (2 == tag ) {

            if (null == mMineDmcFragment ) {
                mMineDmcFragment = DmcFragment2.Companion.newInstance(tag);
            }
            currentTag = 2;
            tran.replace(R.id.lesson_task_frame_layout, mMineDmcFragment).commit();
        }

    }




    /**
     * 刷新数据
     */
    public void refreshClassData() {
        // This does nothing until a switch to tag 1 has created the class fragment.
        if (null != mClsDmcFragment) {
            mClsDmcFragment.startLoadData();
        }
    }


    /**
     * 加载更多
     */
    public void addNextClassData() {
        // The user info is read once and handed to whichever fragment is current; if that fragment
        // has not been created yet, nothing is requested.
        RspUserInfo rspUserInfo = DKUserManager.getInstances().getUserInfo(getContext());

        if (1 == currentTag ) {
            if (null != mClsDmcFragment) {
                mClsDmcFragment.requestDmcData2(rspUserInfo);
            }

        } else if (2 == currentTag) {
            if (null != mMineDmcFragment) {
                mMineDmcFragment.requestDmcData2(rspUserInfo);
            }

        }

    }

    public void hideTabLayout(){
        // Hides the title bar row inside the inflated layout.
        findViewById(R.id.lesson_task_titlebar_ly).setVisibility(View.GONE);
    }

}
