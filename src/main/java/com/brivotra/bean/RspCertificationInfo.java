/*
 * Holds a certification result parsed by fastjson. reported is a primitive boolean, so it reads
 * false when its key is absent, and date stays the raw string.
 */
package com.brivotra.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class RspCertificationInfo implements Serializable, IHttpNode {
	@JSONField(name = "reported")
	public boolean reported;
	@JSONField(name = "username")
	public String username;
	@JSONField(name = "brief_chs")
	public String brief_chs;
	@JSONField(name = "date")
	public String date;
}
