/*
 * Shows the signed-in user's teachers and classmates in two grids, both filled from a single
 * network request. initViews binds the views and wires the back button and the classmate tap, then
 * calls requestClassmateAndTeacher. That method shows the loading view, fetches with the user's
 * token, and uses the response to switch between a page-wide empty view, the content area, and a
 * separate empty view for each grid. The classmate list is kept in mClassmates so that a tapped
 * grid position can be turned into a member id and opened as that member's personal dynamic page.
 */
package com.home.acticity;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ScrollView;
import android.widget.TextView;

import app.dinus.com.loadingdrawable.LoadingView;

import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.m2m.DKIntentFactory;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.sapp.HttpRsp;
import cn.com.dk.utils.FitStateUI;
import cn.com.dk.view.DKGridView;
import cn.com.meldario.R;
import cn.com.obmevio.LogSys;

import com.home.adapter.ClassmateAdapter;
import com.home.adapter.TeacherAdapter;
import com.home.bean.RspLessonCAT;
import com.home.network.ClassHttpImpl;

import java.util.List;

/**
 * 活动说明:同学老师界面
 **/

public class ClassmateAndTeacherActivity extends DKBaseActivity {
    /**
     * The activity itself, assigned in initViews and used as the context for the request, both
     * adapters and starting the personal page.
     */
    private Activity mContext;
    private ScrollView mContentLy;
    private TextView mContetEmptyView;
    private TextView mClassmateEmptyView;
    private TextView mTeacherEmptyView;
    private DKGridView mTeacherGridView;
    private DKGridView mClassmateGridView;
    private LoadingView mLoadingView;
    /**
     * Holds the same list object given to the classmate adapter, so grid positions index it
     * directly; it stays null until a response brings at least one classmate.
     */
    List<RspLessonCAT.Classmates> mClassmates;
    private boolean mIsEntry;

    @Override
    public int getContainerView() {
        return R.layout.activity_classmate_teacher;
    }

    /**
     * 初始化视图的入口
     */
    @Override
    protected void initViews(View contentView) {
        mIsEntry = true;
        mContext = this;

        FitStateUI.setImmersionStateMode(this);
        //退出
        View imgBackView = findViewById(R.id.imgBack);
        imgBackView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });
        mContentLy = findViewById(R.id.calssmate_content_view);
        mContetEmptyView = findViewById(R.id.yuxe_empty_view);
        mLoadingView = findViewById(R.id.lesson_detail_loading_view);

        mTeacherGridView = findViewById(R.id.classmate_teacher_gview);
        mTeacherEmptyView = findViewById(R.id.yexue_empty_teacher_view);

        mClassmateGridView = findViewById(R.id.classmate_clsmate_gview);
        //点击同学跳转到个人详情
        mClassmateGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LogSys.w("onItemClick position: "+ position+",id:"+id);
                // The position maps straight into mClassmates because the adapter was built from
                // that same list; for example, tapping the third cell gives position 2 and opens
                // mClassmates.get(2).member_id.
                int uid = mClassmates.get(position).member_id;
                mContext.startActivity(DKIntentFactory.obtainPesonalDynamic(uid));

            }
        });
        mClassmateEmptyView = findViewById(R.id.yexue_empty_clsmate_view);

        //请求数据
        requestClassmateAndTeacher();



    }

    /**
     * Each call hides the content and shows the spinner first, so old grids are not visible while
     * loading; the callback then picks one of three page states.
     */
    private void requestClassmateAndTeacher() {
        mLoadingView.setVisibility(View.VISIBLE);
        mContentLy.setVisibility(View.GONE);
        // The token from DKUserManager's stored user info is passed along with the request.
        String token = DKUserManager.getInstances().getUserInfo(mContext).token;
        ClassHttpImpl.requestClassmateAndTeacher(mContext, token, new OnCommonCallBack<RspLessonCAT>() {
            @Override
            public void onSuccess(int pageTag, RspLessonCAT rspData) {

                // A null response is handled like a failure: the page-wide empty view replaces the
                // whole content area, including both grids.
                if (rspData==null){
                    mContetEmptyView.setVisibility(View.VISIBLE);
                    mLoadingView.setVisibility(View.GONE);
                    mContentLy.setVisibility(View.GONE);
                    return;
                }else {
                    // With any non-null response the content area is shown, even if both lists are
                    // empty; each section below then shows its own empty view independently.
                    mContetEmptyView.setVisibility(View.GONE);
                    mLoadingView.setVisibility(View.GONE);
                    mContentLy.setVisibility(View.VISIBLE);
                }
                // A null list and a list with zero teachers are treated alike and show the teacher
                // empty text.
                if (rspData.teachers==null||rspData.teachers.size()==0){
                    //缺省
                    mTeacherEmptyView.setVisibility(View.VISIBLE);
                    mTeacherGridView.setVisibility(View.GONE);
                }else {
                    //有数据
                    mTeacherEmptyView.setVisibility(View.GONE);
                    mTeacherGridView.setVisibility(View.VISIBLE);
                    //布置教师
                    TeacherAdapter adapter = new TeacherAdapter(mContext,rspData.teachers);
                    mTeacherGridView.setAdapter(adapter);
                }

                if (rspData.classmates==null||rspData.classmates.size()==0){
                    mClassmateEmptyView.setVisibility(View.VISIBLE);
                    mClassmateGridView.setVisibility(View.GONE);
                }else {
                    // This is assigned only in the non-empty branch; if a later response has no
                    // classmates, the old list remains but the grid is hidden, so taps cannot
                    // reach it.
                    mClassmates = rspData.classmates;
                    mClassmateEmptyView.setVisibility(View.GONE);
                    mClassmateGridView.setVisibility(View.VISIBLE);
                    //有数据
                    //布置同学
                    ClassmateAdapter adapter = new ClassmateAdapter(mContext,rspData.classmates);
                    mClassmateGridView.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(int pageTag, int code, String errMsg) {
                // After the tip is shown, the views end up in the same state as for a null
                // response.
                HttpRsp.showRspTip(mContext,pageTag,code,errMsg);
                mContetEmptyView.setVisibility(View.VISIBLE);
                mLoadingView.setVisibility(View.GONE);
                mContentLy.setVisibility(View.GONE);
            }
        });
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
        super.onCreate(savedInstanceState);
        mIsEntry = true;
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
        // Returns false because this page shows its own LoadingView and empty views.
        return false;
    }


    /**
     * 表示本页是否包含头导航条
     */
    @Override
    public boolean isShowToolBar() {
        // No toolbar is shown; leaving the page goes through the layout's imgBack view.
        return false;
    }

    /**
     * 获取导航条标题的方法
     */
    @Override
    public String obtainToolBarTitle() {
        // Empty, since the toolbar that would show this title is hidden.
        return "";
    }


}
