/*
 * Carries the rewardRules text from a reply, and destory drops it by setting it to null.
 */
package cn.com.dk.vapp.protocol.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class RspRecomAwardBean implements IHttpNode, Serializable {

    @JSONField(name = "rewardRules")
    public String rewardRules;

    @Override
    public void destory() {
        rewardRules = null;
    }
}
