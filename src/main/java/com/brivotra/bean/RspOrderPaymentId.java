/*
 * Holds only the payment id string from a response parsed by fastjson.
 */
package com.brivotra.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class RspOrderPaymentId implements Serializable, IHttpNode {
	@JSONField(name = "payment_id")
	public String payment_id;
}
