/*
 * Carries the file path of a cropped image as one public field.
 */
package cn.com.dk.bean.eventbus;

import cn.com.dk.lib.http.IHttpNode;

/**
 * 图片剪切成功Eventbus
 */
public class DKEbCutSuccessBean implements IHttpNode {

    public String path;

    public DKEbCutSuccessBean(String filepath) {
        this.path = filepath;
    }
}
