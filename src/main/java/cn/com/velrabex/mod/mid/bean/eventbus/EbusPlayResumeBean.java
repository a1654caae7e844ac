/*
 * Event payload pairing a saved playback position with the item's list index.
 */
package cn.com.velrabex.mod.mid.bean.eventbus;

/**
 * 视频播放恢复监听
 */
public class EbusPlayResumeBean {
    /** 当前播放位置 */
    public long mPos;
    /** 在列表中的位置 */
    public int index;

    public EbusPlayResumeBean(long pos, int index) {
        mPos = pos;
        this.index = index;
    }
}
