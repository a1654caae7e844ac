package cn.com.dk.sapp.db.manager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import cn.com.dk.sapp.db.gen.dao.DaoMaster;
import cn.com.dk.sapp.db.gen.dao.DaoSession;

import java.util.HashMap;
import java.util.Map;

/**
 * 本地历史数据库: 库文件名, 打开数据库并给出 DaoSession.
 */
public class DbManager {
    public static final String TAB_NAME_LOCHIST = "tab_loc_hist.db";
    public static final String TAB_NAME_WIFIHIST = "tab_wifi_hist.db";

    private static final Map<String, DaoSession> sSessions = new HashMap<>();

    // 打开库 dbName (新库时建表), 同一库只打开一次
    public static synchronized DaoSession getDaoSession(Context context, String dbName) {
        DaoSession session = sSessions.get(dbName);
        if (session == null) {
            DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(context, dbName, null) {
                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
            session = new DaoMaster(helper.getWritableDatabase()).newSession();
            sSessions.put(dbName, session);
        }
        return session;
    }
}
