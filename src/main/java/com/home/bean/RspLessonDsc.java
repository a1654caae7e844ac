/*
 * Data for a lesson introduction page, mapped from JSON by fastjson, with names, texts and images,
 * day counts, a message count and the class end time.
 */
package com.home.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 课程介绍页数据实体
 */
public class RspLessonDsc implements Serializable, IHttpNode {

    //课程logo
    @JSONField(name = "logo")
    public String logo;

    //课程名称
    @JSONField(name = "name")
    public String name;

    //课程简介
    @JSONField(name = "message")
    public String message;

    //总的学习天数
    @JSONField(name = "total_days")
    public int totalDays;

    //当前班级学习天数
    @JSONField(name = "study_days")
    public int studyDay;

    /**
     * Kept apart from studyDay and totalDays. As a primitive int, a missing key leaves it at 0.
     */
    @JSONField(name = "current_day")
    public int currentDay;

    //消息数
    @JSONField(name = "message_num")
    public int msgNum;

    //课程封面图片
    @JSONField(name = "lesson_logo")
    public String lessonLogo;

    //班级结束时间
    @JSONField(name = "end_time")
    public long endTime;

    @JSONField(name = "title")
    public String title;

    @JSONField(name = "brief")
    public String brief;

    @JSONField(name = "teacher_name")
    public String teacherName;

    @JSONField(name = "cat")
    public String cat;

}
