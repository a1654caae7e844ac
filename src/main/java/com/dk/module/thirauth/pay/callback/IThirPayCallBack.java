package com.dk.module.thirauth.pay.callback;

/**
 * 三方支付 SDK 回调. onQueryResult: 支付界面结束, 应向服务器查询结果;
 * onStatus: PayPal 返回的 nonce 与 device data.
 */
public interface IThirPayCallBack<T> {
    void onStatus(int status, String nonce, String deviceData);

    void onSuccess(T t);

    void onError(int errCode, String msg);

    void onCancel();

    void onQueryResult();
}
