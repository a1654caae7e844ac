// Stand-in for the Aliyun VOD upload SDK (not served): title and description of an upload, not kept
// by the local store.
package com.alibaba.sdk.android.vod.upload.model;

public class VodInfo {

    public void setTitle(String title) {
    }

    public void setDesc(String desc) {
    }
}
