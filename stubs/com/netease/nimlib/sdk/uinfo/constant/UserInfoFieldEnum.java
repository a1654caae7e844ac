// Part of the NIM SDK stand-in (not served): profile fields that updateUserInfo takes.
package com.netease.nimlib.sdk.uinfo.constant;

public enum UserInfoFieldEnum {
    Name, AVATAR
}
