/*
 * Static helpers for app settings. They read the app label and a contact string resource, open an
 * app's detail page in a given market app, and keep small flags and the last account in
 * preferences through PreferencesUtil. Every value is stored as a string.
 */
package cn.com.dk.vapp;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cn.com.dk.common.R;
import cn.com.dk.lib.DKLibModuleInit;
import cn.com.dk.lib.utils.PreferencesUtil;

/**
 * 应用设置: 应用名, 客服QQ, 推送别名状态, 上次登录账号等.
 */
public class APPSetting {
    /**
     * Prefix for the push alias flag; the member id is appended so each member has a separate key,
     * e.g. member 42 gets the prefix followed by 42.
     */
    private static final String KEY_JPUSH_ALIAS = "jpush_alias_";
    private static final String KEY_LAST_ACCOUNT = "last_account";
    private static final String KEY_PWD_HIDE = "pwd_hide_state";

    // 应用名取自 application 的 label
    public static String getAppName() {
        Context c = DKLibModuleInit.getAppContext();
        return c.getApplicationInfo().loadLabel(c.getPackageManager()).toString();
    }

    public static String getContactQQ() {
        return DKLibModuleInit.getAppContext().getString(R.string.dk_contact_qq);
    }

    // 该会员的推送别名是否已设置成功
    public static boolean getJPushAlias(int memberId) {
        // Only a stored "1" counts as set, so a missing key or "0" reads as false.
        return "1".equals(PreferencesUtil.getString(KEY_JPUSH_ALIAS + memberId));
    }

    public static void setJPushAlias(int memberId, boolean isSet) {
        PreferencesUtil.putString(KEY_JPUSH_ALIAS + memberId, isSet ? "1" : "0");
    }

    // 在指定应用市场打开 appPkg 的详情页
    public static void launchAppDetail(Context context, String appPkg, String marketPkg) {
        // setPackage restricts the intent to marketPkg; if no activity there handles it,
        // startActivity throws ActivityNotFoundException to the caller.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPkg));
        intent.setPackage(marketPkg);
        // NEW_TASK lets a non-activity context start the page.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void setPassWordHideState(boolean hide) {
        // Stored as "true" or "false", not the "1"/"0" used for the push flag.
        PreferencesUtil.putString(KEY_PWD_HIDE, String.valueOf(hide));
    }

    public static String getLastAccount() {
        return PreferencesUtil.getString(KEY_LAST_ACCOUNT);
    }

    public static void setLastAccount(String account) {
        PreferencesUtil.putString(KEY_LAST_ACCOUNT, account);
    }
}
