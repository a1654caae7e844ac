/*
 * An IHttpNode that holds one int, index, which its constructor fills.
 */
package com.course.bean.event;

import cn.com.dk.lib.http.IHttpNode;

public class EventVideoSel implements IHttpNode {

    public int index;

    public EventVideoSel(int index){
        this.index = index;
    }
}
