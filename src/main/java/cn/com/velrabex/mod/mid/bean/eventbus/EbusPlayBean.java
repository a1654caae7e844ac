/*
 * Event payload for online playback: a state code, the URL, the list position and optionally a
 * resume position.
 */
package cn.com.velrabex.mod.mid.bean.eventbus;

/**
 * 在线播放时，构建数据
 */
public class EbusPlayBean {
    /** 状态 */
    public int playState;
    /** 地址 */
    public String playUrl;
    /** 当前播放位置 */
    public long curPostion;
    /** 在列表中的位置 */
    public int index;

    /**
     * curPostion stays at its default of 0 here.
     */
    public EbusPlayBean(int playState, String playUrl, int index) {
        this.playState = playState;
        this.playUrl = playUrl;
        this.index = index;
    }

    public EbusPlayBean(int playState, String playUrl, int index, long pos) {
        this.playState = playState;
        this.playUrl = playUrl;
        this.index = index;
        this.curPostion = pos;
    }
}
