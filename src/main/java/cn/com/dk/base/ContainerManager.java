/*
 * Builds a page's view tree from an IViewStyle: a root inflated from dk_container, an optional
 * toolbar on top, and the style's content layout below, which can be wrapped in a ProgressLayout.
 * Call init before the getters. They return the toolbar and progress layout made by the latest
 * init, or null when that style left them out.
 */
package cn.com.dk.base;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.com.dk.common.R;
import cn.com.dk.widget.GeneralToolBar;
import cn.com.dk.widget.ProgressLayout;

/**
 * 页面容器: 上方可选的GeneralToolBar, 下方为内容布局(可包在ProgressLayout里)
 */
public class ContainerManager {
    /**
     * The host activity: it supplies the inflater and resources, and the default back button
     * finishes it.
     */
    private final Activity mActivity;
    private GeneralToolBar mToolBar;
    private ProgressLayout mProgressLayout;

    public ContainerManager(Activity activity) {
        mActivity = activity;
    }

    /**
     * @param style  页面样式
     * @param parent 容器将加入的父布局(activity为null), 用于生成布局参数
     * @return 容器根view
     */
    public View init(IViewStyle style, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        // Inflating against parent without attaching gives the root layout params from parent. The
        // cast needs dk_container's root to be a LinearLayout.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.dk_container, parent, false);
        if (style.isSetDefaultBackground()) {
            root.setBackgroundResource(R.color.dk_container_bg);
        }
        int barColor = style.obtainStatusBarColor();
        // Only a style that is an Activity changes the window's status bar. A fragment style still
        // colours the toolbar.
        if (style instanceof Activity) {
            mActivity.getWindow().setStatusBarColor(barColor);
        }

        // Reset on every init, so the getters never return a view from an earlier call.
        mToolBar = null;
        if (style.isShowToolBar()) {
            mToolBar = new GeneralToolBar(mActivity);
            mToolBar.setBackgroundColor(barColor);
            mToolBar.setTitle(style.obtainToolBarTitle());
            if (style.isSetDefaultToolBarLeftBtn()) {
                mToolBar.setLeftBtn(R.mipmap.back_new, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mActivity.finish();
                    }
                });
            }
            root.addView(mToolBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    mActivity.getResources().getDimensionPixelSize(R.dimen.dk_toolbar_height)));
        }

        View body = inflater.inflate(style.getContainerView(), root, false);
        mProgressLayout = null;
        if (style.isEmbedProgressLayout()) {
            mProgressLayout = new ProgressLayout(mActivity);
            mProgressLayout.addView(body, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            body = mProgressLayout;
        }
        // Height 0 with weight 1 gives the body all the space left after the toolbar, whatever
        // height the content layout declares.
        root.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    public GeneralToolBar getToolBar() {
        return mToolBar;
    }

    public ProgressLayout getProgressLayout() {
        return mProgressLayout;
    }
}
