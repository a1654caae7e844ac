/*
 * Carries a video's playback data across a portrait/landscape switch: URLs, size, auth, position,
 * duration, questions, shown flags and play state, which starts idle.
 */
package cn.com.velrabex.mod.mid.bean;

import cn.com.dk.m2m.DKObject;

/**
 * 横竖屏切换数据
 */
public class Video2LancscapeBean extends DKObject {
    public String playurl;
    public String coverurl;
    public int width;
    public int height;
    public int index;
    public String playAuth;
    public long curPlayPos;
    public long totalTime;
    public RspVideoQuestion videoQuestion;
    public boolean[]  questionShowed;
    public int playState = BaseBean.PLAY_STATE_IDLE;

}
