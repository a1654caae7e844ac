// Stand-in for the Aliyun player SDK (not served): info event kinds (position in ms).
package com.aliyun.player.bean;

public enum InfoCode {
    CurrentPosition
}
