/*
 * Response model for one lesson section: title, type, brief, task id, three boolean flags and a
 * list of videos. Each video carries a cover, play auth, duration, size, url and a client-side
 * play state.
 */
package com.course.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class RspLessonDetailClasshour implements Serializable , IHttpNode {
    /**
     * Has no annotation, so fastjson maps it by its field name, id.
     */
    public             String        id;
    @JSONField(name = "title")
    public             String        title;
    @JSONField(name = "lesson_type")
    public             int           lesson_type;
    @JSONField(name = "brief")
    public             String        brief;
    @JSONField(name = "lesson_task_id")
    public             int           lesson_task_id;
    @JSONField(name = "has_complete")
    public             boolean       has_complete;
    @JSONField(name = "has_homework")
    public             boolean       has_homework;
    @JSONField(name = "has_practice")
    public             boolean       has_practice;
    @JSONField(name = "videos")
    public             List<Item>  videos;

    public static class Item implements Serializable , IHttpNode{
        @JSONField(name = "video")
        public             String        video;
        @JSONField(name = "brief")
        public             String        brief;
        @JSONField(name = "cover")
        public             String        cover;
        @JSONField(name = "playauth")
        public             String        playAuth;
        /**
         * timing_length is read into a long.
         */
        @JSONField(name = "timing_length")
        public             long           timingLength;
        @JSONField(name = "video_width")
        public             int           videoWidth;
        @JSONField(name = "video_height")
        public             int           videoHeight;
        @JSONField(name = "url")
        public             String        url;
        public int playState;
    }
}
