// Stand-in for the Aliyun OSS SDK, which is not served (cloud storage can't be had): objects are
// stored under <files dir>/oss-store/<bucket>/<key>; the endpoint is not contacted. Blank
// credentials are refused and a missing file fails, through the callback on a worker thread.
package com.alibaba.sdk.android.oss;

import android.content.Context;
import android.net.Uri;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public class OSSClient {
    private final File root;
    private final OSSStsTokenCredentialProvider credentials;

    public OSSClient(Context context, String endpoint, OSSStsTokenCredentialProvider credentialProvider) {
        root = new File(context.getFilesDir(), "oss-store");
        credentials = credentialProvider;
    }

    public void asyncPutObject(PutObjectRequest request, OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        new Thread(() -> {
            File src = new File(request.getUploadFilePath());
            File dst = object(request.getBucketName(), request.getObjectKey());
            if (credentials.isBlank()) {
                callback.onFailure(request, null, new ServiceException("InvalidAccessKeyId",
                        UUID.randomUUID().toString(), root.getPath(), "credentials are empty"));
                return;
            }
            try {
                File part = new File(dst.getPath() + ".part");
                File dir = dst.getParentFile();
                if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
                try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(part)) {
                    byte[] buf = new byte[16384];
                    for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                }
                if (!part.renameTo(dst)) throw new IOException("cannot write " + dst);
                callback.onSuccess(request, new PutObjectResult(200));
            } catch (IOException e) {
                callback.onFailure(request, new ClientException(e.getMessage(), e), null);
            }
        }).start();
    }

    /** Where the stored object can be read (a file: URL into the store). */
    public String presignPublicObjectURL(String bucketName, String objectKey) {
        return Uri.fromFile(object(bucketName, objectKey)).toString();
    }

    private File object(String bucket, String key) {
        return new File(new File(root, bucket), key);
    }
}
