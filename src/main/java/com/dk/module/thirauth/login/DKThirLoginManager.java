/*
 * Lazily built singleton whose doWxLogin answers through the callback at once, on the caller's
 * thread.
 */
package com.dk.module.thirauth.login;

import android.content.Context;

import com.dk.module.thirauth.DKThirAuthManager;
import com.dk.module.thirauth.login.bean.RspWxUserinfo;
import com.dk.module.thirauth.login.callback.IThirAuthCallBack;

/**
 * 三方登录. 微信登录服务在此无法获得: 未装微信时回调 onError(5), 否则回调 onCancel;
 * 只有测试通过 setPendingWxUser 放入的用户才会由下一次登录返回.
 */
public class DKThirLoginManager {

    private static DKThirLoginManager sInstance;
    /**
     * Static, so one pending user is shared by every caller.
     */
    private static RspWxUserinfo sPendingWxUser;

    public static synchronized DKThirLoginManager getInstances() {
        if (sInstance == null) {
            sInstance = new DKThirLoginManager();
        }
        return sInstance;
    }

    /** 仅供测试: 下一次 doWxLogin 返回此用户 */
    public static void setPendingWxUser(RspWxUserinfo user) {
        sPendingWxUser = user;
    }

    public void doWxLogin(Context context, IThirAuthCallBack<RspWxUserinfo> cb) {
        // The pending user is read and cleared before the callback, so only the next login returns
        // it; later calls fall through to the install check.
        RspWxUserinfo user = sPendingWxUser;
        sPendingWxUser = null;
        if (user != null) {
            cb.onSuccess(user);
        } else if (!DKThirAuthManager.getInstances().getWxAuthApi().isWXAppInstalled()) {
            cb.onError(5, "wechat not installed");
        } else {
            cb.onCancel();
        }
    }
}
