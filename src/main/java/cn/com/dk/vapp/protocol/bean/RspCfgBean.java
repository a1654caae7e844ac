/*
 * Holds the config reply as public fields that fastjson fills by their @JSONField key names,
 * several of which differ from the Java names; destory clears nothing.
 */
package cn.com.dk.vapp.protocol.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class RspCfgBean implements IHttpNode, Serializable {

    /**
     * The key displayPkMockTPhoto feeds enMockCameraPkgs, and the string is stored as received
     * with no parsing here.
     */
    @JSONField(name = "displayPkMockTPhoto")
    public String enMockCameraPkgs;

    @JSONField(name = "displayPkLocation")
    public String enableLocPkg;
    @JSONField(name = "disablePkLocationOffset")
    public String disPkLocOffset;
    @JSONField(name = "displayPkLocationOffset")
    public String enPkLocOffset;

    @JSONField(name = "displayPkModel")
    public String enableMockDevicePkg;
    @JSONField(name = "disablePkModel")
    public String disableMockDevicePkg;
    @JSONField(name = "modelKey")
    public String mockDeviceKey;

    /**
     * Int fields keep 0 and string fields keep null when the reply lacks their key.
     */
    @JSONField(name = "logFileMaxSize")
    public int logFileMaxSize;
    @JSONField(name = "logFileNum")
    public int logFileNum;

    @JSONField(name = "wxpay")
    public int wxpay;
    @JSONField(name = "alipay")
    public int alipay;

    @JSONField(name = "machine")
    public int machine;

    @JSONField(name = "contactQq")
    public String contactQQ;
    /**
     * The two contact group keys map to fields whose case differs, contactQQGroup2 and
     * contactQqGroup1.
     */
    @JSONField(name = "contactQqGroup2")
    public String contactQQGroup2;
    @JSONField(name = "contactQqGroup1")
    public String contactQqGroup1;
    @JSONField(name = "noticeUrl")
    public String noticeUrl;
    @JSONField(name = "giveTimeDays")
    public int giveTimeDays;


    @Override
    public void destory() {

    }
}
