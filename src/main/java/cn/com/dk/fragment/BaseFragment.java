/*
 * Fragment base that builds its view through ContainerManager, using itself as the IViewStyle,
 * then passes the result to initViews. Subclasses supply getContainerView and initViews, and may
 * override the style defaults below.
 */
package cn.com.dk.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import cn.com.dk.base.ContainerManager;
import cn.com.dk.base.IViewStyle;
import cn.com.dk.common.R;

/**
 * Fragment基类: 视图由ContainerManager按IViewStyle搭建, 之后调用initViews
 */
public abstract class BaseFragment extends Fragment implements IViewStyle {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment is not an Activity, so the container leaves the status bar alone and only
        // the toolbar takes obtainStatusBarColor.
        View containerView = new ContainerManager(getActivity()).init(this, container);
        initViews(containerView);
        return containerView;
    }

    /**
     * 初始化组件布局
     * @param containerView 布局根view
     */
    public abstract void initViews(View containerView);

    public boolean isEmbedProgressLayout() { return false; }

    public boolean isSetDefaultBackground() { return true; }

    public boolean isShowToolBar() { return true; }

    public String obtainToolBarTitle() { return null; }

    /**
     * The default back button finishes the host activity, not just this fragment.
     */
    public boolean isSetDefaultToolBarLeftBtn() { return true; }

    public int obtainStatusBarColor() {
        return getResources().getColor(R.color.mw_std_main_bar);
    }
}
