/*
 * Base for tab pages: keeps the bundle handed over on a tab switch in mBundle and always hides the
 * toolbar.
 */
package cn.com.dk.tab;

import android.os.Bundle;

import cn.com.dk.fragment.BaseFragment;

/**
 * tab页Fragment基类, 由TabManager按类名创建; tab页不带标题栏
 */
public abstract class TabFragment extends BaseFragment {
    /** 切换tab时传入的参数 */
    protected Bundle mBundle;

    public void setBundle(Bundle bundle) {
        mBundle = bundle;
    }

    @Override
    public boolean isShowToolBar() {
        return false;
    }
}
