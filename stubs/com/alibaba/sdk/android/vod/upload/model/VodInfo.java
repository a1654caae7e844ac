// Stand-in for the Aliyun VOD upload SDK (not served): title and description of an upload.
package com.alibaba.sdk.android.vod.upload.model;

public class VodInfo {
    private String title, desc;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
