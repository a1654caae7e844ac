/*
 * Checks the server for a newer Android version and announces it on the event bus. It also offers
 * a dialog that sends the user to an installed app market to upgrade. Every choice in that dialog
 * finishes the given activity.
 */
package cn.com.dk.module.login.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import cn.com.dk.dialog.DKDialog;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.dk.module.login.bean.EbusVersionCheck;
import cn.com.dk.module.login.bean.RspVersionCheck;
import cn.com.dk.module.login.network.DKLoginHttpImpl;
import cn.com.dk.module.util.InstallPkgUtil;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.vapp.APPSetting;

public class VersionCheckUtil {

    public static void requestVersionCheck(Context context) {
        DKLoginHttpImpl.requestVersionCheck(context, new OnCommonCallBack<RspVersionCheck>()
        {

            @Override
            public void onSuccess(int statusCode, RspVersionCheck ver) {
                // Posts only when the response flag is true; a null or false response, and any
                // failure, produce no event.
                if (ver != null && ver.android_version) {
                    EventBusManager.getInstance().post(new EbusVersionCheck());
                }
            }

            @Override
            public void onFailure(int statusCode, int errorCode, String msg) {
            }
        });
    }


    // 提示更新旧版本
    public static void showDialog(final Activity activity) {
        DKDialog.createAskDialog(activity, "新版本提示", "有新版本,是否现在跳转到应用商店升级?", "确定", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Without an installed market app the update cannot be opened, so the user is told
                // to install one and the activity closes.
                String marketApkPackage = InstallPkgUtil.getHasInstallMarketAppPkg();
                if (TextUtils.isEmpty(marketApkPackage)) {
                    ToastUtil.show(activity, "请先安装应用商店APP!");
                    activity.finish();
                    return;
                }
                APPSetting.launchAppDetail(activity, "cn.com.yuexue", marketApkPackage);
                activity.finish();
            }
        }, "取消", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Cancelling also finishes the activity, the same as confirming.
                activity.finish();
            }
        }).show();
    }
}
