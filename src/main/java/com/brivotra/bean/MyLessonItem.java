/*
 * Holds a lesson listing parsed with fastjson, with the user's own lessons under myLessons and
 * gifted lessons under giftLessons. Each JSONField maps a snake_case JSON key to a camelCase
 * public field. Every field has a boxed or reference type, so any key the response leaves out
 * leaves its field null.
 */
package com.brivotra.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class MyLessonItem {

    @JSONField(name = "myLessons")
    public List<MyLessonsDTO> myLessons;
    @JSONField(name = "giftLessons")
    public List<GiftLessonsDTO> giftLessons;

    /**
     * One owned lesson. Its start and end times are read as Long values.
     */
    public static class MyLessonsDTO {
        @JSONField(name = "lesson_id")
        public Integer lessonId;
        @JSONField(name = "lesson_name")
        public String lessonName;
        @JSONField(name = "lesson_nums")
        public Integer lessonNums;
        @JSONField(name = "teacher_name")
        public String teacherName;
        @JSONField(name = "teacher_brief")
        public String teacherBrief;
        @JSONField(name = "lesson_brief")
        public String lessonBrief;
        @JSONField(name = "lesson_starttime")
        public Long lessonStarttime;
        @JSONField(name = "lesson_endtime")
        public Long lessonEndtime;
        @JSONField(name = "lesson_cover")
        public String lessonCover;
        @JSONField(name = "teacher_cover")
        public String teacherCover;
    }
    /**
     * One gifted lesson. It adds an exchange code value and status, but has no lesson id or end
     * time. Its start time is declared Integer, while MyLessonsDTO uses Long.
     */
    public static class GiftLessonsDTO {
        @JSONField(name = "lesson_name")
        public String lessonName;
        @JSONField(name = "lesson_nums")
        public Integer lessonNums;
        @JSONField(name = "teacher_name")
        public String teacherName;
        @JSONField(name = "teacher_brief")
        public String teacherBrief;
        @JSONField(name = "lesson_brief")
        public String lessonBrief;
        @JSONField(name = "lesson_starttime")
        public Integer lessonStarttime;
        @JSONField(name = "lesson_cover")
        public String lessonCover;
        @JSONField(name = "teacher_cover")
        public String teacherCover;
        @JSONField(name = "lesson_exchange_code_value")
        public String lessonExchangeCodeValue;
        @JSONField(name = "lesson_exchange_code_status")
        public Integer lessonExchangeCodeStatus;
    }
}
