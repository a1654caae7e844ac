package cn.com.dk.module.login.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Member/signup1: registration ticket that signup2 sends back as verify.
 */
public class RspRegVerify implements IHttpNode {
    @JSONField(name = "verify")
    public String verify;
}
