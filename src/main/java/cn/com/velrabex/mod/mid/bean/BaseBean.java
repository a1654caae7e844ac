/*
 * Shared int codes for media type, playback state, download state, order type and order state.
 * Other beans keep these codes in plain int fields: DynamicItemBean, PubBean.TaskLessonItem and
 * Video2LancscapeBean start playState at PLAY_STATE_IDLE, and TaskLessonItem starts downloadState
 * at DOWNLOAD_STATE_IDLE.
 */
package cn.com.velrabex.mod.mid.bean;

import cn.com.dk.lib.http.IHttpNode;

import java.io.Serializable;

public class BaseBean implements Serializable, IHttpNode {
    /**
     * 视频
     */
    public static final int TYPE_VIDEO = 0;
    /**
     * 音频
     */
    public static final int TYPE_AUDIO = 1;
    /**
     * 反馈
     */
    public static final int TYPE_FEEDBACK = 3;

    /**
     * TYPE_CNT is 4, while the highest type code above is 3 and no type uses 2.
     */
    public static final int TYPE_CNT = 4;

    /**
     * Play state codes run from 0 to 4.
     */
    public static final int PLAY_STATE_IDLE = 0;

    public static final int PLAY_STATE_PLAYING = 1;

    public static final int PLAY_STATE_BUFING = 2;

    public static final int PLAY_STATE_PAUSE = 3;
    public static final int PLAY_STATE_PAUSE_TOFULL = 4;

    public static final int DOWNLOAD_STATE_IDLE = 0;
    public static final int DOWNLOAD_STATE_RUNNING = 1;

    public static final int DOWNLOAD_STATE_COMPLETE = 2;

    /*****************************************项目专用****************************************/
    public static final int ORDER_TYPE_ALL = 0;
    public static final int ORDER_TYPE_NOBUY = 1;
    public static final int ORDER_TYPE_HASBUY = 2;
    public static final int ORDER_TYPE_TK = 3;

    /**
     * Order state codes reuse 0 to 2 from the order type codes but go up to 6. Both sets are plain
     * ints, so the type system cannot tell them apart.
     */
    public static final int ORDER_STATE_ALL = 0;
    public static final int ORDER_STATE_NOBUY = 1;
    public static final int ORDER_STATE_HASBUY = 2;
    public static final int ORDER_STATE_TK_REQ = 3;
    public static final int ORDER_STATE_TK_ING = 4;
    public static final int ORDER_STATE_TK_NA = 5;
    public static final int ORDER_STATE_SUCCES = 6;

}
