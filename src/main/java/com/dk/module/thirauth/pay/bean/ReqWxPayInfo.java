/*
 * Carries the seven parameters a WeChat Pay request needs. Each is written through its own setter
 * and stays null until then. They correspond by name to RspWxPayOrderInfo's server fields, where
 * pkg matches packageValue here.
 */
package com.dk.module.thirauth.pay.bean;

/**
 * 调起微信支付所需的参数 (来自服务器的预支付单).
 */
public class ReqWxPayInfo {
    private String appid;
    private String nonceStr;
    private String partnerid;
    private String prepayId;
    private String timestamp;
    private String packageValue;
    private String sign;

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
