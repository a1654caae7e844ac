/*
 * Holds the home page's course list as fastjson parses it: a lesson array whose items carry the
 * lesson id, cover, teacher name and title, each read from the JSON key named in its annotation.
 */
package com.course.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * Home/index: the course cards of the home page.
 */
public class RspHomeLessonBean implements Serializable, IHttpNode {
    @JSONField(name = "lesson")
    public List<LessonDTO> lesson;

    public static class LessonDTO implements Serializable, IHttpNode {
        @JSONField(name = "lesson_id")
        public int lesson_id;
        @JSONField(name = "cover")
        public String cover;
        @JSONField(name = "teacher_name")
        public String teacher_name;
        @JSONField(name = "title")
        public String title;
    }
}
