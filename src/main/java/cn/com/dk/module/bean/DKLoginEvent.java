/*
 * Carries a login event code fixed at construction; only the four-argument constructor fills
 * avatar URL, nickname and key, which otherwise stay null.
 */
package cn.com.dk.module.bean;

/**
 * 登录事件: 1 登录成功, 2 退出, 3 第三方登录需绑定手机号(带头像, 昵称, key), 4 绑定完成.
 */
public class DKLoginEvent {
    private final int event;
    public String headerUrl;
    public String nickname;
    public String key;

    public DKLoginEvent(int event) {
        this.event = event;
    }

    public DKLoginEvent(int event, String headerUrl, String nickname, String key) {
        this.event = event;
        this.headerUrl = headerUrl;
        this.nickname = nickname;
        this.key = key;
    }

    public int getEvent() {
        return event;
    }
}
