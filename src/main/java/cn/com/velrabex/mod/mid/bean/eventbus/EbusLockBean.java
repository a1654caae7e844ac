/*
 * Carries a title and message for a blocking dialog, sent as an event-bus payload.
 */
package cn.com.velrabex.mod.mid.bean.eventbus;

/**
 * 阻塞dialog
 */
public class EbusLockBean {
    /** 标题 */
    public String mTitle;
    /** 消息 */
    public String mMsg;

    public EbusLockBean(String mTitle, String mMsg) {
        this.mTitle = mTitle;
        this.mMsg = mMsg;
    }
}
