package cn.com.dk.module.login.bean;

/**
 * The calling code picked in DKStateCodeActivity; isHot marks a pick from the hot list.
 */
public class EventStateCodeSel {
    public boolean isHot;
    public String msg;

    public EventStateCodeSel(boolean isHot, String msg) {
        this.isHot = isHot;
        this.msg = msg;
    }
}
