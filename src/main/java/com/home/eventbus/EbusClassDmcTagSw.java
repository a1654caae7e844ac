/*
 * Event carrying a mode value. DmcFragment reacts to it by resetting every feed item to idle.
 */
package com.home.eventbus;

import cn.com.dk.lib.http.IHttpNode;

/**
 * 当班级圈界面生命周期改变时
 */

public class EbusClassDmcTagSw implements IHttpNode {

    public int mode;

    public EbusClassDmcTagSw(int mod) {
        mode = mod;
    }
}
