/*
 * Holds the two ids returned when an order is created, a payment id and an order id, both kept as
 * strings.
 */
package com.brivotra.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class RspOrderCrate implements Serializable, IHttpNode {
	@JSONField(name = "payment_id")
	public String payment_id;
	@JSONField(name = "order_id")
	public String order_id;
}
