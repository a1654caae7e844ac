/*
 * Event payload naming, by list index, which item to reset.
 */
package cn.com.velrabex.mod.mid.bean.eventbus;

/**
 * 重置状态
 */
public class EbusResetBean {
    /** 在列表中的位置 */
    public int index;

    public EbusResetBean(int index) {
        this.index = index;
    }
}
