/*
 * Response model for a lesson's practice section: id, title, type, count, a homework flag and a
 * practice list. Each practice item carries video fields, its size and length, and client-side
 * playback state.
 */
package com.course.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class RspLessonDetailPractice implements Serializable , IHttpNode {
    public             String        id;
    @JSONField(name = "title")
    public             String        title;
    @JSONField(name = "type")
    public             int           type;
    @JSONField(name = "count")
    public             int           count;
    @JSONField(name = "has_homework")
    public             boolean        hasHomework;
    @JSONField(name = "practice_list")
    public             List<Item>     datas;

    public static class Item implements Serializable , IHttpNode{
        @JSONField(name = "lesson_task_id")
        public             String        id;
        @JSONField(name = "lesson_id")
        public             int        lesson_id;
        @JSONField(name = "brief")
        public             String        brief;
        @JSONField(name = "cover")
        public             String        cover;
        /**
         * The JSON key video maps to vid.
         */
        @JSONField(name = "video")
        public             String        vid;
        @JSONField(name = "playauth")
        public             String        playAuth;
        /**
         * type and playState both start at 0 when no value is supplied.
         */
        @JSONField(name = "type")
        public             int type = 0;

        @JSONField(name = "video_width")
        public             int           videoWidth;
        @JSONField(name = "video_height")
        public             int           videoHeight;
        @JSONField(name = "url")
        public             String        url;
        @JSONField(name = "timing_length")
        public long timingLength;
        public int playState = 0;

        // 播放位置
        public             long    mPlayPos;
    }
}
