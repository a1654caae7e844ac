/*
 * Holds a profile summary parsed by fastjson: avatar, name, signature, message count,
 * certification flag with its error text, and a list of coupons. The certification result sits
 * directly on this class as a primitive boolean, which is false when its key is absent.
 */
package com.brivotra.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class RspStaticInfo implements Serializable, IHttpNode {
	@JSONField(name = "headimgurl")
	public String headimgurl;
	/**
	 * The message_num key is read into msgNum, which is 0 when the key is absent.
	 */
	@JSONField(name = "message_num")
	public int msgNum;
	@JSONField(name = "username")
	public String username;
	@JSONField(name = "gain_certification")
	public boolean gain_certification;
	@JSONField(name = "gain_certification_error_msg")
	public String gain_certification_error_msg;
	@JSONField(name = "signature")
	public String signature;
	@JSONField(name = "coupons")
	public List<Item> coupons;

	/**
	 * One coupon with its price, expiry time, member coupon id and name. The primitive price and
	 * expireTime are 0 when their keys are missing.
	 */
	public static class Item implements Serializable, IHttpNode {
		@JSONField(name = "price")
		public int price;
		@JSONField(name = "expire_time")
		public long expireTime;
		@JSONField(name = "member_coupon_id")
		public String member_coupon_id;
		@JSONField(name = "coupon_name")
		public String coupon_name;
	}
}
