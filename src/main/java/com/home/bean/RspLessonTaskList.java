/*
 * Homework response for a lesson: a count and a list of PubBean.TaskLessonItem entries under
 * "list", mapped by fastjson.
 */
package com.home.bean;

import cn.com.dk.lib.http.IHttpNode;
import cn.com.velrabex.mod.mid.bean.PubBean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 课程作业消息
 */
public class RspLessonTaskList implements Serializable, IHttpNode {

    @JSONField(name = "count")
    public int count;

    @JSONField(name = "list")
    public List<PubBean.TaskLessonItem> datas;
}
