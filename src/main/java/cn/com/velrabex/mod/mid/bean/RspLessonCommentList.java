/*
 * The comment list response: key list fills datas with Item entries, and key count fills count.
 * Each Item carries its like avatars, reusing DynamicItemBean.LikesItem, and its replies as
 * ReplyItem entries. DynamicItemBean.commentDatas stores these Items.
 */
package cn.com.velrabex.mod.mid.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 评论列表
 */
public class RspLessonCommentList implements Serializable, IHttpNode {

    public static class ReplyItem implements Serializable, IHttpNode {

        @JSONField(name = "tag")
        public String tag;

        @JSONField(name = "headimgurl")
        public String headimgurl;

        @JSONField(name = "user_name")
        public String user_name;

        @JSONField(name = "content")
        public String content;

    }

    public static class Item implements Serializable, IHttpNode {
        @JSONField(name = "member_id")
        public int memberId;

        /**
         * Reusing LikesItem means each like entry is read from the keys member_id, url and
         * user_name.
         */
        @JSONField(name = "like_images")
        public List<DynamicItemBean.LikesItem> like_images;

        /**
         * The JSON key comment_id fills id as a String.
         */
        @JSONField(name = "comment_id")
        public String id;

        @JSONField(name = "headimgurl")
        public String headimgurl;

        @JSONField(name = "user_name")
        public String user_name;

        @JSONField(name = "create_time")
        public String create_time;

        @JSONField(name = "content")
        public String content;

        @JSONField(name = "myself_like")
        public boolean myself_like;

        /**
         * reply_count comes from its own key, independent of the size of reply_list.
         */
        @JSONField(name = "reply_count")
        public int reply_count;

        @JSONField(name = "reply_list")
        public List<ReplyItem> reply_list;

    }


    @JSONField(name = "list")
    public List<Item> datas;

    @JSONField(name = "count")
    public int count;
}
