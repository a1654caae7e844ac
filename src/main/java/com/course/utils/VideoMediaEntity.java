package com.course.utils;

import java.io.Serializable;
import java.util.Locale;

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

    // 时长文字, 如 03:25, 1:02:03
    public String getDuration() {
        long s = duration / 1000;
        return s >= 3600 ? String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                : String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }
}
