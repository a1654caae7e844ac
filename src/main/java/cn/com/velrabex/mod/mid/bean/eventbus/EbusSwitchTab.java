/*
 * Event payload carrying the id of the tab to switch to.
 */
package cn.com.velrabex.mod.mid.bean.eventbus;

/**
 * 切换tab
 */
public class EbusSwitchTab {
    public int tabId;

    public EbusSwitchTab(int tabId) {
        this.tabId = tabId;
    }
}
