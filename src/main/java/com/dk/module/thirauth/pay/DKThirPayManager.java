/*
 * Reports third-party payment outcomes without opening any payment screen. The WeChat, Alipay and
 * PayPal request methods all pass to finish, which uses the one-shot static hook set by
 * setPaidForTest. With no hook, the callback hears onCancel. With a hook, the hook runs first.
 * PayPal requests then get onStatus(0, null, null), and the other two get onQueryResult, telling
 * the caller to ask the server.
 */
package com.dk.module.thirauth.pay;

import android.app.Activity;
import android.content.Intent;

import com.dk.module.thirauth.pay.bean.ReqWxPayInfo;
import com.dk.module.thirauth.pay.callback.IThirPayCallBack;

/**
 * 三方支付 (微信/支付宝/PayPal). 支付服务在此无法获得: 默认回调 onCancel (未支付);
 * 只有测试调用 setPaidForTest 后, 下一次支付才报告支付界面完成, 由调用方向服务器查询结果.
 */
public class DKThirPayManager {

    private static DKThirPayManager sInstance;
    private static Runnable sProviderPays;

    public static synchronized DKThirPayManager getInstances() {
        if (sInstance == null) {
            sInstance = new DKThirPayManager();
        }
        return sInstance;
    }

    /** 仅供测试: 下一次支付时先运行 providerPays (如同支付方通知了服务器), 再报告已完成 */
    public static void setPaidForTest(Runnable providerPays) {
        sProviderPays = providerPays;
    }

    /** @return false 表示无法调起支付 */
    public boolean wxPayReq(ReqWxPayInfo info, IThirPayCallBack cb) {
        finish(cb, false);
        return true;
    }

    public void aliPayReq(Activity activity, String orderString, IThirPayCallBack cb) {
        finish(cb, false);
    }

    public void paypalReq(Activity activity, String clientToken, IThirPayCallBack cb) {
        finish(cb, true);
    }

    public void paypalOnActivityResult(int requestCode, int resultCode, Intent data) {
        // 此处不调起 PayPal 界面, 没有要接收的结果
    }

    private void finish(IThirPayCallBack cb, boolean paypal) {
        // The hook is read and cleared before it runs, so it covers exactly one payment, including
        // any payment started from inside the hook itself.
        Runnable pays = sProviderPays;
        sProviderPays = null;
        if (pays == null) {
            cb.onCancel();
            return;
        }
        pays.run();
        if (paypal) {
            cb.onStatus(0, null, null);
        } else {
            cb.onQueryResult();
        }
    }
}
