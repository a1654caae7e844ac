package com.home.eventbus;

import cn.com.dk.lib.http.IHttpNode;

/**
 * 答疑界面刷新通知事件
 */
public class EbusMsgRefresh implements IHttpNode {
}
