/*
 * A response with a code and a nested info object holding token, accid and name.
 */
package cn.com.velrabex.mod.mid.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class RspNIMInfo implements Serializable, IHttpNode {

    /**
     * code is a boxed Integer, so it stays null rather than 0 when the key is missing.
     */
    @JSONField(name = "code")
    public Integer code;

    @JSONField(name = "info")
    public InfoDTO info;

    public static class InfoDTO implements Serializable, IHttpNode {
        @JSONField(name = "token")
        public String token;

        /**
         * 与服务器交互的唯一帐号
         */
        @JSONField(name = "accid")
        public String accid;

        @JSONField(name = "name")
        public String name;
    }
}
