/*
 * Keeps one shared greenDAO access point to the Wi-Fi history table and treats the Bssid string as
 * the row key for writes. getInstance creates the instance once and runs init, which opens the
 * database and stores the DAO that all other methods depend on. insert and update first search for
 * rows with the bean's Bssid. insert defers to update when a match exists, and update removes
 * every match before inserting the bean, so each Bssid ends up with one row.
 */
package cn.com.dk.sapp.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import cn.com.dk.lib.DKLibModuleInit;
import cn.com.dk.sapp.db.gen.bean.TabWifiHist;
import cn.com.dk.sapp.db.gen.dao.DaoMaster;
import cn.com.dk.sapp.db.gen.dao.DaoSession;
import cn.com.dk.sapp.db.gen.dao.TabWifiHistDao;
import cn.com.dk.sapp.db.manager.DbManager;
import cn.com.obmevio.LogSys;

import de.greenrobot.dao.Property;
import de.greenrobot.dao.query.WhereCondition;

import java.util.Iterator;
import java.util.List;

public class WifiHistDBMgr {
    /**
     * Assigned by init before the instance becomes visible through mInstance; all queries and
     * writes use it.
     */
    private TabWifiHistDao mBeanDao;
    private static volatile WifiHistDBMgr mInstance = null;

    /**
     * init completes before the volatile write to mInstance, so the unsynchronized fast path never
     * returns an instance whose DAO is still null.
     */
    public static WifiHistDBMgr getInstance() {
        if (null == mInstance) {
            synchronized (WifiHistDBMgr.class) {
                if (null == mInstance) {
                    WifiHistDBMgr instance = new WifiHistDBMgr();
                    instance.init();
                    mInstance = instance;
                }
            }
        }

        return mInstance;
    }

    private TabWifiHistDao init() {
        LogSys.w("WifiHistDBMgr -> init");
        // The first getWritableDatabase call on a new file runs the shared onCreate, creating both
        // history tables in this database.
        DaoMaster.OpenHelper helper = new ProduceOpenHelper(DKLibModuleInit.getAppContext(), DbManager.TAB_NAME_WIFIHIST);
        DaoMaster daoMaster = new DaoMaster(helper.getWritableDatabase());

        DaoSession daoSession = daoMaster.newSession();
        mBeanDao = daoSession.getTabWifiHistDao();

        return mBeanDao;
    }

    private WifiHistDBMgr(){
    }

    private class ProduceOpenHelper extends DaoMaster.OpenHelper {
        ProduceOpenHelper(Context context, String databaseName) {
            super(context, databaseName, null);
        }

        /**
         * Empty, so a version increase keeps the old tables and data untouched.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    public void insert(TabWifiHist bean) {
        LogSys.w("WifiHistDBMgr -> insert" + " -> ssid : " + bean.getSsid() + "\n bssid : " + bean.getBssid() + "\n mark : " + bean.getMark() + "\n date : " + bean.getDate() + "\n id : " + bean.getId());
        // Example: a bean whose Bssid is already stored is handed to update and replaces that row.
        // An unseen Bssid is inserted directly.
        List<TabWifiHist> tabWifiHistList = search(TabWifiHistDao.Properties.Bssid.eq(bean.getBssid()));
        if (null != tabWifiHistList && tabWifiHistList.size() != 0) {
            update(bean);
        } else {
            long ret = mBeanDao.insert(bean);
            LogSys.w("WifiHistDBMgr -> insert" + " -> ret : " + ret);
        }
    }

    public void delete(TabWifiHist bean) {
        LogSys.w("WifiHistDBMgr -> delete" + " -> ssid : " + bean.getSsid() + "\n bssid : " + bean.getBssid() + "\n mark : " + bean.getMark() + "\n date : " + bean.getDate() + "\n id : " + bean.getId());
        // Matching is by Bssid alone, so all rows with that Bssid go, regardless of the bean's id
        // or other fields; with no match nothing is deleted.
        List<TabWifiHist> tabWifiHistList = search(TabWifiHistDao.Properties.Bssid.eq(bean.getBssid()));
        if (null == tabWifiHistList || tabWifiHistList.size() == 0) {
        } else {
            Iterator<TabWifiHist> iterator = tabWifiHistList.iterator();
            while (iterator.hasNext()) {
                TabWifiHist deleteRst = iterator.next();
                mBeanDao.delete(deleteRst);
            }
        }
    }

    public void deleteAll() {
        LogSys.w("WifiHistDBMgr -> deleteAll");
        mBeanDao.deleteAll();
    }

    public void update(TabWifiHist bean) {
        LogSys.w("WifiHistDBMgr -> update" + " -> ssid : " + bean.getSsid() + "\n bssid : " + bean.getBssid() + "\n mark : " + bean.getMark() + "\n date : " + bean.getDate() + "\n id : " + bean.getId());
        // Example: three stored rows with the bean's Bssid are all deleted and the bean is
        // inserted once, leaving a single row for that Bssid.
        List<TabWifiHist> tabWifiHistList = search(TabWifiHistDao.Properties.Bssid.eq(bean.getBssid()));
        if (null != tabWifiHistList && tabWifiHistList.size() != 0) {
            Iterator<TabWifiHist> iterator = tabWifiHistList.iterator();
            while (iterator.hasNext()) {
                TabWifiHist deleteRst = iterator.next();
                mBeanDao.delete(deleteRst);
            }
        }
        long ret = mBeanDao.insert(bean);
        LogSys.w("WifiHistDBMgr -> update" + " -> ret : " + ret);
    }

    /**
     * All conditions are combined with AND by greenDAO.
     */
    public List<TabWifiHist> search(WhereCondition cond, WhereCondition ... condMore){
        LogSys.w("WifiHistDBMgr -> search");
        return mBeanDao.queryBuilder().where(cond, condMore).build().list();
    }

    /**
     * Results are ordered ascending by the given properties, the earlier ones taking precedence.
     */
    public List<TabWifiHist> search(WhereCondition wc, Property ... properties){
        LogSys.w("WifiHistDBMgr -> search");
        return mBeanDao.queryBuilder().where(wc).orderAsc(properties).build().list();
    }

    /**
     * Single-condition calls bind here, as Java picks a fixed-arity method before either varargs
     * overload.
     */
    public List<TabWifiHist> search(WhereCondition cond) {
        LogSys.w("WifiHistDBMgr -> search");
        return mBeanDao.queryBuilder().where(cond).build().list();
    }

    public List<TabWifiHist> loadAll(){
        return mBeanDao.loadAll();
    }
}
