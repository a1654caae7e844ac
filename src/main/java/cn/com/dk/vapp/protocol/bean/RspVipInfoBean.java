/*
 * Holds the VIP status reply: expiry and current time arrive as strings and are stored unparsed,
 * receivedTime is an int, and destory clears nothing.
 */
package cn.com.dk.vapp.protocol.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class RspVipInfoBean implements IHttpNode, Serializable {

    @JSONField(name = "vip")
    public int vip;
    @JSONField(name = "expireAt")
    public String expireAt;
    @JSONField(name = "currentTime")
    public String currentTime;
    @JSONField(name = "receivedTime")
    public int receivedTime;
    @JSONField(name = "receivedExpireAt")
    public String receivedExpireAt;

    @Override
    public void destory() {

    }
}
