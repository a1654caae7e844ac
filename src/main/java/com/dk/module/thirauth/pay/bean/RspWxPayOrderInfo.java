/*
 * Parsed reply to an order request. The JSONField names bind the lowercase server keys, and the
 * JSON key package lands in pkg because package is a Java keyword. orderString carries the Alipay
 * form instead.
 */
package com.dk.module.thirauth.pay.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Wxpay/orderPay 的应答: 微信预支付参数, 或支付宝的 orderString.
 */
public class RspWxPayOrderInfo implements IHttpNode {
    @JSONField(name = "appid")
    public String appid;
    @JSONField(name = "noncestr")
    public String noncestr;
    @JSONField(name = "partnerid")
    public String partnerid;
    @JSONField(name = "prepayid")
    public String prepayid;
    @JSONField(name = "timestamp")
    public String timestamp;
    @JSONField(name = "package")
    public String pkg;
    @JSONField(name = "sign")
    public String sign;
    @JSONField(name = "orderString")
    public String orderString;
}
