/*
 * Media info parsed by fastjson for one lesson video: cover, pixel width and height, play url and
 * timing_length, which is read as a long.
 */
package com.course.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * Lessontask/getMediaInfo: a video's cover, size, play url and length.
 */
public class RspLessonDetailVideoBean implements Serializable, IHttpNode {
    @JSONField(name = "cover")
    public String cover;
    @JSONField(name = "width")
    public int width;
    @JSONField(name = "height")
    public int height;
    @JSONField(name = "url")
    public String url;
    @JSONField(name = "timing_length")
    public long timing_length;
}
