/*
 * Drives a bottom tab bar through one shared instance. initTab reads the tab list from the ACache
 * entry "tabConfig", or from the JSON asset APPTab.cfg when that entry is empty, gives TabWidget
 * one view per tab and selects a first tab. switchTab then either shows a fragment in
 * frame_container tagged with the tab id (button tabs) or starts an activity (link tabs). mLastTab
 * and mLastFragment record the current selection for the getters and the switch listener. initTab
 * must run first: switchTab returns early without an activity, and the count setters redraw
 * through mTabWidget.
 */
package cn.com.dk.tab;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.com.dk.bean.eventbus.DKEbShowTabBean;
import cn.com.dk.common.R;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.http.IHttpNode;
import cn.com.dk.lib.utils.ACache;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.obmevio.LogSys;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * tab管理类
 */
public class TabManager implements TabWidget.OnTabClickListener {
    private static final String TAG = "TabManager";
    /**
     * Cache key shared by saveTabConfigCache and readTabConfig, so a saved list replaces the asset
     * default on the next initTab.
     */
    private final String TabCacheFlag = "tabConfig";
    /**
     * 配置文件名
     */
    private static final String TAB_CONFIG_FILE = "APPTab.cfg";
    /**
     * switchTab only builds fragments for these four ids; other button ids only get a debug toast.
     */
    public static final int TAB_HOME = 1;
    public static final int TAB_CLASS = 2;
    public static final int TAB_LESSON = 3;
    public static final int TAB_MINE = 4;
    /**
     * Keyed by tab id and holding only the tabs placed in the widget. When needHomeTab is false
     * the home tab is in mTabLists but not here, so switchTab(1) then does nothing.
     */
    public HashMap<Integer, Tab> mTabs = new HashMap<>();
    /**
     * Both stay null until the first button-tab switch succeeds, and getCurrentTabId returns -1
     * meanwhile.
     */
    private Tab mLastTab;
    private TabFragment mLastFragment;
    private TabWidget mTabWidget;
    private FragmentActivity mActivity;
    private Context mContext;
    /**
     * Set by refreshTabConfig and cleared by initTab and by a completed generateTabWidget.
     */
    private AtomicBoolean mIsRefresh = new AtomicBoolean(false);
    private List<Tab> mTabLists = Collections.synchronizedList(new ArrayList<Tab>());
    private OnTabSwitchListener mOnTabSwitchListener;
    /**
     * Created lazily; getInstance is synchronized so two threads cannot each create one.
     */
    private static TabManager mInstance;

    public static synchronized TabManager getInstance() {
        if(mInstance == null){

            mInstance = new TabManager();
        }
        return mInstance;
    }

    public static final class TabIds {
        /**
         * 主页
         */
        public static final int TAB_HOME = 1;

        public static final int TAB_CLASS = 2;

        public static final int TAB_LESSON = 3;

        /**
         * 我的
         */
        public static final int TAB_MINE = 4;
    }

    /**
     * tab类型
     */
    public static final class TabTypes {
        /**
         * 按钮类型
         */
        public static final int TAB_TYPE_BTN = 0;
        /**
         * 链接
         */
        public static final int TAB_TYPE_LINK = 1;
    }

    /**
     * 初始化tab
     *
     * @param mActivity
     * @param mTabWidget
     * @param needHomeTab 是否需要首页tab
     */
    public void initTab(FragmentActivity mActivity, TabWidget mTabWidget, boolean needHomeTab, OnTabSwitchListener listener) {
        if (null == mActivity || null == mTabWidget) {
            throw new RuntimeException("init Tab error,have not view or activity!");
        }
        this.mActivity = mActivity;
        this.mTabWidget = mTabWidget;
        mOnTabSwitchListener = listener;
        mContext = mActivity.getApplicationContext();//context,全局使用，切勿泄露
        mIsRefresh.set(false);

        ArrayList<Tab> configs = readTabConfig();
        // With the home tab wanted, id 1 is selected first; otherwise id 2.
        if (needHomeTab) {
            generateTabWidget(configs, TAB_HOME, needHomeTab);
        } else {
            generateTabWidget(configs, TAB_CLASS, needHomeTab);
        }
    }

    /**
     * 初始化 tab
     *
     * @param configs
     * @param firstTabID
     */
    private void generateTabWidget(ArrayList<Tab> configs, int firstTabID, boolean needHomeTab) {
        // Clears all earlier state so that calling initTab again rebuilds the bar instead of
        // adding duplicate views; TabWidget.removeAllViews also drops its holders.
        mTabLists.clear();
        mTabs.clear();
        mLastTab = null;
        mLastFragment = null;
        mTabWidget.removeAllViews();

        // An empty or missing config leaves the bar empty with nothing selected, and the refresh
        // flag is not cleared on this path.
        if (null == configs || configs.isEmpty()) {
            ToastUtil.showDebug(mActivity, "tabs config is empty!");
            return;
        }

        mTabLists.addAll(configs);

        for (Tab tab : mTabLists) {
            if (!needHomeTab && tab.getId() == TAB_HOME) continue;
            // If two configs share an id, the later one wins here, while both views are added to
            // the widget.
            mTabs.put(tab.getId(), tab);
            mTabWidget.addTab(tab, this);
        }

        // Selects nothing when the first id is absent, for example needHomeTab false with no tab 2
        // in the config.
        if (firstTabID > 0 && mTabs.containsKey(firstTabID))
            switchTab(firstTabID);

        mIsRefresh.compareAndSet(true, false);
    }

    @Override
    public void onTabClick(Tab tab) {
        // The refresh re-reads the tab's icon and name and hides its focus image; the highlight
        // set by switchTab is left as it is.
        switchTab(tab.getId());
        mTabWidget.refreshTab(tab.getId());
    }


    private void requestTabConfig() {
    }

    /**
     * 开发者可自行调用
     */
    public void refreshTabConfig(){
        // Changes the flag only when it is false, so repeated calls are harmless.
        mIsRefresh.compareAndSet(false, true);
    }

    /**
     * 保存配置
     *
     * @param configs
     */
    private void saveTabConfigCache(ArrayList<Tab> configs) {
        ACache cache = ACache.get(mContext,false);
        cache.put(TabCacheFlag, configs);
    }

    /**
     * 读取配置
     *
     * @return
     */
    private ArrayList<Tab> readTabConfig() {
        // An unchecked cast of whatever is cached; a miss or an empty list falls back to the asset
        // file.
        ArrayList<Tab> configs = (ArrayList<Tab>) ACache.get(mContext).getAsObject(TabCacheFlag);

        if (null == configs || configs.isEmpty()) {
            configs = loadDefConfig(mContext);
            Log.d(TAG, "readTabConfig,use def config!");
        }

        return configs;
    }

    /**
     * 加载默认的配置
     *
     * @param context
     * @return
     */
    private static ArrayList<Tab> loadDefConfig(Context context) {
        // Joins the asset's lines with newlines. On an IOException the text read so far is kept,
        // and empty text returns null, which generateTabWidget reports with a debug toast.
        StringBuffer sb = new StringBuffer();
        try (InputStream is = context.getAssets().open(TAB_CONFIG_FILE);
             InputStreamReader isReader = new InputStreamReader(is);
             BufferedReader bufReader = new BufferedReader(isReader)) {
            String line;
            while ((line = bufReader.readLine()) != null) {
                sb.append(line);
                sb.append("\n");
            }
        } catch (IOException e) {
            Log.e(TAG, "loadDefConfig,def config read error! e:" + e);
        }
        String json = sb.toString();
        if (!TextUtils.isEmpty(json)) {
            return (ArrayList<Tab>) JSON.parseArray(json, Tab.class);
        }

        return null;
    }

    /**
     * 获取当前tab信息
     *
     * @return
     */
    public Tab getCurrentTab() {
        return mLastTab;
    }

    /**
     * 获取当前tabid
     *
     * @return
     */
    public int getCurrentTabId() {
        // Returns -1 when no tab is selected, which no real tab id (1 to 4) uses.
        return null != mLastTab ? mLastTab.id : -1;
    }

    /**
     * 切换tab
     *
     * @param tabID
     */
    public synchronized void switchTab(int tabID, Bundle bundle) {
        // Does nothing before initTab or while the activity is finishing.
        if (null == mActivity || mActivity.isFinishing()) {
            return;
        }

        Tab tab = mTabs.get(tabID);
        if (null == tab)
            return;

        // Captured before any change so the listener receives the previous tab.
        Tab lastTab = mLastTab;
        TabFragment lastFragment = mLastFragment;

        if (tab.getType() == TabTypes.TAB_TYPE_BTN) {
            // The tag is the decimal id, so tab 3 is tagged "3". A fragment already held by the
            // FragmentManager under that tag is reused instead of added again.
            String tabTag = String.valueOf(tabID);
            TabFragment newfragment = (TabFragment) mActivity.getSupportFragmentManager().findFragmentByTag(tabTag);
            boolean exist = true;
            if (null == newfragment) {
                // Only ids 1 to 4 create a fragment by reflection from packageName; any other id
                // gets a debug toast and then falls into the null check below.
                if (tabID != TAB_HOME && tabID != TAB_CLASS && tabID != TAB_LESSON && tabID != TAB_MINE) {
                    newfragment = null;
                    ToastUtil.showDebug(mActivity, tab.getId() + " not found, Please check if it is legal.");
                } else {
                    newfragment = newTabFragmentInstance(tab.getPackageName());
                }
                exist = false;
            }

            if (null == newfragment) {
                ToastUtil.showDebug(mActivity, tab.getPackageName() + " not found, Please check if it is legal.");
                return;
            }

            // The highlight moves even when the tab is already current.
            mTabWidget.changeTabStatus(tabID);

            // Reselecting the current tab stops here: no bundle is passed, no event is posted and
            // the listener is not called.
            if (newfragment != lastFragment) {
                FragmentManager fm = mActivity.getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                // Hiding instead of removing keeps the previous fragment and its state for a later
                // switch.
                if (null != lastFragment &&
                        lastFragment.isAdded()) {
                    ft.hide(lastFragment);
                }
                // A new fragment is added under its tag. An existing one is shown, and only that
                // case posts DKEbShowTabBean.
                if (!exist) {
                    ft.add(R.id.frame_container, newfragment, tabTag);
                } else {
                    ft.show(newfragment);
                    // 通知主界面刷新数据
                    EventBusManager.getInstance().post(new DKEbShowTabBean(tabID));
                }

                // 传递bundle参数
                newfragment.setBundle(bundle);

                //处理fragment闪退
                ft.commitAllowingStateLoss();
                // Runs the commit at once, so the fragment is attached before it becomes
                // mLastFragment and before the listener runs. commitAllowingStateLoss does not
                // throw after the activity state has been saved.
                fm.executePendingTransactions();

                mLastTab = tab;
                mLastFragment = newfragment;
                if(mOnTabSwitchListener != null){
                    mOnTabSwitchListener.onTabSwitch(lastTab, tab);
                }
            }
            return;
        } if (tab.getType() == TabTypes.TAB_TYPE_LINK) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(mActivity.getApplicationContext().getPackageName(), tab.getPackageName()));
            mActivity.startActivity(intent);
            if(mOnTabSwitchListener != null){
                mOnTabSwitchListener.onTabSwitch(lastTab, tab);
            }
            return;
        }
    }

    /**
     * 切换tab
     *
     * @param tabID
     */
    public synchronized void switchTab(int tabID) {
        switchTab(tabID, null);
    }

    /**
     * Needs a public no-argument constructor. A class that is not a TabFragment gives a debug
     * toast, and any other failure, such as a missing class, prints the stack trace. Both return
     * null.
     */
    public TabFragment newTabFragmentInstance(String path) {
        LogSys.w("newTabFragmentInstance: path :" + path);
        TabFragment fragment = null;
        Class<?> cls = null;
        try {
            cls = Class.forName(path);
            fragment = (TabFragment) cls.newInstance();
        } catch (ClassCastException e) {
            ToastUtil.showDebug(mContext, "Fragment 请继承com.magicwifi.communal.tab.TabFragment并去除标题栏!");
            fragment = null;
        } catch (Exception e) {
            fragment = null;
            e.printStackTrace();
        }

        return fragment;
    }

    public Tab getTab(int tabIdx) {
        return mTabs != null ? mTabs.get(tabIdx) : null;
    }

    public List<Tab> getTabLists(){
        return mTabLists;
    }

    /**
     * Returns -1 for an unknown id, which keeps it apart from a real count of 0.
     */
    public int getNewCount(int tabIdx) {
        Tab tab = getTab(tabIdx);
        return tab != null ? tab.getNewCount() : -1;
    }

    /**
     * Changes the count and then redraws that tab's view.
     */
    public void setNewCount(int tabIdx, int newCount) {
        Tab tab = getTab(tabIdx);
        if (tab != null) {
            tab.setNewCount(newCount);
            mTabWidget.refreshTab(tabIdx);
        }
    }

    /**
     * No lower bound: a count of 0 becomes -1.
     */
    public void decrementNewCount(int tabIdx) {
        Tab tab = getTab(tabIdx);
        if (tab != null) {
            tab.decrementNewCount();
            mTabWidget.refreshTab(tabIdx);
        }
    }

    public void incrementNewCount(int tabIdx) {
        Tab tab = getTab(tabIdx);
        if (tab != null) {
            tab.incrementNewCount();
            mTabWidget.refreshTab(tabIdx);
        }
    }

    public TabFragment getLastFragment() {
        return mLastFragment;
    }

    public interface OnTabSwitchListener {
        void onTabSwitch(Tab oldTab, Tab newTab);
    }

    /**
     * Fields are public so fastjson can fill them from the config JSON; type defaults to a button
     * tab when the JSON has no type.
     */
    public static class Tab implements IHttpNode, Serializable {
        public int id;
        public String name;
        public String iconResName;
        public String packageName;
        public int type = TabTypes.TAB_TYPE_BTN;

        /**
         * Left out of fastjson parsing and output, so every tab starts at 0 whatever the config
         * holds.
         */
        @JSONField(deserialize = false, serialize = false)
        public AtomicInteger newCount = new AtomicInteger(0);

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIconResName() {
            return iconResName;
        }

        public void setIconResName(String iconResName) {
            this.iconResName = iconResName;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public int getNewCount() {
            return newCount.get();
        }

        public void setNewCount(int count) {
            newCount.set(count);
        }

        public int decrementNewCount() {
            return newCount.decrementAndGet();
        }

        public int incrementNewCount() {
            return newCount.incrementAndGet();
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Always false, so no tab reports a dot.
         */
        public boolean isShowDot(Context context) {
            return false;
        }
    }

}
