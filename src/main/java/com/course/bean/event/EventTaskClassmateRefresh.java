/*
 * EventTaskClassmateRefresh holds no data; it is an IHttpNode whose type alone carries meaning.
 */
package com.course.bean.event;

import cn.com.dk.lib.http.IHttpNode;

public class EventTaskClassmateRefresh implements IHttpNode {
}
