package cn.com.dk.module.pay.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Wxpay/getClientToken: token that starts the PayPal checkout.
 */
public class RspPaypalClientToken implements IHttpNode {
    @JSONField(name = "clientToken")
    public String clientToken;
}
