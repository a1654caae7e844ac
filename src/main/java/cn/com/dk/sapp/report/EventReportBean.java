/*
 * Builds one event-report record and turns it into a JSON payload. The constructor takes the event
 * code, parameter string and account ID. It adds the device MAC (colons removed, lower-cased), the
 * app version name and a fixed platform value of 100. The event time is stamped when the object is
 * created. getJsonStr wraps these fields as the only element of a "logs" array next to "statfun",
 * so each bean yields a payload with exactly one log entry.
 */
package cn.com.dk.sapp.report;

import cn.com.dk.lib.DKLibModuleInit;
import cn.com.dk.lib.utils.DateUtil;
import cn.com.dk.utils.PackageUtils;
import cn.com.dk.utils.WifiUtil;
import cn.com.obmevio.LogSys;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 事件上报bean
 */
public class EventReportBean {
    /**
     * 功能类型,默认统计使用
     *
     */
    private int statfun = 1;
    /***
     * 行为发生时间
     */
    private String happen = DateUtil.getDateString(DateUtil.currentTimeMillis(), "yyyyMMddHHmmss");
    /***
     * 用户ID
     */
    private int accountId;
    /**
     * 事件串
     */
    private int act;
    /**
     * 参数串
     */
    private String param;
    /**
     * 终端mac
     */
    private String terminalMac;
    /**
     * 版本号
     */
    private String clientVer;
    /**
     * 平台
     */
    private int platform;


    /**
     * 事件上报实体
     * @param act 事件串
     * @param param 参数串
     * @param accountId 用户ID
     */
    public EventReportBean(int act, String param, int accountId) {
        this.accountId = accountId;
        this.act = act;
        this.param = param;
        this.terminalMac = WifiUtil.getInstance().getTerminalMacMAddress();
        // Strips the separators and lower-cases the MAC, so "AA:BB:CC:DD:EE:FF" becomes
        // "aabbccddeeff".
        this.terminalMac = this.terminalMac.replace(":","").toLowerCase();
        this.clientVer = PackageUtils.getCurAppVersionName(DKLibModuleInit.getAppContext());
        // Fixed platform code; no setter changes it.
        this.platform = 100;
    }



    /**
     * 把所有的参数以JSONObject的形式组合返回
     *
     * @return
     */
    public JSONObject getJsonStr() {
        JSONObject jsonAll = new JSONObject();
        JSONObject objectBean = new JSONObject();
        JSONArray arrayAll = new JSONArray();
        try {
            // happen was formatted when the bean was constructed, so the report carries the
            // creation time, not the serialization time.
            objectBean.put("happen", happen);
            objectBean.put("accountId", accountId);
            objectBean.put("act", act);
            objectBean.put("param", param);
            objectBean.put("terminalMac", terminalMac + "");
            objectBean.put("clientVer", clientVer);
            objectBean.put("platform", platform);



            arrayAll.put(objectBean);

            // statfun keeps its initial value 1, since nothing in this class assigns it.
            jsonAll.put("statfun", statfun);
            jsonAll.put("logs", arrayAll);
        } catch (Exception e) {
            // Failures are only logged, and jsonAll is returned as far as it was filled, so
            // callers may receive a partial or empty object.
            LogSys.w(e.toString() );
        }
        return jsonAll;
    }
}
