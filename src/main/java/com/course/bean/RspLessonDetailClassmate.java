/*
 * Response model for a lesson's classmate list. The model holds an id, title, type and content. It
 * also holds members, each with id, username, signature, avatar URL and a seen flag.
 */
package com.course.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class RspLessonDetailClassmate implements Serializable , IHttpNode {
    public             String        id;
    @JSONField(name = "title")
    public             String        title;
    @JSONField(name = "type")
    public             int           type;
    @JSONField(name = "content")
    public             String        content;
    @JSONField(name = "list")
    public             List<Item>  datas;

    public static class Item implements Serializable , IHttpNode{
        @JSONField(name = "member_id")
        public             String        member_id;
        @JSONField(name = "username")
        public             String        username;
        @JSONField(name = "signature")
        public             String        signature;
        @JSONField(name = "headimgurl")
        public             String        headimgurl;
        /**
         * seen flag for each classmate, as sent by the server; defaults to false.
         */
        @JSONField(name = "seen")
        public             boolean       seen;

        /**
         * Unannotated, so it maps only a JSON key spelled editMsgStr; otherwise it stays null
         * until set in code.
         */
        public             String        editMsgStr;
    }
}
