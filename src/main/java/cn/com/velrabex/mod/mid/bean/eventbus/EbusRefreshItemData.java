/*
 * Event payload carrying a list index, current and total time, and a mode to refresh that item.
 */
package cn.com.velrabex.mod.mid.bean.eventbus;

/**
 * 刷新列表数据
 */
public class EbusRefreshItemData {
    /** 当前时间 */
    public long curTime;

    /** 总时长 */
    public long totalTime;

    /** 列表位置 */
    public int index;
    /** 模式 */
    public int mode;

    /**
     * Index comes first here, unlike the field order.
     */
    public EbusRefreshItemData(int index, long curTime, long totalTime, int mode) {
        this.index = index;
        this.curTime = curTime;
        this.totalTime = totalTime;
        this.mode = mode;
    }
}
