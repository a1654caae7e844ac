package com.dk.module.thirauth.login.bean;

import java.io.Serializable;

/**
 * QQ 授权得到的用户资料 (DKUserManager 缓存它; QQ 登录未接入, 无字段被读取).
 */
public class RspQQUserInfo implements Serializable {
}
