package cn.com.dk.network;

/**
 * 网络请求结果回调: onSuccess(httpCode, data) 或 onFailure(httpCode, statusCode, msg), onFinish 可选.
 */
public abstract class OnCommonCallBack<T> {

    public abstract void onSuccess(int httpCode, T data);

    public abstract void onFailure(int httpCode, int statusCode, String httpBody);

    public void onFinish() {
    }
}
