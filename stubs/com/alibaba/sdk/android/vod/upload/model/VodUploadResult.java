// Stand-in for the Aliyun VOD upload SDK (not served): the stored video's id (its file: URL in the
// local store) and cover image URL (none is made, so null).
package com.alibaba.sdk.android.vod.upload.model;

public class VodUploadResult {
    private final String videoid, imageUrl;

    public VodUploadResult(String videoid, String imageUrl) {
        this.videoid = videoid;
        this.imageUrl = imageUrl;
    }

    public String getVideoid() {
        return videoid;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
