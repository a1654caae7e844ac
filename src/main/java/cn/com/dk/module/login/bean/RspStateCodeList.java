package cn.com.dk.module.login.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * Member/stateCodeList: hot codes and the full list sorted by pinyin.
 */
public class RspStateCodeList implements IHttpNode {
    @JSONField(name = "hotList")
    public List<Item> hotList;
    @JSONField(name = "codeList")
    public List<Item> codeList;

    public static class Item extends StateCodeItem {
    }
}
