package com.dk.module.apkdownloader;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import cn.com.dk.utils.InstallManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 一个 apk 下载任务: 在子线程用 HttpURLConnection 下载到 path(先写 .tmp, 完成后改名), 回调进度.
 */
public class ApkDownloadTask {
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final String mUrl;
    private final String mPkgName;
    private String mPath;
    private boolean mAutoOpenInstall, mAutoDeleteFile, mAutoInstall, mAddToTaskManager;
    private ApkDownloadListener mListener;
    private volatile boolean mRunning;

    ApkDownloadTask(String url, String pkgName) {
        mUrl = url;
        mPkgName = pkgName;
    }

    // 完成后交给安装器(安装后由系统打开)
    public ApkDownloadTask setAutoOpenInstall(boolean autoOpenInstall) {
        mAutoOpenInstall = autoOpenInstall;
        return this;
    }

    // 开始前删除 path 上已有的文件
    public ApkDownloadTask setAutoDeleteFile(boolean autoDeleteFile) {
        mAutoDeleteFile = autoDeleteFile;
        return this;
    }

    public ApkDownloadTask setIsAutoInstall(boolean isAutoInstall) {
        mAutoInstall = isAutoInstall;
        return this;
    }

    public ApkDownloadTask setAddToTaskManager(boolean addToTaskManager) {
        mAddToTaskManager = addToTaskManager;
        return this;
    }

    public void setPath(String path) {
        mPath = path;
    }

    public String getPath() {
        return mPath;
    }

    public void setListener(ApkDownloadListener listener) {
        mListener = listener;
    }

    boolean isRunning() {
        return mRunning;
    }

    // 加入任务管理
    public void ready() {
        if (mAddToTaskManager) {
            ApkDownloader.getImpl().add(this);
        }
    }

    public synchronized void start() {
        if (mRunning) {
            return;
        }
        if (ApkDownloader.getImpl().isPathBusy(this)) {
            mMain.post(() -> mListener.warn(this));
            return;
        }
        mRunning = true;
        new Thread(this::download, "apk-download-" + mPkgName).start();
    }

    private void download() {
        File out = new File(mPath);
        File tmp = new File(mPath + ".tmp");
        HttpURLConnection conn = null;
        try {
            if (mAutoDeleteFile) {
                out.delete();
            }
            conn = (HttpURLConnection) new URL(mUrl).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            int code = conn.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code);
            }
            final int total = conn.getContentLength();
            mMain.post(() -> mListener.pending(this, 0, total));
            tmp.getParentFile().mkdirs();
            int soFar = 0;
            long last = 0;
            try (InputStream in = conn.getInputStream(); OutputStream os = new FileOutputStream(tmp)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    os.write(buf, 0, n);
                    soFar += n;
                    long now = SystemClock.uptimeMillis();
                    if (now - last >= 200) {
                        last = now;
                        final int s = soFar;
                        mMain.post(() -> mListener.progress(this, s, total));
                    }
                }
            }
            if (total >= 0 && soFar != total) {
                throw new IOException("incomplete: " + soFar + "/" + total);
            }
            out.delete();
            if (!tmp.renameTo(out)) {
                throw new IOException("rename failed: " + out);
            }
            final int size = soFar;
            mMain.post(() -> mListener.progress(this, size, size));
            mListener.blockComplete(this);
            finish();
            mMain.post(() -> {
                mListener.completed(this);
                if (mAutoInstall || mAutoOpenInstall) {
                    mListener.installComplete(this, InstallManager.installApk(mPath));
                }
            });
        } catch (final Exception e) {
            tmp.delete();
            finish();
            mMain.post(() -> mListener.error(this, e));
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private void finish() {
        mRunning = false;
        ApkDownloader.getImpl().remove(this);
    }
}
