/*
 * PubBean declares no fields of its own. It only nests TaskLessonItem, one lesson entry filled by
 * fastjson, which also carries client-side playback and download state. TYPE_ codes name the
 * content kind and TYPE_STATE_ codes name a status. playState and downloadState take their
 * starting values from BaseBean, and downloadTask holds an Aria DownloadTask alongside
 * downloadState.
 */
package cn.com.velrabex.mod.mid.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;
import com.arialyy.aria.core.task.DownloadTask;

import java.io.Serializable;

public class PubBean implements Serializable, IHttpNode {

    public static class TaskLessonItem implements Serializable, IHttpNode {
        /**
         * 课时
         */
        public static final int TYPE_CLASSHOUR = 0;
        /**
         * 练习题
         */
        public static final int TYPE_PRACTICE = 1;
        /**
         * 作业
         */
        public static final int TYPE_TASK = 2;

        /**
         * 状态
         */
        public static final int TYPE_STATE_WARN = 1;
        /**
         * The TYPE_STATE_ codes run from 1 to 5, so 0, the default of an int field, matches none
         * of them.
         */
        public static final int TYPE_STATE_NOR = 2;
        /**
         * 锁定
         */
        public static final int TYPE_STATE_LOCK = 3;
        /**
         * 已过期
         */
        public static final int TYPE_STATE_EXPI = 4;
        /**
         * 完成
         */
        public static final int TYPE_STATE_OVER = 5;



        /**
         * TYPE_COUNT_MAX is 3, one more than TYPE_TASK (2), so it equals the number of TYPE_ codes
         * 0, 1 and 2.
         */
        public static final int TYPE_COUNT_MAX = 3;

        @JSONField(name = "cover")
        public String cover;

        @JSONField(name = "playauth")
        public String playAuth;

        @JSONField(name = "url")
        public String url;

        /**
         * 毫秒
         */
        @JSONField(name = "timing_length")
        public long timingLength;

        @JSONField(name = "title")
        public String title;

        @JSONField(name = "brief")
        public String brief;

        /**
         * The JSON key video fills vid.
         */
        @JSONField(name = "video")
        public String vid;

        /**
         * Defaults to TYPE_PRACTICE (1), not TYPE_CLASSHOUR (0), so an item whose JSON omits type
         * counts as practice.
         */
        @JSONField(name = "type")
        public int type  = TYPE_PRACTICE;

        @JSONField(name = "lesson_type")
        public int lesson_type;

        /**
         * The JSON key lesson_task_id fills id as a String.
         */
        @JSONField(name = "lesson_task_id")
        public String id;

        @JSONField(name = "video_height")
        public int videoHeight;

        @JSONField(name = "video_width")
        public int videoWidth;

        @JSONField(name = "time")
        public String time;

        @JSONField(name = "status")
        public int status;

        /************************专用***********************/
        public int playState = BaseBean.PLAY_STATE_IDLE;
        /**
         * mPlayPos has no initializer, so it starts at 0.
         */
        public long mPlayPos ;
        /**
         * Download state starts at DOWNLOAD_STATE_IDLE. downloadTask stays null until the app
         * assigns a task.
         */
        public int downloadState = BaseBean.DOWNLOAD_STATE_IDLE;
        public DownloadTask downloadTask;
        /**
         * Prints every field except playAuth and vid. downloadTask is printed through its own
         * toString.
         */
        @Override
        public String toString() {
            return "TaskLessonItem{" +
                    "cover='" + cover + '\'' +
                    ", url='" + url + '\'' +
                    ", timingLength=" + timingLength +
                    ", title='" + title + '\'' +
                    ", brief='" + brief + '\'' +
                    ", type=" + type +
                    ", lesson_type=" + lesson_type +
                    ", id='" + id + '\'' +
                    ", videoHeight=" + videoHeight +
                    ", videoWidth=" + videoWidth +
                    ", time='" + time + '\'' +
                    ", status=" + status +
                    ", playState=" + playState +
                    ", mPlayPos=" + mPlayPos +
                    ", downloadState=" + downloadState +
                    ", downloadTask=" + downloadTask +
                    '}';
        }
    }

}
