/*
 * Response model for a course listing, filled by fastjson through the @JSONField names: a message,
 * a count and a list of courses. Each course holds lessons, and each lesson holds a list of
 * PubBean.TaskLessonItem. The JSON key "list" is used at all three levels and maps to datas,
 * lessons and items in turn.
 */
package com.course.bean;

import cn.com.dk.lib.http.IHttpNode;
import cn.com.velrabex.mod.mid.bean.PubBean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class RspCourse implements Serializable , IHttpNode {
    @JSONField(name = "message")
    public            String         msg;
    @JSONField(name = "count")
    public            int            count;
    @JSONField(name = "list")
    public            List<CourseItem> datas;


    public static class CourseItem implements Serializable , IHttpNode{
        @JSONField(name = "title")
        public            String         title;
        @JSONField(name = "type")
        public            int           type;
        @JSONField(name = "brief")
        public            String         brief;
        @JSONField(name = "list")
        public            List<LessonItem> lessons;
    }

    public static class LessonItem implements Serializable , IHttpNode {
        @JSONField(name = "title")
        public             String        title;
        /**
         * The JSON key collect_name maps to the camel-case field.
         */
        @JSONField(name = "collect_name")
        public             String         collectName;
        @JSONField(name = "list")
        public             List<PubBean.TaskLessonItem>  items;
    }
}
