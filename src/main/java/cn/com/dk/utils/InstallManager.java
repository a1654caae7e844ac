/*
 * Hands an apk file to the system package installer through an ACTION_VIEW intent, and returns
 * false only when the file is missing.
 */
package cn.com.dk.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import cn.com.dk.lib.DKLibModuleInit;

import java.io.File;

/**
 * 把下载好的 apk 交给系统安装器.
 */
public class InstallManager {

    // 文件不存在时返回 false
    public static boolean installApk(String apkPath) {
        File file = new File(apkPath);
        if (!file.exists()) {
            return false;
        }
        Context context = DKLibModuleInit.getAppContext();
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? CameraUtils.fileUri(context, file) : Uri.fromFile(file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is needed because the application context is not an activity, and the read
        // grant lets the installer open the Uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
        return true;
    }
}
