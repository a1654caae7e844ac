/*
 * Wraps two loopj HTTP clients, one asynchronous and one synchronous, behind a lazily created
 * singleton that carries every request. doGet and doPost first check connectivity, build a fixed
 * set of app and device headers, then send through the chosen client with a BaseResponse wrapper.
 * BaseResponse rewrites empty, timeout, 404 and 500 failures into readable messages before
 * forwarding them. When a request finishes, it clears every header added to the async client
 * through addHeader. Synchronous calls return null and deliver their result through the callback
 * before returning.
 */
package cn.com.dk.network;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.SyncHttpClient;
import cn.com.dk.lib.utils.FormatUtils;
import cn.com.dk.lib.utils.NetworkUtil;
import cn.com.obmevio.LogSys;

import java.util.Locale;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;

public class DKHttp {

	public static final String TAG = "dk_http";

	private static final int DEFAULT_RETRIES_COUNT = 1; // 重试次数
	private static final int DEFAULT_TIME_OUT = 60 * 1000;
    /**
     * Error code handed to callbacks when no network is connected. It lies outside the range of
     * HTTP status codes.
     */
    private static final int NOT_NETWORK = 700;// 自定的错误码 ,

	private AsyncHttpClient mAsyncHttpClient;
	private AsyncHttpClient mSyncHttpClient; // 同步的
	protected boolean mEnableRedirects = true; // 支持REDIRECT
	private static volatile DKHttp mInstance;

	/**
	 * Uses double-checked locking. The volatile field makes the fully built instance visible to
	 * other threads, and the lock keeps racing first calls from creating two instances.
	 */
	public static DKHttp getInstance() {
		if (mInstance == null) {
			synchronized (DKHttp.class) {
				if (mInstance == null) {
					mInstance = new DKHttp();
				}
			}
		}
		return mInstance;
	}

	/**
	 * Only the async client gets the 60 second connect and response timeouts and one retry after
	 * 500 ms. The sync client keeps library defaults until setTimout is called.
	 */
	private DKHttp() {
		mAsyncHttpClient = new AsyncHttpClient();
		mSyncHttpClient = new SyncHttpClient();

		mAsyncHttpClient.setConnectTimeout(DEFAULT_TIME_OUT);
		mAsyncHttpClient.setResponseTimeout(DEFAULT_TIME_OUT);
		mAsyncHttpClient.setMaxRetriesAndTimeout(DEFAULT_RETRIES_COUNT, 500);
	}

	/**
	 * Values under 5000 ms throw, while exactly 5000 is accepted. The timeout applies to both
	 * clients.
	 */
	public void setTimout(int timeout) {
		if (timeout < 5000) {
			throw new RuntimeException(
					"Time must be greater than 5 seconds.");
		}

		if (mAsyncHttpClient != null) {
			mAsyncHttpClient.setTimeout(timeout);
		}
		if (mSyncHttpClient != null) {
			mSyncHttpClient.setTimeout(timeout);
		}
	}

	public RequestHandle doGet(Context ctx, String url, RequestParams params,
			AsyncHttpResponseHandler cb) {
		return doGet(ctx, url, params, cb, false);
	}

	public RequestHandle doGet(final Context ctx, String url,
			final RequestParams params, final AsyncHttpResponseHandler cb,
			final boolean sync) {
		// Returns null without sending when offline or when ctx is null. Only the offline case
		// reports to cb.
		if (!checkHasNetWork(ctx, cb)) {
			return null;
		}


		Header[] headers = generateHeaderV2(ctx, params);
		if (!sync) {
			// The application context is passed to the client rather than the caller's context.
			return mAsyncHttpClient.get(ctx.getApplicationContext(), url,
					headers, params, new BaseResponse(cb));
		} else {
			mSyncHttpClient.get(ctx.getApplicationContext(), url, headers,
					params, new BaseResponse(cb));
		}

		return null; // 同步的要返回null
	}

	/**
	 * Wraps modelClz and cb in a DKJsonCallBack and sends asynchronously. It returns the handle
	 * that cancelRequest accepts, or null when nothing was sent.
	 */
	public <T> RequestHandle doPost(Context ctx, String url,
			RequestParams params, Class<T> modelClz, OnCommonCallBack<T> cb) {
		return doPost(ctx, url, params, new DKJsonCallBack(modelClz, cb), false);
	}

	public RequestHandle doPost(Context ctx, String url, RequestParams params,
			AsyncHttpResponseHandler cb) {
		return doPost(ctx, url, params, cb, false);
	}

	public RequestHandle doPost(final Context ctx, String url,
			final RequestParams params, final AsyncHttpResponseHandler cb,
			final boolean sync) {
		if (!checkHasNetWork(ctx, cb)) {
			return null;
		}

		Header[] headers = generateHeaderV2(ctx, params);

		// Logs only the URL, a bare "?" and the sign.
		printReq(url, params, null);

		if (!sync) {
			return mAsyncHttpClient.post(ctx.getApplicationContext(), url,
					headers, params, null, new BaseResponse(cb));
		} else {
			mSyncHttpClient.post(ctx.getApplicationContext(), url, headers,
					params, null, new BaseResponse(cb));
		}

		return null;
	}

	/**
	 * Headers added here apply to the async client only. BaseResponse.onFinish removes them again,
	 * so they last only until some request finishes.
	 */
	public void addHeader(String header, String value) {
		if (mAsyncHttpClient != null) {
			mAsyncHttpClient.addHeader(header, value);
		}
	}

	public AsyncHttpClient getAsyncHttpClient() {
		return mAsyncHttpClient;
	}

	/**
	 * Skips handles that are null, already cancelled or already finished. Passing true allows
	 * interrupting a request that is running.
	 */
	public void cancelRequest(RequestHandle requestHandle) {
		if (requestHandle != null && !requestHandle.isCancelled()
				&& !requestHandle.isFinished()) {
			requestHandle.cancel(true);
		}
	}

	public void cancelAllRequest() {
		if (mAsyncHttpClient != null) {
			mAsyncHttpClient.cancelAllRequests(true);
		}
	}

	/**
	 * Forwards results to cb, calling cb.onFinish before cb.onSuccess or cb.onFailure. As a
	 * result, a DKHttpCallBack sees onFinishOff before its result callback.
	 */
	private class BaseResponse extends AsyncHttpResponseHandler {
		public AsyncHttpResponseHandler cb;

		public BaseResponse(AsyncHttpResponseHandler cb) {
			super();
			this.cb = cb;
		}

		@Override
		public void onSuccess(int httpCode, Header[] headers, byte[] arg2) {
			if (cb != null) {
				cb.onFinish();
				cb.onSuccess(httpCode, headers, arg2);
			}
		}

		@Override
		public void onFailure(int httpCode, Header[] headers,
				byte[] responseBody, Throwable error) {
			if (cb != null) {

				// Example: a timeout arrives with httpCode 0 and an error whose text contains
				// "timed out", so the callback gets 408 with the retry message. Other empty
				// failures keep their code and get a network message. In both cases error is
				// cleared, leaving cb only the body text.
				if (httpCode == 0 || responseBody == null || responseBody.length == 0) {
					if (error != null && error.toString().contains("timed out")) {
						httpCode = 408;
						responseBody = new String("请求超时,请重试.").getBytes();

					} else {
						responseBody = new String("网络异常,请检查网络").getBytes();
					}
					error = null;

				} else if (httpCode == 404) {
					// A 404 or 500 that carried a body has it replaced with fixed text. Other
					// codes pass their body and error through unchanged.
					responseBody = new String("404 not found").getBytes();
					error = null;

				} else if (httpCode == 500) {
					responseBody = new String("500 sever error").getBytes();
					error = null;
				}

				cb.onFinish();
				cb.onFailure(httpCode, headers, responseBody, error);

			}
		}

		@Override
		public void onFinish() {
			// Clears all headers on the shared async client, including those from addHeader, each
			// time a request ends.
			if (mAsyncHttpClient != null) {
				mAsyncHttpClient.removeAllHeaders();
			}
		}

	}

    // 检测网络
    private boolean checkHasNetWork(Context ctx, AsyncHttpResponseHandler cb) {
        // A null ctx fails silently, and cb is not called.
        if (ctx == null) {
            return false;
        }

        boolean hasNetWork = NetworkUtil.isNetworkConnected(ctx);
        if (!hasNetWork) {
            String connectFailureStr = "您的网络不给力,请稍后再试";
            if (cb != null) {
                // Here onFailure runs before onFinish, the reverse of BaseResponse's order.
                cb.onFailure(NOT_NETWORK, null,
                        new String(connectFailureStr).getBytes(), null);
                cb.onFinish();
            }
            return false;
        }
        return true;
    }

    // 生成header
    public final Header[] generateHeaderV2(Context ctx, RequestParams requestParams) {
        // Sends seven headers: app version, platform, protocol version and four Build fields.
        Header hdrAppVersion = new BasicHeader("appVersion", getVersionName(ctx));

        Header hdrDeviceType = new BasicHeader("deviceType", "Android");

        Header hdrRequestProtocol = new BasicHeader("requestProtocolVersion",
                "1.0.0");

        // 设备相关
        Header hdrManufacturer = new BasicHeader("MANUFACTURER",
                string2utf8(Build.MANUFACTURER));
        Header hdrBrand = new BasicHeader("BRAND", string2utf8(Build.BRAND));
        Header hdrModel = new BasicHeader("MODEL", string2utf8(Build.MODEL));
        Header hdrBootloader = new BasicHeader("BOOTLOADER",
                string2utf8(Build.BOOTLOADER));

        Header[] headers = { hdrAppVersion, hdrDeviceType,
                hdrRequestProtocol,hdrManufacturer,
                hdrBrand,hdrModel, hdrBootloader, };
        return headers;
    }

    /**
     * Any failure during the package lookup, including a null context, leaves the fallback
     * "excepUnknown".
     */
    public static String getVersionName(Context context) {
        String versionName = "excepUnknown";
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pinfo = pm.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);
            versionName = pinfo.versionName;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return versionName;
    }

    private static String string2utf8(String s) {
        // Empty or null Build values yield null header values.
        if (TextUtils.isEmpty(s)) {
            return null;
        }

        String temp = FormatUtils.string2utf8(s);
        if (TextUtils.isEmpty(temp)) {
            return temp;
        } else {
            return s;
        }
    }

    private void printReq(String url, RequestParams requestParams, String sign) {
        StringBuilder params = new StringBuilder();

        // 请求参数含token等敏感信息,不输出
        params.append("?");

        // doPost passes sign as null, so the logged line ends in "&sign=null".
        LogSys.w(String.format(Locale.getDefault(),
                "doPost:\n%1$s%2$s&sign=%3$s", url, params, sign));
    }

    /**
     * Cancels every async request tied to ctx, interrupting any that are running.
     */
    private void setIsHasCancelRequest(Context ctx) {
        if (mAsyncHttpClient != null) {
             mAsyncHttpClient.cancelRequests(ctx, true);
        }
    }

}
