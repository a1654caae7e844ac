package cn.com.dk.module.login.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * One calling code: code (e.g. "+86", sent as state_code), its area name and the name's pinyin
 * (its first letter files it in the A-Z index).
 */
public class StateCodeItem implements IHttpNode {
    @JSONField(name = "code")
    public String code;
    @JSONField(name = "name")
    public String name;
    @JSONField(name = "pinyin")
    public String pinyin;

    public String getPinyin() {
        return pinyin;
    }
}
