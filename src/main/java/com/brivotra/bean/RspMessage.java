/*
 * Holds a list of messages parsed by fastjson from the list key. Each Item carries the sender's
 * name and avatar, the text, an id, a time string, and like and reply state.
 */
package com.brivotra.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class RspMessage implements Serializable, IHttpNode {

	@JSONField(name = "list")
	public List<Item> datas;

	public static class Item implements Serializable, IHttpNode {
		@JSONField(name = "username")
		public String username;
		@JSONField(name = "headimgurl")
		public String headimgurl;
		@JSONField(name = "content")
		public String content;
		@JSONField(name = "message_id")
		public String message_id;
		@JSONField(name = "time")
		public String time;
		@JSONField(name = "replied")
		public boolean replied; // 是否点击回复了
		/**
		 * Its JSON key is camelCase, unlike the snake_case keys around it.
		 */
		@JSONField(name = "isShowReplyBtn")
		public boolean isShowReplyBtn;
		@JSONField(name = "event")
		public String event;  // 事件类型
		/**
		 * Read from like_nums. As a primitive int, it is 0 when the key is absent.
		 */
		@JSONField(name = "like_nums")
		public int likeNum;  // 点赞数量
		@JSONField(name = "myself_like")
		public boolean myself_like;  // 是否自己已经点赞过
	}
}
