package cn.com.dk.module.pay.model.common;

/**
 * Pay flow result: progress states, errors (PayResultCode plus server/SDK code), cancel, success.
 */
public interface IPayResult<T> {
    void onSuccess(T t);

    void onError(PayResultCode code, int statusCode, String msg);

    void onStatus(PayResultCode code);

    void onCancel();
}
