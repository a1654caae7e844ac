package cn.com.dk.module.pay.bean;

import cn.com.dk.lib.http.IHttpNode;

/**
 * goods/vip/pay reply; no caller reads a field of it.
 */
public class RspAliPayOrderInfo implements IHttpNode {
}
