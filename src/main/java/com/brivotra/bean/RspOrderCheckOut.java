/*
 * Holds a checkout summary parsed by fastjson: lesson title, cover and id, purchase counts, the
 * applied coupon name, and the total, discount and final prices. Prices stay strings as sent,
 * while buyNum and nums are ints that are 0 when their keys are absent.
 */
package com.brivotra.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class RspOrderCheckOut implements Serializable, IHttpNode {
	@JSONField(name = "title")
	public String title;
	@JSONField(name = "buy_num")
	public int buyNum;
	@JSONField(name = "cover")
	public String cover;
	@JSONField(name = "coupon_name")
	public String coupon_name;
	@JSONField(name = "discount_price")
	public String discount_price;
	@JSONField(name = "final_price")
	public String final_price;
	@JSONField(name = "lesson_id")
	public String lesson_id;
	@JSONField(name = "nums")
	public int nums;
	@JSONField(name = "total_fee")
	public String total_fee;
}
