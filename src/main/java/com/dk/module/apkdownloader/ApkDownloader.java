/*
 * Eager singleton whose create hands back a new, untracked ApkDownloadTask for each url and
 * package name.
 */
package com.dk.module.apkdownloader;

/**
 * apk 下载器: 创建任务.
 */
public class ApkDownloader {
    private static final ApkDownloader sImpl = new ApkDownloader();

    public static ApkDownloader getImpl() {
        return sImpl;
    }

    public ApkDownloadTask create(String url, String pkgName) {
        return new ApkDownloadTask(url, pkgName);
    }
}
