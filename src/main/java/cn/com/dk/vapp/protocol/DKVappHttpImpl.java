/*
 * Wraps the app's server calls: a version check, a config fetch and a log upload go through the
 * shared DKHttp helper, while resolving a download link uses a private AsyncHttpClient with
 * redirects turned off. When a version check reply has info.latest equal to 1,
 * requestVersionUpdate sends the url from that reply to requestApkUrl, which reads the 3xx
 * Location header, and writes the result back into the reply before calling the caller.
 * BaseResponse sits between that client and the text handler: it rewrites empty, 404 and 500
 * failure bodies into readable messages and clears the shared client's headers once the request
 * finishes. Because the client is static, each requestApkUrl call reconfigures it and overlapping
 * calls share its headers.
 */
package cn.com.dk.vapp.protocol;

import android.content.Context;
import android.text.TextUtils;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import cn.com.dk.network.DKHttp;
import cn.com.dk.network.DKHttpCfg;
import cn.com.dk.network.DKRequestField;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.vapp.protocol.bean.RspCfgBean;
import cn.com.dk.vapp.protocol.bean.RspVersionUpdateBean;
import cn.com.obmevio.LogSys;

import java.io.File;
import java.io.FileNotFoundException;

import org.apache.http.Header;

public final class DKVappHttpImpl {

    /**
     * Process-wide token, empty until setToken replaces it.
     */
    public static String mToken = "";

    /**
     * One client is shared by every requestApkUrl call, and its redirect, header and timeout
     * settings persist between calls until they are changed again.
     */
    private static AsyncHttpClient mAsyncHttpClient = new AsyncHttpClient();

    public static void setToken(String token) {
        mToken = token;
    }

    public static void requestVersionUpdate(final Context context, final OnCommonCallBack<RspVersionUpdateBean> cb) {

        RequestParams params = new RequestParams();
        DKRequestField.setCommParam(context, params, 3000);

        // The reply is parsed into RspVersionUpdateBean, and transport or server failures pass
        // straight through to cb with their original codes.
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "version/check", params, RspVersionUpdateBean.class, new OnCommonCallBack<RspVersionUpdateBean>() {
            @Override
            public void onSuccess(int httpCode, final RspVersionUpdateBean rsp) {
                // A reply with no info or an empty url is reported as failure (200, 500, "") even
                // though the HTTP call succeeded.
                if (rsp == null || rsp.getInfo() == null || TextUtils.isEmpty(rsp.getInfo().getUrl())) {
                    if (cb != null) {
                        cb.onFailure(200, 500, "");
                    }
                    return;
                }

                // Only latest == 1 triggers link resolution; any other value, such as 0, returns
                // the reply with its url unchanged.
                if (1 != rsp.getInfo().getLatest()) {
                    if (cb != null) {
                        cb.onSuccess(httpCode, rsp);
                    }
                    return;
                }

                requestApkUrl(context, rsp.getInfo().getUrl(), new OnCommonCallBack<String>() {
                    @Override
                    public void onSuccess(int httpCode, String s) {
                        // Here httpCode is the redirect's status, such as 302, so cb sees that
                        // code rather than the version check's.
                        rsp.getInfo().setUrl(s);
                        if (cb != null) {
                            cb.onSuccess(httpCode, rsp);
                        }
                    }

                    @Override
                    public void onFailure(int httpCode, int code, String msg) {
                        if (cb != null) {
                            // The resolver's own code and message are dropped in favour of the
                            // same (200, 500, "") that is used for a missing url.
                            cb.onFailure(200, 500, "");
                        }
                    }
                });
            }

            @Override
            public void onFailure(int httpCode, int code, String msg) {
                if (cb != null) {
                    cb.onFailure(httpCode, code, msg);
                }
            }
        });
    }

    private static void requestApkUrl(final Context mContext, String url, final OnCommonCallBack<String> cb) {

        // Redirects are resolved by hand to read the Location header
        mAsyncHttpClient.setEnableRedirects(false);

        // These headers stay on the shared client until BaseResponse.onFinish removes them after
        // the request.
        mAsyncHttpClient.addHeader("Client", "android");
        mAsyncHttpClient.addHeader("Version", "HTTP/1.1");
        mAsyncHttpClient.addHeader("Connection", "close");

        mAsyncHttpClient.setConnectTimeout(3);
        mAsyncHttpClient.setResponseTimeout(10 * 1000);
        // Allows up to 3 retries, with 500 ms between them.
        mAsyncHttpClient.setMaxRetriesAndTimeout(3, 500);

        RequestParams params = new RequestParams();
        DKRequestField.setCommParam(mContext, params, 217);

        // BaseResponse wraps the text handler so that failure bodies are normalized before the
        // handler sees them and the headers are cleared afterwards.
        mAsyncHttpClient.post(mContext, url, params,
                new BaseResponse(new TextHttpResponseHandler() {
                    // With redirects disabled, a 3xx reply arrives in this failure path rather
                    // than in onSuccess, so this is where the link is found.
                    @Override
                    public void onFailure(int httpCode, Header[] headers, String s, Throwable throwable) {
                        String apkUrl = null;

                        if (headers != null) {
                            LogSys.w("requestApkUrl :  headerSize= " + headers.length + " statusCode= " + httpCode);
                        } else {
                            LogSys.w("requestApkUrl: header is NULL!! statusCode= " + httpCode);
                        }

                        // Any status outside 300–399, such as 404 or a timeout's 408, means there
                        // is no redirect to read, so cb fails with code -1 and the body text.
                        if (!(httpCode >= 300 && httpCode < 400)) {
                            if (cb != null)
                                cb.onFailure(httpCode, -1, s);
                            return;
                        }

                        if (headers != null) {
                            for (Header header : headers) {
                                String name = header.getName();
                                String value = header.getValue();
                                LogSys.w("requestApkUrl : key= " + name + " value= " + value);
                                // Header names are matched ignoring case; the first Location
                                // header with a non-empty value wins and the loop stops.
                                if (!TextUtils.isEmpty(name) && name.equalsIgnoreCase("location")) {
                                    String value2 = header.getValue();
                                    if (!TextUtils.isEmpty(value2)) {
                                        // Any literal "Location:" or "location:" text inside the
                                        // value is removed, and a space that followed it is kept.
                                        apkUrl = value2.replace("Location:", "").replace("location:", "");
                                        break;
                                    }
                                }
                            }
                        }

                        // A 3xx reply without a usable Location header is still a failure,
                        // reported with a null message.
                        if (TextUtils.isEmpty(apkUrl)) {
                            if (cb != null)
                                cb.onFailure(httpCode, -1, null);
                        } else {
                            LogSys.w("requestApkUrl : reUrl= " + apkUrl);
                            if (cb != null)
                                cb.onSuccess(httpCode, apkUrl);
                        }
                    }

                    // A 2xx reply carries no redirect, so even a success is reported to cb as a
                    // failure with code -1 and the body text.
                    @Override
                    public void onSuccess(int httpCode, Header[] headers, String t) {
                        if (cb != null)
                            cb.onFailure(httpCode, -1, t);
                    }
                })
        );
    }

    public static void requestCfg(final Context context, final OnCommonCallBack<RspCfgBean> cb) {
        RequestParams params = new RequestParams();
        DKRequestField.setCommParam(context, params, 10000);
        // The callback goes straight to DKHttp, so parsing into RspCfgBean and error reporting
        // follow DKHttp's rules.
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "common/config", params, RspCfgBean.class, cb);
    }


    public static void requestUploadLogZipFile(final Context context, String fileDir, String fileName, final OnCommonCallBack<Object> cb) {
        RequestParams params = new RequestParams();
        try {
            // The uploaded file is built from fileDir, and fileName is sent only as the separate
            // filename field.
            File file = new File(fileDir);
            params.put("file", file);
            params.put("filename", fileName);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            if (cb != null) {
                cb.onFailure(200, -1, "压缩文件已损坏！");
            }
            return;
        }
        DKRequestField.setCommParam(context, params, 203);
        // Object.class means the reply body is not mapped to a specific bean.
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "common/upload_log", params, Object.class, cb);
    }

    /**
     * Sits between the client and the wrapped handler, rewrites failure data, and then calls the
     * wrapped handler's onFinish before its success or failure method.
     */
    private static class BaseResponse extends AsyncHttpResponseHandler {
        public AsyncHttpResponseHandler cb;

        BaseResponse(final AsyncHttpResponseHandler cb) {
            this.cb = cb;
        }

        @Override
        public void onSuccess(final int statusCode, final Header[] headers, final byte[] bytes) {
            if (cb != null) {
                cb.onFinish();
                cb.onSuccess(statusCode, headers, bytes);
            }
        }

        @Override
        public void onFailure(int statusCode, final Header[] headers, final byte[] bytes, final Throwable throwable) {
            if (cb != null) {
                byte[] responseBody;
                Throwable error;

                // A status of 0 or an empty body gets a fixed message. If the throwable text
                // contains "timed out", the status becomes 408 with a retry message. Otherwise the
                // status is kept and a check-network message is used. For example, a 302 with an
                // empty body keeps 302 and its headers, so requestApkUrl can still read Location.
                if (statusCode == 0 || bytes == null || bytes.length == 0) {
                    if (throwable.toString().contains("timed out")) {
                        statusCode = 408;
                        responseBody = "请求超时,请重试.".getBytes();
                    } else {
                        responseBody = "网络异常,请检查网络".getBytes();
                    }

                    // The rewritten cases pass a null error, so the handler sees only the message
                    // text.
                    error = null;
                } else if (statusCode == 404) {
                    responseBody = "404 not found".getBytes();
                    error = null;
                } else if (statusCode == 500) {
                    responseBody = "500 sever error".getBytes();
                    error = null;
                } else {
                    // Other statuses, such as a 403 with a body, pass through with their own bytes
                    // and throwable.
                    responseBody = bytes;
                    error = throwable;
                }

                cb.onFinish();
                cb.onFailure(statusCode, headers, responseBody, error);
            }
        }

        @Override
        public void onFinish() {
            if (mAsyncHttpClient != null) {
                mAsyncHttpClient.removeAllHeaders();
            }
        }
    }
}
