/*
 * Pairs two ints, dispindex and upindex, both set by the only constructor and exposed as public
 * mutable fields.
 */
package com.course.bean.event;

import cn.com.dk.lib.http.IHttpNode;

public class EventSubmitTaskAvsRetry implements IHttpNode {

    public int dispindex;
    public int upindex;
    public EventSubmitTaskAvsRetry (int dispindex, int upindex){
        this.dispindex = dispindex;
        this.upindex = upindex;
    }
}
