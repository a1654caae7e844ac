package com.dk.module.thirauth.share.bean;

import android.graphics.Bitmap;

/**
 * 分享内容: 网页链接, 标题, 描述, 缩略图. scene: 2 分享给微信好友, 其它 分享到朋友圈.
 */
public class DKShareObjBean {
    public String title;
    public String description;
    public Bitmap bitmap;
    public String webUrl;
    public int scene = 1;
}
