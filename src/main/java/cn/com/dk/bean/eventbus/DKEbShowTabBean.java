/*
 * Event object holding one mutable tab id. IHttpNode makes it Serializable.
 */
package cn.com.dk.bean.eventbus;

import cn.com.dk.lib.http.IHttpNode;

/**
 * 标签页显示 Eventbus
 */
public class DKEbShowTabBean implements IHttpNode {

    public int tabId;

    public DKEbShowTabBean(int tabId) {
        this.tabId = tabId;
    }
}
