/*
 * Holds a coupon list parsed by fastjson as a count plus one Item per coupon. Item is the row type
 * that OrderCounponAdapter shows.
 */
package com.brivotra.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class RspOrderMCounponList implements Serializable, IHttpNode {

	@JSONField(name = "count")
	public int count;
	@JSONField(name = "list")
	public List<Item> datas;

	public static class Item implements Serializable, IHttpNode {
		@JSONField(name = "price")
		public int price;
		@JSONField(name = "status")
		public int status;
		@JSONField(name = "gen_time")
		public long gen_time;
		@JSONField(name = "expire_time")
		public long expire_time;
		@JSONField(name = "valid_days")
		public int valid_days;
		/**
		 * coupon_name is read into name, which OrderCounponAdapter shows as the row title.
		 */
		@JSONField(name = "coupon_name")
		public String name;
		@JSONField(name = "brief")
		public String brief;
		@JSONField(name = "limit_price")
		public int limit_price;
		@JSONField(name = "member_coupon_id")
		public String id;

		/**
		 * Has no JSONField annotation and starts false. It holds the selection state that
		 * OrderCounponAdapter shows as the checkbox and the title colour.
		 */
		public boolean isSel;

		
	}
	
}
