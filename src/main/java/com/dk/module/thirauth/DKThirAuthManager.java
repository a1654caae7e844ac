/*
 * Lazily built singleton that creates the WeChat IWXAPI on first request and registers the app id
 * with it, returning that same instance afterwards.
 */
package com.dk.module.thirauth;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import cn.com.dk.lib.DKLibModuleInit;

/**
 * 三方授权入口: 持有微信 SDK 的 IWXAPI.
 */
public class DKThirAuthManager {

    /** 微信开放平台 AppID: 代码中未给出, 留空 */
    private static final String sWxAppId = "";

    private static DKThirAuthManager sInstance;
    private IWXAPI mWxApi;

    public static synchronized DKThirAuthManager getInstances() {
        if (sInstance == null) {
            sInstance = new DKThirAuthManager();
        }
        return sInstance;
    }

    public IWXAPI getWxAuthApi() {
        if (mWxApi == null) {
            // Uses the context stored by DKLibModuleInit, so DKLibModuleInit.init has to have run
            // first, as SAApplication does.
            mWxApi = WXAPIFactory.createWXAPI(DKLibModuleInit.getAppContext(), sWxAppId, true);
            mWxApi.registerApp(sWxAppId);
        }
        return mWxApi;
    }
}
