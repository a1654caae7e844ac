// Part of the NIM SDK stand-in (not served): a user's IM profile.
package com.netease.nimlib.sdk.uinfo.model;

/**
 * In the NIM SDK, NimUserInfo is an interface, not a class.
 */
public class NimUserInfo {
    private final String account;
    private final String name;
    private final String avatar;

    public NimUserInfo(String account, String name, String avatar) {
        this.account = account;
        this.name = name;
        this.avatar = avatar;
    }

    public String getAccount() {
        return account;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    @Override
    public String toString() {
        return "NimUserInfo{account=" + account + ", name=" + name + ", avatar=" + avatar + "}";
    }
}
