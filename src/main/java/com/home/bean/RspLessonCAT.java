/*
 * Response for a lesson's people, mapped from JSON by fastjson, holding a classmates list and a
 * teachers list. Each entry has an avatar url and a user name. Classmates add a member_id and
 * teachers add a signature, which TeacherAdapter decodes and shows.
 */
package com.home.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 课程老师及同学列表
 */
public class RspLessonCAT implements Serializable, IHttpNode {

    @JSONField(name = "classmates")
    public List<Classmates> classmates;

    @JSONField(name = "teachers")
    public List<Teachers> teachers;

    public static class Classmates implements Serializable, IHttpNode {

        @JSONField(name = "headimgurl")
        public String headimgurl;

        /**
         * A primitive int, so a response without this key leaves it at 0.
         */
        @JSONField(name = "member_id")
        public int member_id;

        @JSONField(name = "username")
        public String username;
    }

    public static class Teachers implements Serializable, IHttpNode {
        @JSONField(name = "headimgurl")
        public String headimgurl;

        @JSONField(name = "username")
        public String username;

        /**
         * Read by TeacherAdapter through StringUtil.getStrFromUniCode and not shown as it stands.
         */
        @JSONField(name = "signature")
        public String signature;
    }
}
