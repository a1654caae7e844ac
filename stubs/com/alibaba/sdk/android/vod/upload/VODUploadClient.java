// Stand-in for the Aliyun VOD upload SDK (not served): the upload queue the app drives.
package com.alibaba.sdk.android.vod.upload;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

import java.util.List;

public interface VODUploadClient {
    void init(String accessKeyId, String accessKeySecret, String securityToken, String expiration,
              ResumableVODUploadCallback callback);

    void resumeWithToken(String accessKeyId, String accessKeySecret, String securityToken, String expiration);

    void setTranscodeMode(boolean transcode);

    void setTemplateGroupId(String templateGroupId);

    void addFile(String filePath, VodInfo vodInfo);

    List<UploadFileInfo> listFiles();

    void start();

    void deleteFile(int index);

    void cancelFile(int index);

    void resumeFile(int index);
}
