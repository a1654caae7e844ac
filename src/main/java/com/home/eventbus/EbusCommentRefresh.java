package com.home.eventbus;

import cn.com.dk.lib.http.IHttpNode;

/**
 * 班级圈评论后刷新事件
 */
public class EbusCommentRefresh implements IHttpNode {

}
