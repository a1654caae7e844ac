/*
 * Keeps one shared VersionInfo and ties it to the network and UI. requestVersionInfo fetches the
 * latest version record and stores it. showUpdateDialog then writes a download path and mode onto
 * that stored record and opens DKUpgradeDialog with it. Because showUpdateDialog reads the stored
 * record, requestVersionInfo or setVersionInfo has to run first. The two version getters read the
 * installed package's own version name and code.
 */
package cn.com.dk.sapp.update;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.view.View;

import cn.com.dk.lib.DKLibModuleInit;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.sapp.update.bean.VersionInfo;
import cn.com.dk.utils.FileUtil;
import cn.com.dk.vapp.protocol.DKVappHttpImpl;
import cn.com.dk.vapp.protocol.bean.RspVersionUpdateBean;

import java.io.File;

public class DKVersionUpdateManager {

    /**
     * Null until requestVersionInfo succeeds or setVersionInfo is called; destory sets it back to
     * null.
     */
    private VersionInfo mVersionInfo;

    public static DKVersionUpdateManager mInstance;

    private DKVersionUpdateManager() {
    }

    public static DKVersionUpdateManager getInstance() {
        if (mInstance == null) {
            synchronized (DKVersionUpdateManager.class) {
                if (mInstance == null) {
                    mInstance = new DKVersionUpdateManager();
                }
            }
        }

        return mInstance;
    }

    /**
     * Lets the cached record release its own resources before the reference is dropped, so a later
     * showUpdateDialog needs a fresh request or setVersionInfo first.
     */
    public void destory() {
        if (mVersionInfo != null) {
            mVersionInfo.destory();
            mVersionInfo = null;
        }
    }

    public VersionInfo getVersionInfo() {
        return mVersionInfo;
    }

    public void setVersionInfo(VersionInfo versionInfo) {
        mVersionInfo = versionInfo;
    }

    public void requestVersionInfo(final OnCommonCallBack<RspVersionUpdateBean> cb) {
        DKVappHttpImpl.requestVersionUpdate(DKLibModuleInit.getAppContext(), new OnCommonCallBack<RspVersionUpdateBean>() {
            @Override
            public void onSuccess(int type, RspVersionUpdateBean data) {
                // The record is cached before the caller's callback runs, so getVersionInfo
                // already returns it inside onSuccess; a failure leaves the previous record in
                // place.
                mVersionInfo = data.getInfo();
                if (cb != null) {
                    cb.onSuccess(type, data);
                }
            }

            @Override
            public void onFailure(int type, int code, String message) {
                if (cb != null) {
                    cb.onFailure(type, code, message);
                }
            }
        });
    }

    /**
     * Requires a cached VersionInfo; the record is changed in place, so anyone holding the same
     * object sees the new path and mode.
     */
    public DKUpgradeDialog showUpdateDialog(final Activity context, boolean isUpdateFunc, View.OnClickListener listener) {
        String filePath;
        // A feature package goes to the internal cache as core_func.zip; a full app update goes to
        // vapp.apk in the external cache, or in the internal cache when getExternalCacheDir
        // returns null because external storage is unavailable.
        if (isUpdateFunc) {
            filePath = context.getCacheDir().getPath() + "/core_func.zip";
        } else {
            File cacheDir = context.getExternalCacheDir();
            if (cacheDir == null) {
                cacheDir = context.getCacheDir();
            }
            filePath = cacheDir.getPath() + "/vapp.apk";
        }
        mVersionInfo.setApkFilePath(filePath);
        mVersionInfo.setUpdateFunc(isUpdateFunc);
        File file = new File(filePath);
        // Deleting a leftover file from an earlier attempt means the target path is empty when the
        // dialog opens.
        if (file.exists()) {
            FileUtil.delFile(file);
        }

        DKUpgradeDialog dialog = new DKUpgradeDialog(context, mVersionInfo, listener);

        dialog.show();

        return dialog;
    }

    /**
     * Returns an empty string if the package manager cannot find this app's own package.
     */
    public String getVersionName(Context context) {
        String langName = "";
        PackageManager manager = context.getPackageManager();
        PackageInfo info;
        try {
            info = manager.getPackageInfo(context.getPackageName(), 0);
            langName = info.versionName;
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return langName;
    }

    /**
     * Reads versionCode of the installed package and returns 0 when the lookup fails.
     */
    public int getVersionCode(Context context) {
        int version_code = 0;
        PackageManager manager = context.getPackageManager();
        PackageInfo info;
        try {
            info = manager.getPackageInfo(context.getPackageName(), 0);
            version_code = info.versionCode;
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return version_code;
    }
}
