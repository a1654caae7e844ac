/*
 * Fills the caller's RequestParams in place with the shared fields, or does the same and returns
 * the URL with them appended as a query string.
 */
package cn.com.dk.network;

import android.content.Context;
import android.text.TextUtils;

import com.loopj.android.http.RequestParams;

import cn.com.dk.module.DKUserManager;

/**
 * 所有请求的公共参数: token, 命令号, 客户端版本与设备类型.
 */
public class DKRequestField {

    public static void setCommParam(Context ctx, RequestParams params, int commandId) {
        String token = DKUserManager.getInstances().getUserInfo(ctx).token;
        // A token the caller already set wins; the stored token is added only when non-empty.
        if (!params.has("token") && !TextUtils.isEmpty(token)) {
            params.put("token", token);
        }
        // command, appVersion and deviceType are always overwritten.
        params.put("command", commandId);
        params.put("appVersion", getVersionName(ctx));
        params.put("deviceType", "Android");
    }

    /** 把公共参数拼到url后面 */
    public static String setCommParam(Context ctx, String url, RequestParams params, int commandId) {
        setCommParam(ctx, params, commandId);
        // For a URL like a/b?x=1 the params follow an &, otherwise a ?.
        return url + (url.contains("?") ? "&" : "?") + params.toString();
    }

    public static String getVersionName(Context context) {
        return DKHttp.getVersionName(context);
    }
}
