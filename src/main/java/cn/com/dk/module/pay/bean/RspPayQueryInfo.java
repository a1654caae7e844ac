package cn.com.dk.module.pay.bean;

import cn.com.dk.lib.http.IHttpNode;

/**
 * Pay result query reply; callers only check that it is present.
 */
public class RspPayQueryInfo implements IHttpNode {
}
