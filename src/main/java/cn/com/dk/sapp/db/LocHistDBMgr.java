/*
 * Keeps one shared greenDAO access point to the TAB_LOC_HIST table and treats the Date string as
 * the row key for writes. getInstance builds the instance once, and init opens the database and
 * fetches the DAO that every other method uses. The instance is only published after init has set
 * mBeanDao, so callers never get an instance without a DAO. insert and update both go through
 * search to find rows with the same Date. insert hands off to update when any exist, and update
 * deletes them all before inserting the new bean.
 */
package cn.com.dk.sapp.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import cn.com.dk.lib.DKLibModuleInit;
import cn.com.dk.sapp.db.gen.bean.TabLocHist;
import cn.com.dk.sapp.db.gen.dao.DaoMaster;
import cn.com.dk.sapp.db.gen.dao.DaoSession;
import cn.com.dk.sapp.db.gen.dao.TabLocHistDao;
import cn.com.dk.sapp.db.manager.DbManager;
import cn.com.obmevio.LogSys;

import de.greenrobot.dao.Property;
import de.greenrobot.dao.query.WhereCondition;

import java.util.Iterator;
import java.util.List;

public class LocHistDBMgr {
    /**
     * Set once by init before the instance is published; every read and write goes through it.
     */
    private TabLocHistDao mBeanDao;
    private static volatile LocHistDBMgr mInstance = null;

    /**
     * Double-checked locking: init runs before the volatile mInstance is assigned, so a thread
     * that sees a non-null instance also sees its DAO set.
     */
    public static LocHistDBMgr getInstance() {
        if (null == mInstance) {
            synchronized (LocHistDBMgr.class) {
                if (null == mInstance) {
                    LocHistDBMgr instance = new LocHistDBMgr();
                    instance.init();
                    mInstance = instance;
                }
            }
        }

        return mInstance;
    }

    private TabLocHistDao init() {
        LogSys.w("LocHistDBMgr -> init");
        // Opening through getWritableDatabase runs DaoMaster.OpenHelper.onCreate on a fresh
        // database file, which creates both the location and the Wi-Fi tables in it.
        DaoMaster.OpenHelper helper = new ProduceOpenHelper(DKLibModuleInit.getAppContext(), DbManager.TAB_NAME_LOCHIST);
        DaoMaster daoMaster = new DaoMaster(helper.getWritableDatabase());

        DaoSession daoSession = daoMaster.newSession();
        mBeanDao = daoSession.getTabLocHistDao();

        return mBeanDao;
    }

    private LocHistDBMgr(){
    }

    private class ProduceOpenHelper extends DaoMaster.OpenHelper {
        ProduceOpenHelper(Context context, String databaseName) {
            super(context, databaseName, null);
        }

        /**
         * Left empty, so when the stored schema version is below SCHEMA_VERSION the existing
         * tables and rows stay as they are.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    public void insert(TabLocHist bean) {
        LogSys.w("LocHistDBMgr -> insert" + " -> title : " + bean.getTitle() + "\n address : " + bean.getAddress() + "\n lat : " + bean.getLat() + "\n lgn : " + bean.getLng() + "\n date : " + bean.getDate() + "\n id : " + bean.getId());
        // Example: if a row with this bean's Date exists, update replaces it. Otherwise the bean
        // is inserted as a new row and, through updateKeyAfterInsert, receives its new row id.
        List<TabLocHist> tabWifiHistList = search(TabLocHistDao.Properties.Date.eq(bean.getDate()));
        if (null != tabWifiHistList && tabWifiHistList.size() != 0) {
            update(bean);
        } else {
            long ret = mBeanDao.insert(bean);
            LogSys.w("LocHistDBMgr -> insert" + " -> ret : " + ret);
        }
    }

    public void delete(TabLocHist bean) {
        LogSys.w("LocHistDBMgr -> delete" + " -> title : " + bean.getTitle() + "\n address : " + bean.getAddress() + "\n lat : " + bean.getLat() + "\n lgn : " + bean.getLng() + "\n date : " + bean.getDate() + "\n id : " + bean.getId());
        // Rows are matched only by Date, so every stored row sharing the bean's Date is removed,
        // whatever its id; with no match nothing happens.
        List<TabLocHist> tabWifiHistList = search(TabLocHistDao.Properties.Date.eq(bean.getDate()));
        if (null == tabWifiHistList || tabWifiHistList.size() == 0) {
        } else {
            Iterator<TabLocHist> iterator = tabWifiHistList.iterator();
            while (iterator.hasNext()) {
                TabLocHist deleteRst = iterator.next();
                mBeanDao.delete(deleteRst);
            }
        }
    }

    public void deleteAll() {
        LogSys.w("LocHistDBMgr -> deleteAll");
        mBeanDao.deleteAll();
    }

    public void update(TabLocHist bean) {
        LogSys.w("LocHistDBMgr -> update" + " -> title : " + bean.getTitle() + "\n address : " + bean.getAddress() + "\n lat : " + bean.getLat() + "\n lgn : " + bean.getLng() + "\n date : " + bean.getDate() + "\n id : " + bean.getId());
        // Example: two stored rows share the bean's Date; both are deleted and the bean is
        // inserted once, leaving one row for that Date. With no match this is a plain insert.
        List<TabLocHist> tabWifiHistList = search(TabLocHistDao.Properties.Date.eq(bean.getDate()));
        if (null != tabWifiHistList && tabWifiHistList.size() != 0) {
            Iterator<TabLocHist> iterator = tabWifiHistList.iterator();
            while (iterator.hasNext()) {
                TabLocHist deleteRst = iterator.next();
                mBeanDao.delete(deleteRst);
            }
        }
        long ret = mBeanDao.insert(bean);
        LogSys.w("LocHistDBMgr -> update" + " -> ret : " + ret);
    }

    /**
     * greenDAO joins cond and every condMore with AND.
     */
    public List<TabLocHist> search(WhereCondition cond, WhereCondition ... condMore){
        LogSys.w("LocHistDBMgr -> search");
        return mBeanDao.queryBuilder().where(cond, condMore).build().list();
    }

    /**
     * Rows come back sorted ascending by each given property in turn, the first property deciding
     * first.
     */
    public List<TabLocHist> search(WhereCondition wc, Property ... properties){
        LogSys.w("LocHistDBMgr -> search");
        return mBeanDao.queryBuilder().where(wc).orderAsc(properties).build().list();
    }

    /**
     * A call with a single condition resolves to this overload, because Java prefers a fixed-arity
     * match over either varargs form.
     */
    public List<TabLocHist> search(WhereCondition cond) {
        LogSys.w("LocHistDBMgr -> search");
        return mBeanDao.queryBuilder().where(cond).build().list();
    }

    public List<TabLocHist> loadAll(){
        return mBeanDao.loadAll();
    }
}
