/*
 * Response listing the user's lessons under the JSON key "myLessons", each with a lesson id, a
 * lesson name, a class number and a grade name.
 */
package com.home.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class RspLessonClassList {
    @JSONField(name = "myLessons")
    public List<Data> data;

    public static class Data {
        @JSONField(name = "lesson_id")
        public Integer lessonId;

        @JSONField(name = "lesson_name")
        public String lessonName;

        /**
         * "class" is a Java keyword, so the field gets another name and the annotation does the
         * mapping.
         */
        @JSONField(name = "class")
        public Integer classX;

        @JSONField(name = "grade_name")
        public String gradeName;
    }
}
