/*
 * Response model carrying one flag, read from need_refresh_lesson_list.
 */
package com.course.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class RspLessonRefresh implements Serializable , IHttpNode {
    @JSONField(name = "need_refresh_lesson_list")
    public             boolean isNeedRefresh;
}
