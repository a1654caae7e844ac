/*
 * Upload credentials parsed by fastjson: the access key id, its secret, a security token and the
 * expiration, which stays a string and is not parsed into a time here.
 */
package com.course.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * Base/getTokenForUpload: temporary credentials for the media upload.
 */
public class RspTokenUpload implements Serializable, IHttpNode {
    @JSONField(name = "accessKeyId")
    public String accessKeyId;
    @JSONField(name = "accessKeySecret")
    public String accessKeySecret;
    @JSONField(name = "securityToken")
    public String securityToken;
    @JSONField(name = "expiration")
    public String expiration;
}
