/*
 * Names the two SQLite files for location history and Wi-Fi history.
 */
package cn.com.dk.sapp.db.manager;

/**
 * 本地历史数据库的库文件名; 各 DBMgr 用它打开自己的库.
 */
public class DbManager {
    public static final String TAB_NAME_LOCHIST = "tab_loc_hist.db";
    public static final String TAB_NAME_WIFIHIST = "tab_wifi_hist.db";
}
