/*
 * One local video for a picker: title, file path, size text and duration, plus an isChecked flag
 * that starts false.
 */
package com.course.utils;

import cn.com.dk.lib.utils.DateUtil;

import java.io.Serializable;

/**
 * 本机视频条目.
 */
public class VideoMediaEntity implements Serializable {
    public String title;
    public String path;
    // 字节数
    public String size;
    // 毫秒
    public long duration;
    public boolean isChecked;

    public VideoMediaEntity(String title, String path, String size, long duration) {
        this.title = title;
        this.path = path;
        this.size = size;
        this.duration = duration;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

    public String getSize() {
        return size;
    }

    // 时长文字, 如 03:25, 01:02:03
    public String getDuration() {
        // 3600000 ms is one hour: shorter clips use the minutes form and anything from one hour
        // up, e.g. 3725000 ms, uses the hours form.
        return duration >= 3600000 ? DateUtil.ms2HHmmss(duration) : DateUtil.ms2mmss(duration);
    }
}
