/*
 * Response model for a lesson task: id, title, type, the number of submissions needed and the
 * content lines.
 */
package com.course.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class RspLessonDetailTask implements Serializable , IHttpNode {
    public                 String id;
    @JSONField(name = "title")
    public                 String title;
    @JSONField(name = "type")
    public                 int type;
    /**
     * need_submit_nums maps to neednums.
     */
    @JSONField(name = "need_submit_nums")
    public                 int neednums;
    /**
     * content arrives as a JSON array of strings.
     */
    @JSONField(name = "content")
    public                 String []  contents;
}
