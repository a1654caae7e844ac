/*
 * Base activity that builds its content through a ContainerManager and registers itself with
 * ActivityUtils, removing itself again on destroy. onCreate calls super, marks the window secure,
 * caches the application context, and creates a ContainerManager only if none is set yet. It then
 * inflates the container, sets it as content and passes the root to the abstract initViews. The
 * toolbar and progress accessors return null while no manager exists. The boolean and title hooks
 * return defaults that subclasses override.
 */
package cn.com.dk.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import cn.com.dk.base.ContainerManager;
import cn.com.dk.base.IViewStyle;
import cn.com.dk.common.R;
import cn.com.dk.utils.ActivityUtils;
import cn.com.dk.widget.GeneralToolBar;
import cn.com.dk.widget.ProgressLayout;

/**
 * @Description 基类
 */
public abstract class DKBaseActivity extends FragmentActivity implements IViewStyle{

    /**上下文*/
    protected Context mAppContext;
    protected ContainerManager mContainerManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        // Passing FLAG_SECURE as both value and mask turns secure mode on, so the system blocks
        // screenshots and blanks the window in non-secure displays.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        mAppContext = getApplicationContext();
        ActivityUtils.getInstance().addActivity(this);

        // The null check lets a subclass assign its own ContainerManager before calling
        // super.onCreate; otherwise a default one bound to this activity is created.
        if(null == mContainerManager){
            mContainerManager = new ContainerManager(this);
        }

        View containerView = mContainerManager.init(this,null);
        setContentView(containerView);
        // initViews runs only after setContentView, so subclasses can look up children of
        // containerView and use the attached window.
        initViews(containerView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The progress layout is released before the activity is removed from ActivityUtils; the
        // check covers a missing manager or a manager without a progress layout.
        if(null != getProgressManager()){
            getProgressManager().onDestroy();
        }

        ActivityUtils.getInstance().finishActivity(this);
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
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 初始化组件布局
     * @param containerView    布局根view
     */
    protected abstract void initViews(View containerView);


    /**
     * 获取toolBar，若需要自定义TOOLBAR，在子类中重写
     */
    public GeneralToolBar obtainToolBar() {
        return null == mContainerManager ? null : mContainerManager.getToolBar();
    }


    /**
     * 获取ProgressLayout控制器(用来控制是否展示正在加载布局)
     */
    public ProgressLayout getProgressManager() {
        return null == mContainerManager ? null : mContainerManager.getProgressLayout();
    }


    /**在括住LoadingView外包裹另外一层布局*/
    public boolean isEmbedProgressLayout(){return false;}

    /**设置默认背景*/
    public boolean isSetDefaultBackground(){return true;}

    /**显示TOOLBAR*/
    public boolean isShowToolBar(){return true;}

    /*获取toolbar标题,若需要,在子类中重写*/
    public String obtainToolBarTitle(){ return null;}

    /**
     * 是否设置TOOLBAR左侧按钮默认事件（返回事件）
     */
    public boolean isSetDefaultToolBarLeftBtn(){
        return true;
    }

    /**
     * Subclasses override this to change the status bar colour; the default resolves the shared
     * bar colour resource.
     */
    public int obtainStatusBarColor(){
        return getResources().getColor(R.color.mw_std_main_bar);
    }

}
