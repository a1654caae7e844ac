package cn.com.velrabex.mod.mid.bean.eventbus;

/**
 * 刷新评论列表
 */
public class EbusRefreshComment {
}
