package com.dk.module.apkdownloader;

import java.util.ArrayList;
import java.util.List;

/**
 * apk 下载器: 创建任务, 并记录加入任务管理的进行中任务.
 */
public class ApkDownloader {
    private static final ApkDownloader sImpl = new ApkDownloader();
    private final List<ApkDownloadTask> mTasks = new ArrayList<>();

    public static ApkDownloader getImpl() {
        return sImpl;
    }

    public ApkDownloadTask create(String url, String pkgName) {
        return new ApkDownloadTask(url, pkgName);
    }

    synchronized void add(ApkDownloadTask task) {
        if (!mTasks.contains(task)) {
            mTasks.add(task);
        }
    }

    synchronized void remove(ApkDownloadTask task) {
        mTasks.remove(task);
    }

    // 同一路径是否已有别的任务在下载
    synchronized boolean isPathBusy(ApkDownloadTask task) {
        for (ApkDownloadTask t : mTasks) {
            if (t != task && t.isRunning() && t.getPath().equals(task.getPath())) {
                return true;
            }
        }
        return false;
    }
}
