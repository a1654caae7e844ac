// Stand-in for the Aliyun player SDK (not served): one track of a source.
package com.aliyun.player.nativeclass;

public class TrackInfo {
    private final int index;
    private final String source;

    public TrackInfo(int index, String source) {
        this.index = index;
        this.source = source;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public String toString() {
        return "TrackInfo{index=" + index + ", source=" + source + "}";
    }
}
