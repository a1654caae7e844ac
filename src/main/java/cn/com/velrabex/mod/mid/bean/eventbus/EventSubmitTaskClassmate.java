/*
 * Empty marker type implementing IHttpNode, usable wherever that interface is expected.
 */
package cn.com.velrabex.mod.mid.bean.eventbus;

import cn.com.dk.lib.http.IHttpNode;

public class EventSubmitTaskClassmate implements IHttpNode {
}
