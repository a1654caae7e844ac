/*
 * Turns raw response bytes into typed success or failure callbacks. onSuccess parses the body into
 * RspData and reads the status from its header. For accepted statuses it hands the response string
 * to the subclass's parseResponse. Every other outcome becomes onFailure with an error code.
 * Subclasses implement parseResponse and the three result methods, and the send methods wrap those
 * calls so that exceptions are logged.
 */
package cn.com.dk.network;

import android.text.TextUtils;

import com.loopj.android.http.AsyncHttpResponseHandler;
import cn.com.obmevio.LogSys;

import org.apache.http.Header;

public abstract class DKHttpCallBack<DATA> extends AsyncHttpResponseHandler {

    private final String TAG = "dk_http";

    private final String ERROR_NULL_RESPONSE = "response is null"; // response为null
    private final String ERROR_PARSE_FAIL = "json parse fail"; // json解析出错
    private final String ERROR_UNKNOWN = "An unknown error";


    public DKHttpCallBack() {

    }

    @Override
    public void onSuccess(int httpCode, Header[] headers, byte[] apiOnlineResponse) {
        // A missing body and a body that RspData cannot parse both report error code 800, along
        // with the real HTTP code.
        if (apiOnlineResponse == null) {
            sendOnFailure(httpCode, 800, ERROR_NULL_RESPONSE);
            return;
        }

        RspData rspData = null;
        try {
            String tmpStr = new String(apiOnlineResponse);
            rspData = new RspData(tmpStr);
        } catch (Exception e) {
            LogSys.w("onSuccess,thrown an problem,ex:" + e);
            sendOnFailure(httpCode, 800, ERROR_PARSE_FAIL);
            return;
        }

        LogSys.w("onSuccess, rspData:" + rspData);

        RspData.RspHeader rspHeader = rspData.getHeader();
        // The status comes from the body's header, not from HTTP. For 107, 108 and 200, the
        // success callback always receives 200, so callers cannot tell these three apart.
        int status = rspHeader.getStatus();
        // 107,108,200特殊处理下
        if (status == 107
                || status == 108
                || status == 200) {
            // An empty response string skips parseResponse and delivers null data.
            if (TextUtils.isEmpty(rspData.getResponse())) {
                sendOnSuccess(200, null);
            } else {
                DATA data = null;
                try {
                    data = parseResponse(rspData.getResponse());
                } catch (Throwable e) {
                    LogSys.w("onSuccess,thrown an problem,ex:" + e);
                    sendOnFailure(httpCode, 800, ERROR_PARSE_FAIL);
                    return;
                }

                sendOnSuccess(200, data);
            }
        } else if (status == 2046) {

            // For 2046, parsing runs even on an empty response, and success is reported with 2046
            // instead of 200.
            DATA data = null;
            try {
                data = parseResponse(rspData.getResponse());
            } catch (Throwable e) {
                LogSys.w("onSuccess,thrown an problem,ex:" + e);
                sendOnFailure(httpCode, 800, ERROR_PARSE_FAIL);
                return;
            }

            sendOnSuccess(2046, data);
        }else {
            // Any other status becomes the error code. For example, status 401 with an empty
            // message gives onFailure(httpCode, 401, "An unknown error").
            sendOnFailure(httpCode, rspHeader.getStatus(),
                    TextUtils.isEmpty(rspHeader.getMessage()) ? ERROR_UNKNOWN: rspHeader.getMessage());
        }
    }

    @Override
    public void onFailure(int httpCode, Header[] headers, byte[] arg2, Throwable arg3) {
        String errStr = null;
        if (arg2 != null) {
            errStr = new String(arg2);
        }

        LogSys.w("onFailure,httpCode->" + httpCode + ",responseString->"
                + errStr);

        // Transport failures use error code -1 and the body text, which BaseResponse may already
        // have replaced with a readable message.
        sendOnFailure(httpCode, -1, errStr);
    }

    @Override
    public void onFinish() {
        sendOnFinish();
    }

    // 解析数据
    protected abstract DATA parseResponse(String responseString) throws Throwable;

    /**
     * Exceptions from the subclass's onSuccess are logged and rethrown. By contrast, sendOnFailure
     * and sendOnFinish log them and swallow them.
     */
    protected void sendOnSuccess(int httpCode, DATA data) {
        try {
            onSuccess(httpCode, data);
        } catch (Exception e) {
            LogSys.w("sendOnSuccess,thrown an problem:" + e);

            throw e;
        }
    }

    protected void sendOnFailure(int httpCode, int errorCode, String errorShow) {
        try {
            onFailure(httpCode, errorCode, errorShow);
        } catch (Exception e) {
            LogSys.w("sendOnFailure,thrown an problem:" + e);
        }
    }

    protected void sendOnFinish() {
        try {
            onFinishOff();
        } catch (Exception e) {
            LogSys.w("sendOnFinish,thrown an problem:" + e);
        }
    }

    /**
     * Exceptions thrown from handler callbacks end up here and are only logged.
     */
    @Override
    public void onUserException(Throwable error) {
        LogSys.w("onUserException,error:" + error);
    }

    public abstract void onFailure(int httpCode, int errorCode, String errorShow);

    public abstract void onSuccess(int httpCode, DATA response);

    public abstract void onFinishOff();
}
