package com.dk.module.thirauth.pay.bean;

import cn.com.dk.lib.http.IHttpNode;

/**
 * 微信支付结果 (IPayModel.wxPayReq 的结果类型; 实际回调的是 DKRspPayResultQuery).
 */
public class RspWxPayResultQuery implements IHttpNode {
}
