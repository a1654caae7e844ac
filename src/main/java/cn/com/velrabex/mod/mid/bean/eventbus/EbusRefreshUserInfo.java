package cn.com.velrabex.mod.mid.bean.eventbus;

/**
 * 刷新个人信息
 */
public class EbusRefreshUserInfo {
}
