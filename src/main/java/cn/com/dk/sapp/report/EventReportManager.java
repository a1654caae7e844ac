/*
 * submitEvent turns an EventReportBean into its JSON payload through getJsonStr and hands it to
 * addToEventList, which places it in a new one-element JSONArray and serializes that array.
 */
package cn.com.dk.sapp.report;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 事件上报入口
 *
 */
public class EventReportManager {

    /**
     * 提交事件
     *
     * @param report
     */
    public static void submitEvent(EventReportBean report) {
        addToEventList(report.getJsonStr());
    }


    /**
     * 加到json_list中
     *
     * @param jsonObject
     */
    private static void addToEventList(JSONObject jsonObject) {
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(jsonObject);


        jsonArray.toString();
    }
}
