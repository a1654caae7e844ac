/*
 * Event with no fields; MessageFragment runs its message request again each time it receives one.
 */
package com.brivotra.bean.evenbus;

/**
 * 消息界面刷新
 */
public class EbusMessageRefresh {
	public EbusMessageRefresh(){}
}
