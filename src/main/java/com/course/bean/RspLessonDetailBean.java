/*
 * Response model for one lesson's detail page: teacher info, lesson title and brief, full and
 * preview video fields with their play-auth strings, times, fee, task count, extra text and image,
 * a task list and help entries. It carries no @JSONField annotations. Mapping therefore relies on
 * the accessor names, which keep the snake_case form of the keys. Every field has a plain getter
 * and setter that store and return the value as given.
 */
package com.course.bean;

import cn.com.dk.lib.http.IHttpNode;

import java.io.Serializable;
import java.util.ArrayList;

public class RspLessonDetailBean implements Serializable , IHttpNode {
    /**
     * Teacher block: name, short description and cover image.
     */
    private String  teacher_name;
    private String  teacher_brief;
    private String  teacher_cover;

    private String  lesson_title;
    private String  lesson_brief;
    /**
     * The full video and the preview video each have a matching _playauth field stored beside
     * them.
     */
    private String  lesson_video;
    private String  lesson_video_playauth;
    private String  lesson_preview_video;
    private String  lesson_preview_video_playauth;
    private String  lesson_preview_cover;
    private long    lesson_endtime;
    /**
     * The fee is a boxed Double, so it stays null when the key is absent, while the primitive
     * fields default to 0.
     */
    private Double  lesson_total_fee;
    /**
     * Task count as sent by the server. It is a separate value and is not computed from
     * lessontask_list.
     */
    private int     lessontask_nums;
    private long    lesson_starttime;
    private String  you_will_get;
    private String  details_big_image;
    /**
     * Both lists stay null when their keys are missing, so callers must check before iterating.
     */
    private ArrayList<Lessontask_list> lessontask_list;
    private ArrayList<Using_help>      using_help;

    public long getLesson_endtime() {
        return lesson_endtime;
    }

    public void setLesson_endtime(long lesson_endtime) {
        this.lesson_endtime = lesson_endtime;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_brief(String teacher_brief) {
        this.teacher_brief = teacher_brief;
    }

    public String getTeacher_brief() {
        return teacher_brief;
    }

    public void setTeacher_cover(String teacher_cover) {
        this.teacher_cover = teacher_cover;
    }

    public String getTeacher_cover() {
        return teacher_cover;
    }

    public void setLesson_title(String lesson_title) {
        this.lesson_title = lesson_title;
    }

    public String getLesson_title() {
        return lesson_title;
    }

    public void setLesson_brief(String lesson_brief) {
        this.lesson_brief = lesson_brief;
    }

    public String getLesson_brief() {
        return lesson_brief;
    }

    public void setLesson_video(String lesson_video) {
        this.lesson_video = lesson_video;
    }

    public String getLesson_video() {
        return lesson_video;
    }

    public void setLesson_video_playauth(String lesson_video_playauth) {
        this.lesson_video_playauth = lesson_video_playauth;
    }

    public String getLesson_video_playauth() {
        return lesson_video_playauth;
    }

    public void setLesson_preview_video(String lesson_preview_video) {
        this.lesson_preview_video = lesson_preview_video;
    }

    public String getLesson_preview_video() {
        return lesson_preview_video;
    }

    public void setLesson_preview_video_playauth(String lesson_preview_video_playauth) {
        this.lesson_preview_video_playauth = lesson_preview_video_playauth;
    }

    public String getLesson_preview_video_playauth() {
        return lesson_preview_video_playauth;
    }

    public void setLesson_preview_cover(String lesson_preview_cover) {
        this.lesson_preview_cover = lesson_preview_cover;
    }

    public String getLesson_preview_cover() {
        return lesson_preview_cover;
    }

    /**
     * Accepts null, which the getter returns as is; unboxing that result into a double would
     * throw.
     */
    public void setLesson_total_fee(Double lesson_total_fee) {
        this.lesson_total_fee = lesson_total_fee;
    }

    public Double getLesson_total_fee() {
        return lesson_total_fee;
    }

    public void setLessontask_nums(int lessontask_nums) {
        this.lessontask_nums = lessontask_nums;
    }

    public int getLessontask_nums() {
        return lessontask_nums;
    }

    public void setLesson_starttime(long lesson_starttime) {
        this.lesson_starttime = lesson_starttime;
    }

    public long getLesson_starttime() {
        return lesson_starttime;
    }

    public void setYou_will_get(String you_will_get) {
        this.you_will_get = you_will_get;
    }

    public String getYou_will_get() {
        return you_will_get;
    }

    public void setDetails_big_image(String details_big_image) {
        this.details_big_image = details_big_image;
    }

    public String getDetails_big_image() {
        return details_big_image;
    }

    public void setUsing_help(ArrayList<Using_help> using_help) {
        this.using_help = using_help;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this bean.
     */
    public ArrayList<Using_help> getUsing_help() {
        return using_help;
    }

    public void setLessontask_list(ArrayList<Lessontask_list> lessontask_list) {
        this.lessontask_list = lessontask_list;
    }

    public ArrayList<Lessontask_list> getLessontask_list() {
        return lessontask_list;
    }

    /**
     * One entry of the lesson's task list: a title and the brief1 text.
     */
    public static class Lessontask_list {
        private String title;
        private String brief1;

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setBrief1(String brief1) {
            this.brief1 = brief1;
        }

        public String getBrief1() {
            return brief1;
        }
    }

    /**
     * One help entry: a title and its content.
     */
    public static class Using_help {
        private String help_title;
        private String help_content;

        public void setHelp_title(String help_title) {
            this.help_title = help_title;
        }

        public String getHelp_title() {
            return help_title;
        }

        public void setHelp_content(String help_content) {
            this.help_content = help_content;
        }

        public String getHelp_content() {
            return help_content;
        }
    }
}
