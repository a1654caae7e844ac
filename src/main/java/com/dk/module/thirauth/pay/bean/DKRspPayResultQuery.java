/*
 * The JSONField names bind the reply's order_type and order_id keys to these fields.
 */
package com.dk.module.thirauth.pay.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Wxpay/payQuery 的应答: 已支付订单的类型与编号.
 */
public class DKRspPayResultQuery implements IHttpNode {
    @JSONField(name = "order_type")
    public int order_type;
    @JSONField(name = "order_id")
    public String order_id;
}
