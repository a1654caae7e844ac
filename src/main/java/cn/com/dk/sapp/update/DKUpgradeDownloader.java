/*
 * Downloads an upgrade APK to one file path from up to two sources and reports each stage through
 * UpgradeDownloadListener. download() runs run() on a new thread, guarded by isDownload and
 * isFinish. run() reports downloadStart, then tries the gateway address, falling back to the URL
 * address when the gateway address is empty or its task reports an error. Each source builds an
 * ApkDownloadTask with automatic open, install and delete turned off, plus a listener subclass
 * that forwards only its own task's events. Gateway completion, or URL completion or error, clears
 * isDownload and sets isFinish inside the listener null check.
 */
package cn.com.dk.sapp.update;

import android.text.TextUtils;
import android.util.Log;

import cn.com.dk.lib.DKLibModuleInit;

import com.dk.module.apkdownloader.ApkDownloadListener;
import com.dk.module.apkdownloader.ApkDownloadTask;
import com.dk.module.apkdownloader.ApkDownloader;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 下载
 *
 */
class DKUpgradeDownloader implements Runnable {
    private final String TAG = DKUpgradeDownloader.class.getSimpleName();

    /** 网关地址 */
    protected String gwAddress;
    /** 软件URL地址 */
    protected String urlAddress;
    /** 文件路径 */
    protected String mFilePath;
    /** 下载监听 */
    protected UpgradeDownloadListener mMultiListener;

    /** 是否下载完毕 */
    private AtomicBoolean isFinish = new AtomicBoolean(false);
    /** 是否下载中 */
    private AtomicBoolean isDownload = new AtomicBoolean(false);

    /**
     * 文件下载
     *
     * @param filePath
     *            保存路径文件路径
     * @param listener
     *            多源下载监听
     * @param gwAddr
     *            网关地址
     * @param urlAddr
     *            软件URL地址
     */
    public DKUpgradeDownloader(String filePath, UpgradeDownloadListener listener, String gwAddr, String urlAddr) {
        this.mFilePath = filePath;
        this.mMultiListener = listener;
        this.gwAddress = gwAddr;
        this.urlAddress = urlAddr;
    }


    /**
     * 开通下载
     */
    public synchronized void download() {
        // A finished instance throws rather than restarting, so a retry needs a new downloader.
        if (isFinish.get()) {
            Log.d(TAG, "download is finish!");
            throw new RuntimeException("download is finish!");
        }
        // A second call while running is ignored; the method is synchronized so two callers cannot
        // both pass these checks.
        if (isDownload.get()) {
            Log.d(TAG, "download is download!");
            return;
        }
        // Set before the thread starts so a call arriving during startup already sees it.
        isDownload.set(true);
        // downloadStart, and then either downloadGwStart or downloadUrlStart, are invoked on this
        // background thread, not the caller's.
        new Thread(this).start();
    }

    /**
     * 是否已完成
     */
    public boolean isFinish() {
        return isFinish.get();
    }

    /**
     * 是否正在下载
     *
     * @return
     */
    public boolean isDownload() {
        return isDownload.get();
    }

    @Override
    public void run() {
        if (mMultiListener != null) {
            mMultiListener.downloadStart();
        }

        // downloadGwAddress returns true as soon as the gateway task is started, and false only
        // for an empty address; fallback after a failed transfer happens in its error callback.
        if (!this.downloadGwAddress()) {
            this.downloadUrlAddress();
        }
    }


    /**
     * 网关地址下载
     *
     * @return 返回是否成功
     */
    private boolean downloadGwAddress() {
        if (TextUtils.isEmpty(gwAddress)) {
            Log.w(TAG, "downloadGwAddress,update apk,gwAddress is null!");
            return false;
        }
        if (mMultiListener != null) {
            mMultiListener.downloadGwStart();
        }

        // Automatic open, install and delete are all off, so the file stays at mFilePath for the
        // listener's consumer to install.
        gwApkDownloadTask = ApkDownloader.getImpl()
                .create(gwAddress, DKLibModuleInit.getAppContext().getPackageName())
                .setAutoOpenInstall(false)
                .setAutoDeleteFile(false)
                .setIsAutoInstall(false)
                .setAddToTaskManager(true);
        // Both sources write to the same mFilePath.
        gwApkDownloadTask.setPath(mFilePath);
        gwApkDownloadTask.setListener(new UpgradeApkDownloadListener(gwApkDownloadTask) {
            @Override
            public void pending(ApkDownloadTask task, int soFarBytes, int totalBytes) {
                // Compares against the field, so events from any other task are ignored; pending
                // and progress are both reported as progress.
                if( gwApkDownloadTask == task ) {
                    if (mMultiListener != null) {
                        mMultiListener.downloadGwProgress(soFarBytes, totalBytes);
                    }
                }
            }

            @Override
            public void progress(ApkDownloadTask task, int soFarBytes, int totalBytes) {
                if( gwApkDownloadTask == task ) {
                    if (mMultiListener != null) {
                        mMultiListener.downloadGwProgress(soFarBytes, totalBytes);
                    }
                }
            }

            @Override
            public void completed(ApkDownloadTask task) {
                if( gwApkDownloadTask == task ) {
                    if (mMultiListener != null) {
                        // The end callbacks run before the flags are updated, so a listener that
                        // calls isFinish() there still sees false.
                        mMultiListener.downloadGwEnd(true, task.getPath());
                        mMultiListener.downloadEnd();
                        isDownload.set(false);
                        isFinish.set(true);
                    }
                }
            }

            @Override
            public void error(ApkDownloadTask task, Throwable e) {
                if( gwApkDownloadTask == task ) {
                    // Gateway failure starts the URL download from inside this callback, and
                    // isDownload stays true across the fallback.
                    mMultiListener.downloadGwEnd(false, task.getPath());
                    downloadUrlAddress();
                    Log.d(TAG, "downloadGwAddress,error,e:"+e);
                }
            }
        });
        gwApkDownloadTask.ready();
        gwApkDownloadTask.start();
        // True means only that the task was started, not that it succeeded.
        return true;
    }
    ApkDownloadTask gwApkDownloadTask = null;


    /**
     * URL地址下载
     */
    private void downloadUrlAddress() {
        // Reached from run() when there is no gateway address, or from the gateway error callback.
        if (mMultiListener != null) {
            mMultiListener.downloadUrlStart();
        }

        // This source uses a fixed package string where the gateway task uses the app context's
        // package name.
        urlApkDownloadTask = ApkDownloader.getImpl()
                .create(urlAddress, "cn.com.dk.sapp")
                .setAutoOpenInstall(false)
                .setAutoDeleteFile(false)
                .setIsAutoInstall(false)
                .setAddToTaskManager(true);
        urlApkDownloadTask.setPath(mFilePath);
        urlApkDownloadTask.setListener(new UpgradeApkDownloadListener(urlApkDownloadTask) {
            @Override
            public void pending(ApkDownloadTask task, int soFarBytes, int totalBytes) {
                // isOwn compares with the task handed to the listener's constructor, which is this
                // new urlApkDownloadTask.
                if (isOwn(task)) {
                    if (mMultiListener != null) {
                        mMultiListener.downloadUrlProgress(soFarBytes, totalBytes);
                    }
                }
            }

            @Override
            public void progress(ApkDownloadTask task, int soFarBytes, int totalBytes) {
                if (isOwn(task)) {
                    if (mMultiListener != null) {
                        mMultiListener.downloadUrlProgress(soFarBytes, totalBytes);
                    }
                }
            }

            @Override
            public void completed(ApkDownloadTask task) {
                if (isOwn(task)) {
                    if (mMultiListener != null) {
                        mMultiListener.downloadUrlEnd(true, task.getPath());
                        mMultiListener.downloadEnd();
                        isDownload.set(false);
                        isFinish.set(true);
                    }
                }
            }

            @Override
            public void error(ApkDownloadTask task, Throwable e) {
                // A URL error is final: failure and end are reported and the instance is marked
                // finished.
                if (isOwn(task)) {
                    if (mMultiListener != null) {
                        mMultiListener.downloadUrlEnd(false, task.getPath());
                        Log.d(TAG, "downloadUrlAddress,error,e:" + e);
                        mMultiListener.downloadEnd();
                        isDownload.set(false);
                        isFinish.set(true);
                    }
                }
            }
        });
        urlApkDownloadTask.ready();
        urlApkDownloadTask.start();
    }
    ApkDownloadTask urlApkDownloadTask = null;


    /**
     * 下载监听
     *
     */
    public interface UpgradeDownloadListener {
        /**
         * 多源下载开始
         */
        void downloadStart();

        /**
         * 网关下载开始
         */
        void downloadGwStart();

        /**
         * 网关下载进度更新
         *
         * @param soFarBytes
         *            已下载字节
         * @param totalBytes
         *            总字节
         */
        void downloadGwProgress(int soFarBytes, int totalBytes);

        /**
         * 网关下载结束
         *
         * @param isSuccess
         *            是否成功
         * @param apkFile
         *            APK文件位置
         */
        void downloadGwEnd(boolean isSuccess, String apkFile);

        /**
         * URL下载开始
         */
        void downloadUrlStart();

        /**
         * URL下载进度
         *
         * @param soFarBytes
         *            已下载字节
         * @param totalBytes
         *            总字节
         */
        void downloadUrlProgress(int soFarBytes, int totalBytes);

        /**
         * URL下载结束
         *
         * @param isSuccess
         *            是否成功
         * @param apkFile
         *            APK文件位置
         */
        void downloadUrlEnd(boolean isSuccess, String apkFile);

        /**
         * 多源下载结束
         */
        void downloadEnd();
    }

    /**
     * A no-op adapter for every ApkDownloadListener callback. It keeps the task it was built for,
     * so subclasses can drop other tasks' events through isOwn.
     */
    public static class UpgradeApkDownloadListener extends ApkDownloadListener {
        protected ApkDownloadTask ownTask;

        public UpgradeApkDownloadListener(ApkDownloadTask ownTask) {
            this.ownTask = ownTask;
        }

        protected boolean isOwn(ApkDownloadTask task) {
            return ownTask == task;
        }
        @Override
        public void completed(ApkDownloadTask task) {

        }

        @Override
        public void error(ApkDownloadTask task, Throwable e) {

        }

        @Override
        public void warn(ApkDownloadTask task) {

        }

        @Override
        public void pending(ApkDownloadTask task, int soFarBytes, int totalBytes) {

        }

        @Override
        public void progress(ApkDownloadTask task, int soFarBytes, int totalBytes) {

        }

        /**
         * Neither subclass above overrides paused or warn, so those events are ignored.
         */
        @Override
        public void paused(ApkDownloadTask task, int soFarBytes, int totalBytes) {

        }

        @Override
        public void blockComplete(ApkDownloadTask task) {

        }

        @Override
        public void installComplete(ApkDownloadTask task, boolean result) {

        }
    }
}
