/*
 * intiMarketApps scans and fills the cache, and getHasInstallMarketAppPkg reads it; both lock on
 * the list, so a reader sees either the old or the new result.
 */
package cn.com.dk.module.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * 已安装的应用市场: 能打开 market:// 详情页的应用包名.
 */
public class InstallPkgUtil {
    private static final List<String> sMarketPkgs = new ArrayList<>();

    // 扫描已安装的应用市场(耗时, 在子线程调用)
    public static void intiMarketApps(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        List<String> pkgs = new ArrayList<>();
        for (ResolveInfo ri : context.getPackageManager().queryIntentActivities(intent, 0)) {
            // One store may expose several matching activities, so each package is kept once.
            if (!pkgs.contains(ri.activityInfo.packageName)) {
                pkgs.add(ri.activityInfo.packageName);
            }
        }
        synchronized (sMarketPkgs) {
            // The list is built outside the lock, then swapped in under it.
            sMarketPkgs.clear();
            sMarketPkgs.addAll(pkgs);
        }
    }

    // 第一个已安装的应用市场包名, 没有返回 ""
    public static String getHasInstallMarketAppPkg() {
        synchronized (sMarketPkgs) {
            // Before the first scan, or with no store installed, this is "".
            return sMarketPkgs.isEmpty() ? "" : sMarketPkgs.get(0);
        }
    }
}
