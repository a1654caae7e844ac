/*
 * Abstract callbacks a caller extends to follow one ApkDownloadTask from connection through
 * progress to completion or error.
 */
package com.dk.module.apkdownloader;

/**
 * 下载回调; blockComplete 在下载线程, 其余在主线程.
 */
public abstract class ApkDownloadListener {
    // 已连接, 即将开始写入
    public abstract void pending(ApkDownloadTask task, int soFarBytes, int totalBytes);

    /**
     * Sent at most every 200 ms while bytes arrive, then once more with soFar equal to total at
     * the end; total is -1 when the server gives no length.
     */
    public abstract void progress(ApkDownloadTask task, int soFarBytes, int totalBytes);

    // 文件已完整写入(下载线程)
    public abstract void blockComplete(ApkDownloadTask task);

    public abstract void completed(ApkDownloadTask task);

    public abstract void paused(ApkDownloadTask task, int soFarBytes, int totalBytes);

    public abstract void error(ApkDownloadTask task, Throwable e);

    // 同一路径已有任务在下载 / 已交给系统安装器: 本下载器不做任务管理与安装, 不回调这两个
    public abstract void warn(ApkDownloadTask task);

    public abstract void installComplete(ApkDownloadTask task, boolean result);
}
