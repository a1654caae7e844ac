/*
 * EventReloadLesson is an IHttpNode with no fields; its type is the whole message.
 */
package com.course.bean.event;

import cn.com.dk.lib.http.IHttpNode;

public class EventReloadLesson implements IHttpNode {
}
