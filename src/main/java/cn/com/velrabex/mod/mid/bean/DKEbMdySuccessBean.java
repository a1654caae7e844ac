package cn.com.velrabex.mod.mid.bean;

import cn.com.dk.lib.http.IHttpNode;

/**
 * 修改个人基本资料Bean
 */
public class DKEbMdySuccessBean implements IHttpNode {
}
