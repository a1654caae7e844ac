/*
 * Response model for a lesson's dynamic feed: id, title, content and a list of DynamicItemBean,
 * the item type SubmitTaskViewAdapter renders. It also extends BaseBean.
 */
package com.course.bean;

import cn.com.dk.lib.http.IHttpNode;
import cn.com.velrabex.mod.mid.bean.BaseBean;
import cn.com.velrabex.mod.mid.bean.DynamicItemBean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class RspLessonDetailDynamic extends BaseBean implements Serializable , IHttpNode{
    public             String           id;
    @JSONField(name = "title")
    public             String           title;
    @JSONField(name = "content")
    public             String           content;
    @JSONField(name = "list")
    public             List<DynamicItemBean>  datas;
}
