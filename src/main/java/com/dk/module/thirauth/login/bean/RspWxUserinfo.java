/*
 * Serializable holder for a WeChat user's profile. All seven fields are public strings, and the
 * getters and the one setter only pass them through.
 */
package com.dk.module.thirauth.login.bean;

import java.io.Serializable;

/**
 * 微信授权得到的用户资料 (DKUserManager 缓存它).
 */
public class RspWxUserinfo implements Serializable {
    public String openid;
    public String unionid;
    public String nickname;
    public String headimgurl;
    public String sex;
    public String province;
    public String city;

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
