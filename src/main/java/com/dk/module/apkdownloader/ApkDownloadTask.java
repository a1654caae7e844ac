/*
 * Downloads one apk on its own thread and reports to a listener: pending after the server answers
 * 200, throttled progress while writing, then a final progress, blockComplete and completed, or
 * error on any failure. The target file is replaced only after the byte count checks out. setPath
 * and setListener have to be called before start, since download reads both.
 */
package com.dk.module.apkdownloader;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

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
    /**
     * Listener calls are posted to the main looper through this; blockComplete alone bypasses it.
     */
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final String mUrl;
    private final String mPkgName;
    private String mPath;
    private ApkDownloadListener mListener;

    ApkDownloadTask(String url, String pkgName) {
        mUrl = url;
        mPkgName = pkgName;
    }

    // 自动安装, 预删文件与任务管理: 调用方都关掉, 由升级对话框自己安装
    public ApkDownloadTask setAutoOpenInstall(boolean autoOpenInstall) {
        return this;
    }

    public ApkDownloadTask setAutoDeleteFile(boolean autoDeleteFile) {
        return this;
    }

    public ApkDownloadTask setIsAutoInstall(boolean isAutoInstall) {
        return this;
    }

    public ApkDownloadTask setAddToTaskManager(boolean addToTaskManager) {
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

    public void ready() {
    }

    public void start() {
        // Each start runs download on a new thread named after the package name.
        new Thread(this::download, "apk-download-" + mPkgName).start();
    }

    private void download() {
        File out = new File(mPath);
        File tmp = new File(mPath + ".tmp");
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(mUrl).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            // Any status other than 200 goes to the catch block as an IOException and ends in
            // error.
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
                    // Progress is posted at most once per 200 ms of uptime, so fast reads don't
                    // flood the main thread.
                    if (now - last >= 200) {
                        last = now;
                        final int s = soFar;
                        mMain.post(() -> mListener.progress(this, s, total));
                    }
                }
            }
            // Checked only when the length was known: e.g. 800 bytes read of 1000 throws
            // incomplete: 800/1000, and the tmp file is deleted.
            if (total >= 0 && soFar != total) {
                throw new IOException("incomplete: " + soFar + "/" + total);
            }
            out.delete();
            if (!tmp.renameTo(out)) {
                throw new IOException("rename failed: " + out);
            }
            final int size = soFar;
            // A last progress with equal counts, so listeners see the full size even if the final
            // read fell inside the 200 ms window.
            mMain.post(() -> mListener.progress(this, size, size));
            // Called on the download thread before completed is posted, so work done here finishes
            // before completed runs.
            mListener.blockComplete(this);
            mMain.post(() -> mListener.completed(this));
        } catch (final Exception e) {
            // Any failure, including the rename, removes the partial tmp file.
            tmp.delete();
            mMain.post(() -> mListener.error(this, e));
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
