/*
 * Adapts DKHttpCallBack to OnCommonCallBack: parseResponse turns the response string into an
 * instance of the model class with fastjson, and the success, failure and finish hooks forward to
 * the wrapped callback only when it is non-null.
 */
package cn.com.dk.network;

import com.alibaba.fastjson.JSON;

/**
 * 用fastjson把envelope中的data解析成modelClz, 结果交给OnCommonCallBack.
 */
public class DKJsonCallBack<T> extends DKHttpCallBack<T> {

    private final Class<T> mModelClz;
    private final OnCommonCallBack<T> mCallBack;

    public DKJsonCallBack(Class<T> modelClz, OnCommonCallBack<T> cb) {
        mModelClz = modelClz;
        mCallBack = cb;
    }

    @Override
    protected T parseResponse(String responseString) throws Throwable {
        // A parse error propagates as a Throwable to the base class.
        return JSON.parseObject(responseString, mModelClz);
    }

    @Override
    public void onSuccess(int httpCode, T response) {
        if (mCallBack != null) {
            mCallBack.onSuccess(httpCode, response);
        }
    }

    @Override
    public void onFailure(int httpCode, int errorCode, String errorShow) {
        if (mCallBack != null) {
            mCallBack.onFailure(httpCode, errorCode, errorShow);
        }
    }

    @Override
    public void onFinishOff() {
        if (mCallBack != null) {
            mCallBack.onFinish();
        }
    }
}
