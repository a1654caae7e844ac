/*
 * The lesson list response: key list fills datas with Item entries, which extend DKObject, and key
 * count fills count.
 */
package cn.com.velrabex.mod.mid.bean;

import cn.com.dk.lib.http.IHttpNode;
import cn.com.dk.m2m.DKObject;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 课程列表
 */
public class RspLessonListGet implements Serializable, IHttpNode {

    public static class Item extends DKObject implements Serializable, IHttpNode {
        @JSONField(name = "cover")
        public String cover;

        /**
         * lesson_id is a String here, but an int in RspBuyOrderList.Item.
         */
        @JSONField(name = "lesson_id")
        public String lesson_id;

        @JSONField(name = "buy_num")
        public int buy_num;

        /**
         * total_fee is kept as text.
         */
        @JSONField(name = "total_fee")
        public String total_fee;

        @JSONField(name = "title")
        public String title;

        @JSONField(name = "nums")
        public int nums;
    }

    @JSONField(name = "list")
    public List<Item> datas;

    @JSONField(name = "count")
    public int count;
}
