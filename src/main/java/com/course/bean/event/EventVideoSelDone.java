/*
 * An IHttpNode wrapping one VideoMediaEntity reference, stored by the constructor exactly as
 * passed, null included.
 */
package com.course.bean.event;

import cn.com.dk.lib.http.IHttpNode;

import com.course.utils.VideoMediaEntity;

public class EventVideoSelDone implements IHttpNode {

    public VideoMediaEntity bean;

    public EventVideoSelDone(VideoMediaEntity bean){
        this.bean = bean;
    }
}
