/*
 * Carries the strings from JSON keys im_accid and im_token in imAccid and imToken.
 */
package cn.com.velrabex.mod.mid.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class RspNIMIdAndToken implements Serializable, IHttpNode {
    @JSONField(name = "im_accid")
    public String imAccid;

    @JSONField(name = "im_token")
    public String imToken;

}
