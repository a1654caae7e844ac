package cn.com.dk.module.login.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Member/sendSms: id of the sent SMS code, sent back as verify_id.
 */
public class RspAuthcode implements IHttpNode {
    @JSONField(name = "verify_id")
    public String verifyId;
}
