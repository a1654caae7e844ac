/*
 * Runs the in-app upgrade flow through one lazily created instance. handlerVer acts on version
 * records whose isForce is 1 and either starts a background APK download or shows DKUpgradeDialog.
 * downloadVerApkFile reuses a running DKUpgradeDownloader instead of starting another, and
 * UpgradeDownloadListenerMgr passes its events on to every registered listener it still holds
 * through weak references. Three pieces of shared state decide what later calls do: the dialog
 * reference, the auto-download flag and the last auto-downloaded version, kept in preferences
 * under "autoToUpdate". Version-check listeners are notified the same way through
 * UpgradeCheckUpgrade.
 */
package cn.com.dk.sapp.update;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.com.dk.lib.utils.AbleMultiListener;
import cn.com.dk.lib.utils.PreferencesUtil;
import cn.com.dk.sapp.update.bean.VersionInfo;

import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class UpgradeMgr {
    private static final String TAG = "UpgradeMgr";
    private static final boolean Debug = false;

    /**
     * volatile makes the double-checked creation in getInstance publish a fully built object to
     * other threads.
     */
    private static volatile UpgradeMgr instance = null;

    /**
     * 获取实例,单例模式
     *
     * @return 返回实例
     */
    public static UpgradeMgr getInstance() {
        if (null == instance) {
            synchronized (UpgradeMgr.class) {
                if (null == instance) {
                    instance = new UpgradeMgr();
                }
            }
        }
        return instance;
    }

    /**
     * Strong reference to the auto-download listener. The listener registry hands back only weak
     * references, so without this field the anonymous listener could be collected before its
     * downloadEnd resets inAutoDownloadApk; that downloadEnd also clears this field.
     */
    private DKUpgradeDownloader.UpgradeDownloadListener autoUpgradeDownloadListener;
    /**
     * 禁止非强制提示框
     */
    public boolean mNoForgeTipAble = true;
    /**
     * 升级提示框
     */
    protected DKUpgradeDialog mDKUpgradeDialog = null;
    /**
     * 升级文件下载
     */
    private DKUpgradeDownloader mDKUpgradeDownloader = null;
    /**
     * 是否在自动下载apk
     */
    private AtomicBoolean inAutoDownloadApk = new AtomicBoolean(false);

    /**
     * Notifier for the current download; it is replaced when a new download starts, so listeners
     * of a finished download are not carried over.
     */
    private UpgradeDownloadListenerMgr mUpgradeDownloadListenerMgr;


    /**
     * 私有构造方法。
     */
    private UpgradeMgr() {
        // Starting at true allows the first non-forced prompt; showVerDialog turns it off after a
        // dialog is shown.
        mNoForgeTipAble = true;
        Log.i(TAG, "UpgradeMgr init!");
    }

    /**
     * 释放资源
     */
    public void release() {
        // Only the static reference is cleared; the next getInstance builds a new manager with no
        // dialog, no downloader and mNoForgeTipAble back at true.
        instance = null;
    }

    // 版本升级检查监听
    private UpgradeCheckUpgrade mUpgradeCheckUpgrade = new UpgradeCheckUpgrade();
    /**
     * The cache is handed the check notifier as its listener and holds a last record and a
     * request-in-progress flag next to it.
     */
    private UpgradeInfoCache mUpgradeInfoCache = new UpgradeInfoCache(mUpgradeCheckUpgrade);// 检查版本请求数据缓冲

    /**
     * Removes a listener from the version-check notifier so it gets no further onStart, onSuccess
     * or onFailed calls.
     */
    public void cancelCheckUpgradeListener(ICheckUpgrade listener) {
        mUpgradeCheckUpgrade.unregisterListener(listener);
    }

    /*-****************************************apk升级逻辑处理**************************************************************/
    /**
     * 处理版本升级
     *
     * @param verNode 版本信息节点
     */
    public void handlerVer(Activity context, VersionInfo verNode) {
        if (verNode == null) {
            Log.d(TAG, "handlerVer,verNode is null!");
            return;
        }
        // Returning while a dialog is open keeps repeated checks from stacking dialogs.
        if (mDKUpgradeDialog != null) {
            if (mDKUpgradeDialog.isShowing()) { // 如果升级弹出框已打开,直接返回
                Log.d(TAG, "handlerVer,UpgradeDialog is showing!");
                return;
            }
        }
        // Any isForce other than 1 does nothing. Example: isForce 1, needForce false,
        // mNoForgeTipAble true, version already auto-downloaded gives autoDownloadApk false, so
        // the dialog shows and the flag turns false; an identical second call then only logs.
        if (1 == verNode.getIsForce()) {
            // 如果可以自动下载文件,则直接下载apk文件
            if (autoDownloadApk(context, verNode)) {
                return;
            }
            // 版本升级提示
            if (verNode.needForce() || mNoForgeTipAble) {
                showVerDialog(context, verNode);
            } else {
                Log.d(TAG, "handlerVer,verNode is not force and mNoForgeTipAble is false!");
            }
        }
    }

    /**
     * 自动下载apk文件
     *
     * @return 是否已在自动下载
     */
    public boolean autoDownloadApk(final Context context, final VersionInfo verNode) {
        // Returns true when a download is already running or was just started, and false when this
        // exact version was auto-downloaded before.
        boolean autoDown = false;
        if (inAutoDownloadApk.get()) {
            // 正在自动下载中
            autoDown = true;
        } else {
            final String lastAutoUpdateVersion = PreferencesUtil.getString("autoToUpdate");
            final String newVersion = verNode.getVersion();
            // Only exact string equality blocks a download. Example: stored "2.0.1" and new
            // "2.0.2" differ, so the download starts; a lower version string that differs also
            // starts one, since compareTo is only checked against 0.
            if (TextUtils.isEmpty(lastAutoUpdateVersion) || newVersion.compareTo(lastAutoUpdateVersion) != 0) {
                Log.d(TAG, "autoDownloadApk,auto download!");
                // The flag is set before the download starts, so calls made meanwhile take the
                // first branch and report true.
                inAutoDownloadApk.set(true);
                autoUpgradeDownloadListener = new DKUpgradeDownloader.UpgradeDownloadListener() {

                    @Override
                    public void downloadUrlStart() {

                    }

                    @Override
                    public void downloadUrlProgress(int soFarBytes, int totalBytes) {

                    }

                    @Override
                    public void downloadUrlEnd(boolean isSuc, String path) {

                    }

                    @Override
                    public void downloadStart() {

                    }

                    @Override
                    public void downloadGwStart() {

                    }

                    @Override
                    public void downloadGwProgress(int soFarBytes, int totalBytes) {

                    }

                    @Override
                    public void downloadGwEnd(boolean isSuc, String path) {

                    }

                    @Override
                    public void downloadEnd() {
                        // This is the only callback the auto listener acts on. Resetting the flag
                        // lets a later call auto-download again, and clearing the field releases
                        // the listener.
                        inAutoDownloadApk.set(false);
                        autoUpgradeDownloadListener = null;
                    }
                };
                autoDown = true;
                // The version is stored before the download ends, so a failed download is not
                // retried automatically. Later handlerVer calls for that version fall through to
                // the dialog branch instead.
                PreferencesUtil.putString("autoToUpdate", newVersion);
                downloadVerApkFile(context, verNode, autoUpgradeDownloadListener);
            } else {
                Log.d(TAG, "autoDownloadApk,not auto download!");
            }
        }
        return autoDown;
    }

    /**
     * 版本检查提示
     *
     * @param verNode 版本信息对象
     */
    public void showVerDialog(Activity context, VersionInfo verNode) {
        // Cancels any earlier dialog so that only the new one is referenced.
        if (mDKUpgradeDialog != null) {
            mDKUpgradeDialog.cancel();
            mDKUpgradeDialog = null;
        }
        try {
            mDKUpgradeDialog = new DKUpgradeDialog(context, verNode, null);
            mDKUpgradeDialog.show();
            // Set only when show returns normally. From then on, non-forced records no longer
            // produce prompts in handlerVer on this instance.
            mNoForgeTipAble = false;
            clearDialogOnDestroy(context, mDKUpgradeDialog);
        } catch (Exception e) {
            // Any exception from building or showing the dialog is logged and swallowed, and
            // mNoForgeTipAble keeps its old value.
            Log.d(TAG, "showVerDialog,ex:" + e + ",info:" + e);
        }
    }

    /**
     * 所属Activity销毁时释放升级提示框引用
     */
    private void clearDialogOnDestroy(final Activity activity, final DKUpgradeDialog dialog) {
        // An application-wide lifecycle callback drops the dialog reference when its activity is
        // destroyed, so the singleton does not keep the dialog, and through its context the
        // activity, alive.
        final Application app = activity.getApplication();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle b) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle b) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                // The callback fires for every activity, so only the activity that owns the dialog
                // is handled.
                if (a != activity) {
                    return;
                }
                // The field is cleared only if it still points at this dialog; a newer dialog
                // opened by showVerDialog is left alone.
                if (mDKUpgradeDialog == dialog) {
                    mDKUpgradeDialog = null;
                }
                // The callback unregisters itself, so each dialog keeps one callback only as long
                // as its activity lives.
                app.unregisterActivityLifecycleCallbacks(this);
            }
        });
    }

    /**
     * 下载apk文件
     *
     * @param verNode  版本信息对象
     * @param listener 监听事件
     */
    public void downloadVerApkFile(Context context, final VersionInfo verNode, DKUpgradeDownloader.UpgradeDownloadListener listener) {
        // While a download is running, the new listener joins the existing notifier and verNode is
        // ignored, so a second URL or path in that record is not downloaded.
        if (mDKUpgradeDownloader != null
                && !mDKUpgradeDownloader.isFinish()) {
            mUpgradeDownloadListenerMgr.registerListener(listener);
            Log.d(TAG, "downloadVerApkFile,is downloading!");
        } else {
            Log.d(TAG, "downloadVerApkFile,start download!");
            // A new notifier is made for each download and seeded with the caller's listener. The
            // target path comes from verNode.getApkFilePath, which showUpdateDialog in
            // DKVersionUpdateManager fills in.
            mUpgradeDownloadListenerMgr = new UpgradeDownloadListenerMgr(listener);
            mDKUpgradeDownloader = new DKUpgradeDownloader(verNode.getApkFilePath(), mUpgradeDownloadListenerMgr, null, verNode.getUrl());
            mDKUpgradeDownloader.download();
        }
    }

    /**
     * 升级检测监听
     */
    public interface ICheckUpgrade {
        void onFailed(int errCode);

        void onStart();

        void onSuccess(VersionInfo verNode);
    }

    /**
     * 升级检测监听通知
     */
    private class UpgradeCheckUpgrade extends AbleMultiListener<ICheckUpgrade> implements ICheckUpgrade {

        @Override
        public void onStart() {
            // Each notify method walks the weak-reference set from getListener and forwards to
            // listeners still reachable, skipping those already collected.
            Set<WeakReference<ICheckUpgrade>> listeners = getListener();
            for (WeakReference<ICheckUpgrade> wlistener : listeners) {
                ICheckUpgrade listener = wlistener.get();
                if (null != listener) {
                    listener.onStart();
                }
            }
        }

        @Override
        public void onSuccess(VersionInfo verNode) {
            Set<WeakReference<ICheckUpgrade>> listeners = getListener();
            for (WeakReference<ICheckUpgrade> wlistener : listeners) {
                ICheckUpgrade listener = wlistener.get();
                if (null != listener) {
                    listener.onSuccess(verNode);
                }
            }
        }

        @Override
        public void onFailed(int errCode) {
            Set<WeakReference<ICheckUpgrade>> listeners = getListener();
            for (WeakReference<ICheckUpgrade> wlistener : listeners) {
                ICheckUpgrade listener = wlistener.get();
                if (null != listener) {
                    listener.onFailed(errCode);
                }
            }
        }
    }

    /**
     * 用于多个地方请求最新版本数据
     */
    public static class UpgradeInfoCache {
        private final String TAG = UpgradeInfoCache.class.getSimpleName();
        private VersionInfo mLastVerNode = null;
        private AtomicBoolean isRequest = new AtomicBoolean(false);
        private ICheckUpgrade listener;

        public UpgradeInfoCache(ICheckUpgrade listener) {
            // This stored listener is the check notifier that UpgradeMgr passes in.
            this.listener = listener;
        }

    }

    /**
     * 下载监听通知
     */
    private class UpgradeDownloadListenerMgr extends AbleMultiListener<DKUpgradeDownloader.UpgradeDownloadListener> implements DKUpgradeDownloader.UpgradeDownloadListener {

        /**
         * 构造方法
         *
         * @param listener 监听事件
         */
        public UpgradeDownloadListenerMgr(DKUpgradeDownloader.UpgradeDownloadListener listener) {
            // Registering in the constructor means the downloader's first events already reach the
            // caller who started the download.
            registerListener(listener);
        }

        /**
         * Every callback here is synchronized on this notifier, so events arriving from different
         * threads are passed on one at a time rather than interleaved.
         */
        @Override
        public synchronized void downloadStart() {
            Log.d(TAG, "downloadStart");
            // Same pattern as the other callbacks: entries whose listener has been collected are
            // skipped and the rest get the event.
            Set<WeakReference<DKUpgradeDownloader.UpgradeDownloadListener>> listeners = getListener();
            for (WeakReference<DKUpgradeDownloader.UpgradeDownloadListener> wlistener : listeners) {
                DKUpgradeDownloader.UpgradeDownloadListener listener = wlistener.get();
                if (null != listener) {
                    listener.downloadStart();
                }
            }
        }

        @Override
        public synchronized void downloadGwStart() {
            Log.d(TAG, "downloadGwStart");
            Set<WeakReference<DKUpgradeDownloader.UpgradeDownloadListener>> listeners = getListener();
            for (WeakReference<DKUpgradeDownloader.UpgradeDownloadListener> wlistener : listeners) {
                DKUpgradeDownloader.UpgradeDownloadListener listener = wlistener.get();
                if (null != listener) {
                    listener.downloadGwStart();
                }
            }
        }

        @Override
        public synchronized void downloadGwProgress(int soFarBytes, int totalBytes) {
            // Logged on every progress update, before it is passed on.
            Log.d(TAG, "downloadGwProgress,soFarBytes=" + soFarBytes + ",totalBytes=" + totalBytes);
            Set<WeakReference<DKUpgradeDownloader.UpgradeDownloadListener>> listeners = getListener();
            for (WeakReference<DKUpgradeDownloader.UpgradeDownloadListener> wlistener : listeners) {
                DKUpgradeDownloader.UpgradeDownloadListener listener = wlistener.get();
                if (null != listener) {
                    listener.downloadGwProgress(soFarBytes, totalBytes);
                }
            }
        }

        @Override
        public synchronized void downloadGwEnd(boolean success, String apkFileName) {
            // success and the file name are passed on unchanged to each live listener.
            Log.d(TAG, "downloadGwEnd,success=" + success + ",apkFile=" + apkFileName);
            Set<WeakReference<DKUpgradeDownloader.UpgradeDownloadListener>> listeners = getListener();
            for (WeakReference<DKUpgradeDownloader.UpgradeDownloadListener> wlistener : listeners) {
                DKUpgradeDownloader.UpgradeDownloadListener listener = wlistener.get();
                if (null != listener) {
                    listener.downloadGwEnd(success, apkFileName);
                }
            }
        }

        @Override
        public synchronized void downloadUrlStart() {
            Log.d(TAG, "downloadUrlStart");
            Set<WeakReference<DKUpgradeDownloader.UpgradeDownloadListener>> listeners = getListener();
            for (WeakReference<DKUpgradeDownloader.UpgradeDownloadListener> wlistener : listeners) {
                DKUpgradeDownloader.UpgradeDownloadListener listener = wlistener.get();
                if (null != listener) {
                    listener.downloadUrlStart();
                }
            }
        }

        @Override
        public synchronized void downloadUrlProgress(int soFarBytes, int totalBytes) {
            Log.d(TAG, "downloadUrlProgress,soFarBytes=" + soFarBytes + ",totalBytes=" + totalBytes);
            Set<WeakReference<DKUpgradeDownloader.UpgradeDownloadListener>> listeners = getListener();
            for (WeakReference<DKUpgradeDownloader.UpgradeDownloadListener> wlistener : listeners) {
                DKUpgradeDownloader.UpgradeDownloadListener listener = wlistener.get();
                if (null != listener) {
                    listener.downloadUrlProgress(soFarBytes, totalBytes);
                }
            }
        }

        @Override
        public synchronized void downloadUrlEnd(boolean success, String apkFileName) {
            // success and the file name are passed on unchanged to each live listener.
            Log.d(TAG, "downloadUrlEnd,success=" + success + ",apkFile=" + apkFileName);
            Set<WeakReference<DKUpgradeDownloader.UpgradeDownloadListener>> listeners = getListener();
            for (WeakReference<DKUpgradeDownloader.UpgradeDownloadListener> wlistener : listeners) {
                DKUpgradeDownloader.UpgradeDownloadListener listener = wlistener.get();
                if (null != listener) {
                    listener.downloadUrlEnd(success, apkFileName);
                }
            }
        }

        @Override
        public synchronized void downloadEnd() {
            // downloadEnd is what the auto-download listener waits for to reset inAutoDownloadApk,
            // so it has to reach that listener while the field above still holds it.
            Log.d(TAG, "downloadEnd");
            Set<WeakReference<DKUpgradeDownloader.UpgradeDownloadListener>> listeners = getListener();
            for (WeakReference<DKUpgradeDownloader.UpgradeDownloadListener> wlistener : listeners) {
                DKUpgradeDownloader.UpgradeDownloadListener listener = wlistener.get();
                if (null != listener) {
                    listener.downloadEnd();
                }
            }
        }
    }

}
