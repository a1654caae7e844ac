/*
 * Uploads a local file to Alibaba Cloud OSS using temporary STS credentials and reports the result
 * on the main thread. doUpload does its set-up on a new background thread, builds a new OSSClient
 * for each call and starts an asynchronous put. The SDK callback packs the caller's handler and a
 * result into a Message for the shared main-looper mUiHandler. That handler calls complete with
 * the object's public URL on success, or with null on failure.
 */
package com.brivotra.aliyun;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.com.dk.lib.utils.DateUtil;
import cn.com.obmevio.LogSys;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

public class AliYunOSS {
	
    /**
     * Callback for doUpload. path is the uploaded object's public URL, or null when the upload
     * failed.
     */
    public static interface UploadCompletionHandler
    {
        void complete(String path);
    }
    /**
     * Shared by every upload. msg.obj is an array of handler and path, and what is 0 for success
     * or -1 for failure. Any other what value is ignored.
     */
    private static Handler mUiHandler = new Handler(Looper.getMainLooper()){
    	@Override
    	public void handleMessage(Message msg) {
    		Object[] data = (Object[]) msg.obj;
    		UploadCompletionHandler handler = (UploadCompletionHandler) data[0];
    		// A null handler is allowed, and the result is then dropped.
    		if (msg.what == -1) {
    			// 上传失败
    			if (null != handler) {
					handler.complete(null);
				}
			} else if (msg.what == 0) {
				LogSys.w("doUpload -> onSuccess mUiHandler path:" + data[1]);
				// 上传成功
				if (null != handler) {
					handler.complete((String) data[1]);
				}
			}
    	}
    };
    
    /**
     * Returns at once, and the result arrives later through handler on the main thread. The three
     * oss arguments go straight into the STS credential provider as key id, secret and token.
     */
    public static void doUpload(final Context context, final String folder, final String ossAccessKeyId, final String ossSecret, 
    		final String ossToken, final String filePath, final UploadCompletionHandler handler){
    	new Thread(new Runnable() {
			@Override
			public void run() {
				// The key is folder, the current date as yyyyMMdd, and the last path segment. For
				// example, "/sdcard/a/b.jpg" with folder "img" gives "img/<yyyyMMdd>/b.jpg". The
				// same file name on the same day maps to the same key.
				String[] splits = filePath.split("/");
				// If filePath contains no slash, split returns the whole string, so the whole path
				// becomes the key's last segment.
				final String fileKey = splits[splits.length-1];
				final String objectKey = folder + "/" + DateUtil.getDateString(DateUtil.currentTimeMillis(), "yyyyMMdd") + "/" + fileKey;
				OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(ossAccessKeyId, ossSecret, ossToken);
				ClientConfiguration conf = new ClientConfiguration();
				// Connect and socket timeouts are each 120 s (120 * 1000 ms). The SDK retries a
				// failed request up to 3 times and runs at most 5 requests at once.
				conf.setConnectionTimeout(120 * 1000);
				conf.setSocketTimeout(120 * 1000);
				conf.setMaxConcurrentRequest(5);
				conf.setMaxErrorRetry(3);
				// The client gets the application context, not the context that was passed in.
				final OSSClient oss = new OSSClient(context.getApplicationContext(), "https://oss-accelerate.aliyuncs.com", credentialProvider, conf);
				PutObjectRequest put = new PutObjectRequest("yuexue-production", objectKey, filePath);
				oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
					@Override
					public void onSuccess(PutObjectRequest request, PutObjectResult result) {
						LogSys.w("doUpload -> onSuccess getStatusCode:" + result.getStatusCode());
						Message msg = Message.obtain();
						// Starts with a null path so the failure branch below can send it as it
						// is.
						msg.obj = new Object[]{handler, null};
						// Only HTTP 200 counts as success. Any other status that reaches onSuccess
						// is sent on as a failure.
						if (200 == result.getStatusCode()) {
							// 上传成功
							msg.what = 0;
							// The path handed back is a URL built for the same bucket and object
							// key, not the local file path.
							msg.obj = new Object[]{handler, oss.presignPublicObjectURL("yuexue-production", objectKey)};
							mUiHandler.sendMessage(msg);
		                } else {
		                	msg.what = -1;		                	
		                	mUiHandler.sendMessage(msg);
		                }
					}
					
					@Override
					public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
						LogSys.w("doUpload -> onFailure ");
						// Either exception may be null, and each is logged only when present. In
						// every case the caller gets a null path.
						if (clientExcepion != null) {
							clientExcepion.printStackTrace();
		                    LogSys.w("doUpload -> onFailure clientExcepion : " + clientExcepion.getMessage());
		                }
		                if (serviceException != null) {
		                    // 服务异常
		                	LogSys.w("doUpload -> onFailure ErrorCode : " + serviceException.getErrorCode());
		                	LogSys.w("doUpload -> onFailure RequestId : " + serviceException.getRequestId());
		                	LogSys.w("doUpload -> onFailure HostId : " + serviceException.getHostId());
		                	LogSys.w("doUpload -> onFailure RawMessage : " + serviceException.getRawMessage());
		                }
						Message msg = Message.obtain();
						msg.obj = new Object[]{handler, null};
						msg.what = -1;
						mUiHandler.sendMessage(msg);
					}
				});
			}
		}).start();
    }
}
