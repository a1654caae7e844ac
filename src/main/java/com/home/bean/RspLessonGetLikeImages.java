/*
 * Like data for a lesson: a count and the "list" array of strings, mapped by fastjson.
 */
package com.home.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 课程点赞数据
 */
public class RspLessonGetLikeImages implements Serializable, IHttpNode {

    @JSONField(name = "count")
    public int count;

    @JSONField(name = "list")
    public String[] datas;
}
