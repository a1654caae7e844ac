/*
 * Single-value event object. IHttpNode makes it Serializable and gives it a no-op destory.
 */
package cn.com.dk.bean.eventbus;

import cn.com.dk.lib.http.IHttpNode;

/**
 * 录音计时 Eventbus, time 为已录时长(毫秒)
 */
public class DKEbRecordAudioTimerBean implements IHttpNode {

    public long time;

    public DKEbRecordAudioTimerBean(long time) {
        this.time = time;
    }
}
