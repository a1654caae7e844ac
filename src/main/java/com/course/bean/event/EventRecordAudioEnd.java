/*
 * IsRecordAudioEnd carries no fields, so receivers can tell it apart only by its type.
 */
package com.course.bean.event;

import cn.com.dk.lib.http.IHttpNode;

public class EventRecordAudioEnd implements IHttpNode {
}
