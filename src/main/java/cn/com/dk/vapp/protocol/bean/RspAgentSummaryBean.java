/*
 * Holds the agent summary reply: agent counts by tier, the account's level, a display switch, and
 * the parent's account ID and invite code, each bound to its JSON key by @JSONField on the field.
 * Plain getters and setters expose the values, and destory releases nothing.
 */
package cn.com.dk.vapp.protocol.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class RspAgentSummaryBean implements IHttpNode, Serializable {
    /**
     * A missing key leaves its int at 0 and pCode at null, so a count of 0 cannot be told apart
     * from an absent one.
     */
    @JSONField(name = "sLevelTotal")
    private int sLevelTotal; //高级代理商总数
    @JSONField(name = "tLevelTotal")
    private int tLevelTotal; //旗舰代理商总数
    @JSONField(name = "fLevelTotal")
    private int fLevelTotal; //合作伙伴总数
    @JSONField(name = "levelTotal")
    private int levelTotal;	//代理商总数（包含自己）
    @JSONField(name = "level")
    private int level;	//层级
    @JSONField(name = "dispHeadSwitch")
    private int dispHeadSwitch;	//是否显示
    @JSONField(name = "pAccountId")
    private int pAccountId;	//上级账户ID
    /**
     * The JSON key is code, so the parent invite code arrives under that name rather than pCode.
     */
    @JSONField(name = "code")
    private String pCode;	//上级邀请码

    public int getfLevelTotal() {
        return fLevelTotal;
    }

    public void setfLevelTotal(int fLevelTotal) {
        this.fLevelTotal = fLevelTotal;
    }

    public int getsLevelTotal() {
        return sLevelTotal;
    }

    public void setsLevelTotal(int sLevelTotal) {
        this.sLevelTotal = sLevelTotal;
    }

    public int gettLevelTotal() {
        return tLevelTotal;
    }

    public void settLevelTotal(int tLevelTotal) {
        this.tLevelTotal = tLevelTotal;
    }

    public int getLevelTotal() {
        return levelTotal;
    }

    public void setLevelTotal(int levelTotal) {
        this.levelTotal = levelTotal;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getDispHeadSwitch() {
        return dispHeadSwitch;
    }

    public void setDispHeadSwitch(int dispHeadSwitch) {
        this.dispHeadSwitch = dispHeadSwitch;
    }

    public int getpAccountId() {
        return pAccountId;
    }

    public void setpAccountId(int pAccountId) {
        this.pAccountId = pAccountId;
    }

    public String getpCode() {
        return pCode;
    }

    public void setpCode(String pCode) {
        this.pCode = pCode;
    }

    @Override
    public void destory() {

    }
}
