// Stand-in for the Aliyun VOD upload SDK (not served): one queued upload and where it was stored.
package com.alibaba.sdk.android.vod.upload.model;

public class UploadFileInfo {
    /**
     * Status here is a plain int code, whereas the Aliyun SDK's UploadFileInfo reports it as an
     * UploadStateType enum.
     */
    public static final int INIT = 0, UPLOADING = 1, SUCCESS = 2, FAILURE = 3, CANCELED = 4, DELETED = 5;

    private final String filePath;
    private volatile int status = INIT;
    private String endpoint, bucket, object;

    public UploadFileInfo(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStored(String endpoint, String bucket, String object) {
        this.endpoint = endpoint;
        this.bucket = bucket;
        this.object = object;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getBucket() {
        return bucket;
    }

    public String getObject() {
        return object;
    }
}
