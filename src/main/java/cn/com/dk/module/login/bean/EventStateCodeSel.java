package cn.com.dk.module.login.bean;

/**
 * The calling code picked in DKStateCodeActivity.
 */
public class EventStateCodeSel {
    public String msg;

    public EventStateCodeSel(boolean isHot, String msg) {
        this.msg = msg;
    }
}
