/*
 * Holds the temporary access key id, secret and security token for an image upload, filled by
 * fastjson from JSON keys of the same names.
 */
package cn.com.dk.module.login.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Base/getTokenForUpload: temporary credentials for the image upload.
 */
public class RspPicToken implements IHttpNode {
    @JSONField(name = "accessKeyId")
    public String accessKeyId;
    @JSONField(name = "secretKeyId")
    public String secretKeyId;
    @JSONField(name = "securityToken")
    public String securityToken;
}
