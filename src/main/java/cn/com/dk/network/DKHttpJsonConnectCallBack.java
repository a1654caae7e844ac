/*
 * Turns a raw text response into typed callbacks. The body bytes are parsed into an RspData
 * envelope. A header status of 200 runs parseResponse and checkResponse, then onSuccess(200,
 * data). Any other status, a missing body, a parse error or a thrown exception becomes
 * onFailure(httpStatus, code, message, data). Parsing runs inline in synchronous or pool-thread
 * mode and on a new thread otherwise, and each typed callback, including onFinishOff, is delivered
 * through postRunnable.
 */
package cn.com.dk.network;

import android.util.Log;

import com.loopj.android.http.TextHttpResponseHandler;
import cn.com.obmevio.LogSys;

import org.apache.http.Header;

public abstract class DKHttpJsonConnectCallBack<JsonData> extends TextHttpResponseHandler {

    /**
     * For these server statuses, and for 2033 below, the "data" part is still parsed and handed to
     * onFailure; any other non-200 status passes null data.
     */
    public static final int STATE_CODE_NEED_FREEDEDUCTION = 2021;
    public static final int STATE_CODE_CONN_LESSTHAN_SEC = 2039;
    public static final int STATE_CODE_ERR_CONN_LESSTHAN_LD = 2037;
    public static final int STATE_CODE_CONN_LESSTHAN_LIMT = 2038;
    public static final int STATE_CODE_ERR_NEED_THIRPARTY_AUTH = 2030;

    @Override
    public void onSuccess(final int statusCode, final Header[] headers, final byte[] responseBytes) {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                try {
                    if (responseBytes == null) {
                        postRunnable(new Runnable() {
                            @Override
                            public void run() {
                                onFailure(statusCode, 800, "responseBytes is null", null);
                            }
                        });
                        return;
                    }
                    // Decodes with the platform default charset. A body that is not JSON, or that
                    // lacks "rsphead" or "data", throws here and ends in the catch below with code
                    // -1.
                    RspData rspData = new RspData(new String(responseBytes));
                    LogSys.w("rspData->" + rspData);
                    RspData.RspHeader header = rspData.getHeader();
                    if (header == null) {
                        Log.d("Beni", "run: rsp" + rspData.getResponse());
                        postRunnable(new Runnable() {
                            @Override
                            public void run() {
                                onFailure(statusCode, 800, "json parse fail", null);
                            }
                        });
                        return;
                    }
                    // Example: header status 200 with command 205 parses the data, calls
                    // checkResponse(205, data), then posts onSuccess(200, data). If the parsed
                    // data is null, checkResponse throws, and the caller gets
                    // onFailure(statusCode, -1, exception text, null) instead.
                    if (rspData.getHeader().getStatus() == 200) {
                        JsonData data = parseResponse(rspData.getResponse(), false);
                        checkResponse(rspData.getHeader().getCommandId(), data);
                        postRunnable(new Runnable() {
                            @Override
                            public void run() {
                                onSuccess(200, data);
                            }
                        });
                    } else {
                        // These copies are final because they are read inside the posted anonymous
                        // Runnable.
                        final String finalMsg;
                        final int finalStatusCode;
                        RspData.RspHeader rspHeader = rspData.getHeader();
                        if (rspHeader != null) {
                            finalMsg = rspHeader.getMessage();
                            finalStatusCode = rspHeader.getStatus();
                            // These status codes still carry response data for the caller
                            if (finalStatusCode == STATE_CODE_NEED_FREEDEDUCTION
                                    || finalStatusCode == STATE_CODE_ERR_CONN_LESSTHAN_LD
                                    || finalStatusCode == STATE_CODE_CONN_LESSTHAN_LIMT
                                    || finalStatusCode == STATE_CODE_CONN_LESSTHAN_SEC
                                    || finalStatusCode == 2033
                                    || finalStatusCode == STATE_CODE_ERR_NEED_THIRPARTY_AUTH) {
                                final JsonData data = parseResponse(rspData.getResponse(), false);
                                postRunnable(new Runnable() {
                                    @Override
                                    public void run() {
                                        onFailure(statusCode, finalStatusCode, finalMsg, data);
                                    }
                                });
                            } else {
                                postRunnable(new Runnable() {
                                    @Override
                                    public void run() {
                                        onFailure(statusCode, finalStatusCode, finalMsg, null);
                                    }
                                });
                            }
                        } else {
                            postRunnable(new Runnable() {
                                @Override
                                public void run() {
                                    onFailure(statusCode, -1, "An unknown error", null);
                                }
                            });
                        }
                    }
                } catch (final Throwable t) {
                    // Any Throwable from decoding, parsing or checkResponse ends up here. The
                    // message passed on is the throwable's toString, and no data is attached.
                    Log.d("MgaicWifiHttp", "parseResponse thrown an problem", t);
                    postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            onFailure(statusCode, -1, t.toString(),
                                    null);
                        }
                    });
                }
            }
        };
        // getUseSynchronousMode and getUsePoolThread come from the loopj base class; in either
        // mode the work runs on the calling thread. The same test appears in onFailure and
        // onFinish.
        if (getUseSynchronousMode() || getUsePoolThread()) {
            run.run();
        } else {
            // In asynchronous mode handling results in new thread
            new Thread(run).start();
        }
    }


    /**
     * Handles transport-level failure. Any body is passed on as the message with code -1 and no
     * parsed data, and the throwable is not forwarded. Example: a 500 reply with body "err" gives
     * onFailure(500, -1, "err", null).
     */
    @Override
    public void onFailure(final int statusCode, Header[] headers,
                          final byte[] responseBytes, final Throwable throwable) {
        Runnable run;
        try {
            run = new Runnable() {
                @Override
                public void run() {
                    postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            if (responseBytes == null) {
                                LogSys.w("result:" + null);
                                onFailure(statusCode, -1, null, null);
                                return;
                            }
                            String result = new String(responseBytes);
                            LogSys.w("result:" + result);
                            onFailure(statusCode, -1, result,
                                    null);
                        }
                    });
                }
            };
        } catch (final Throwable e) {
            run = new Runnable() {
                @Override
                public void run() {
                    postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            onFailure(statusCode, -1, e.toString(),
                                    null);
                        }
                    });
                }
            };
        }

        if (getUseSynchronousMode() || getUsePoolThread()) {
            run.run();
        } else {
            // In asynchronous mode handling results in new thread
            new Thread(run).start();
        }
    }

    /**
     * Forwards the base finish signal to onFinishOff. In asynchronous mode this uses its own
     * thread, separate from the one started by onSuccess or onFailure, so this class does not fix
     * the order in which onFinishOff and the result callback are posted.
     */
    @Override
    public void onFinish() {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        onFinishOff();
                    }
                });
            }
        };
        if (getUseSynchronousMode() || getUsePoolThread()) {
            run.run();
        } else {
            // In asynchronous mode handling results in new thread
            new Thread(run).start();
        }
    }

    /**
     * This class calls it only with statusCode 200, after checkResponse has accepted the data.
     */
    public abstract void onSuccess(final int statusCode, final JsonData response);

    /**
     * statusCode is the HTTP status. code is the server header status, 800 for a missing body or
     * header, or -1 for thrown errors and transport failures. response is non-null only for the
     * special statuses above, and only if parseResponse returned something.
     */
    public abstract void onFailure(final int statusCode, final int code, final String message, final JsonData response);

    public abstract void onFinishOff();

    /**
     * Receives the envelope's "data" text; every call here passes isError false. Anything thrown
     * becomes onFailure with code -1.
     */
    protected abstract JsonData parseResponse(String content, boolean isError) throws Throwable;


    /**
     * By default this rejects only null, by throwing DKDataParseException, which the onSuccess
     * catch turns into a failure. A subclass can override it to validate per command id.
     */
    protected void checkResponse(final int commandId, final JsonData data) {
        if (data == null) {
            throw new DKDataParseException();
        }
    }


}
