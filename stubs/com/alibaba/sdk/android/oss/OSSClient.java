// Stand-in for the Aliyun OSS SDK, which is not served (cloud storage can't be had): objects are PUT
// to the replacement server, which keeps and serves them under <SERVER>/files/<bucket>/<key>; the
// endpoint given is not contacted. Blank credentials are refused, a missing file or a failed PUT
// fails, through the callback on a worker thread.
package com.alibaba.sdk.android.oss;

import android.content.Context;
import android.net.Uri;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

public class OSSClient {
    /** Root URL of the server that stands in for the storage service, e.g. http://127.0.0.1:8080. */
    public static String SERVER;
    private final OSSStsTokenCredentialProvider credentials;

    public OSSClient(Context context, String endpoint, OSSStsTokenCredentialProvider credentialProvider,
                     ClientConfiguration conf) {
        credentials = credentialProvider;
    }

    public void asyncPutObject(PutObjectRequest request, OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        new Thread(() -> {
            File src = new File(request.getUploadFilePath());
            if (credentials.isBlank()) {
                callback.onFailure(request, null, new ServiceException("InvalidAccessKeyId",
                        UUID.randomUUID().toString(), SERVER, "credentials are empty"));
                return;
            }
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(presignPublicObjectURL(
                        request.getBucketName(), request.getObjectKey())).openConnection();
                c.setRequestMethod("PUT");
                c.setDoOutput(true);
                try (InputStream in = new FileInputStream(src); OutputStream out = c.getOutputStream()) {
                    byte[] buf = new byte[16384];
                    for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                }
                int code = c.getResponseCode();
                if (code / 100 != 2) {
                    callback.onFailure(request, null, new ServiceException("HTTP" + code,
                            UUID.randomUUID().toString(), SERVER, c.getResponseMessage()));
                    return;
                }
                callback.onSuccess(request, new PutObjectResult(code));
            } catch (IOException e) {
                callback.onFailure(request, new ClientException(e.getMessage(), e), null);
            }
        }).start();
    }

    /** Where the server serves the stored object (an http URL). */
    public String presignPublicObjectURL(String bucketName, String objectKey) {
        return SERVER + "/files/" + Uri.encode(bucketName) + "/" + Uri.encode(objectKey, "/");
    }
}
