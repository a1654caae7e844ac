package cn.com.dk.module.login.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Index/versionCheck: true when this version must be replaced from the app store.
 */
public class RspVersionCheck implements IHttpNode {
    @JSONField(name = "android_version")
    public boolean android_version;
}
