package cn.com.velrabex.mod.mid.bean.eventbus;

/**
 * 刷新首页
 */
public class EbusRefreshHome {
}
