/*
 * Version-check response read by fastjson as an IHttpNode, with the JSON field "info" mapped to a
 * VersionInfo.
 */
package cn.com.dk.vapp.protocol.bean;

import cn.com.dk.lib.http.IHttpNode;
import cn.com.dk.sapp.update.bean.VersionInfo;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * version/check: the newest version's info.
 */
public class RspVersionUpdateBean implements IHttpNode {
    @JSONField(name = "info")
    private VersionInfo info;

    public VersionInfo getInfo() {
        return info;
    }

    public void setInfo(VersionInfo info) {
        this.info = info;
    }
}
