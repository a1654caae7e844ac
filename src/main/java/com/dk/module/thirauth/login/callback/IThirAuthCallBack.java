package com.dk.module.thirauth.login.callback;

/**
 * 三方授权结果回调. onError 的 errCode: 2 授权失败, 3 用户取消, 5 未安装微信.
 */
public interface IThirAuthCallBack<T> {
    void onSuccess(T t);

    void onStatus(int statusCode);

    void onError(int errCode, String msg);

    void onCancel();
}
