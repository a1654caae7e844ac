/*
 * Feed response for a lesson, read by DmcFragment. It carries a count, the DynamicItemBean list
 * that becomes the rows and a member_info block with avatar, signature and user name. It also
 * extends BaseBean.
 */
package com.home.bean;

import cn.com.dk.lib.http.IHttpNode;
import cn.com.velrabex.mod.mid.bean.BaseBean;
import cn.com.velrabex.mod.mid.bean.DynamicItemBean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 课程动态消息
 */
public class RspLessonNewsList extends BaseBean implements Serializable, IHttpNode {

    @JSONField(name = "count")
    public int count;

    /**
     * DmcFragment treats a null or empty list as the empty state and keeps a non-empty one as its
     * mDatas.
     */
    @JSONField(name = "list")
    public List<DynamicItemBean> datas;

    @JSONField(name = "member_info")
    public MemberInfo memberInfo;

    public static class MemberInfo implements Serializable, IHttpNode {

        @JSONField(name = "headimgurl")
        public String headimgurl;

        @JSONField(name = "signature")
        public String signature;

        @JSONField(name = "username")
        public String username;
    }
}
