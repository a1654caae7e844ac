/*
 * Holds one DAO per table, each built from a config cloned out of the master's shared map. Cloning
 * gives each session its own identity scope of the requested type, and clear empties both scopes.
 * Callers get the DAOs through the two getters.
 */
package cn.com.dk.sapp.db.gen.dao;

import android.database.sqlite.SQLiteDatabase;

import cn.com.dk.sapp.db.gen.bean.TabLocHist;
import cn.com.dk.sapp.db.gen.bean.TabWifiHist;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * {@inheritDoc}
 * 
 * @see de.greenrobot.dao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig tabLocHistDaoConfig;
    private final DaoConfig tabWifiHistDaoConfig;

    private final TabLocHistDao tabLocHistDao;
    private final TabWifiHistDao tabWifiHistDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope separate from other sessions made from the
        // same DaoMaster.
        tabLocHistDaoConfig = daoConfigMap.get(TabLocHistDao.class).clone();
        tabLocHistDaoConfig.initIdentityScope(type);

        tabLocHistDao = new TabLocHistDao(tabLocHistDaoConfig, this);

        // Registering by entity class lets generic session calls such as insert or load find the
        // matching DAO.
        registerDao(TabLocHist.class, tabLocHistDao);

        tabWifiHistDaoConfig = daoConfigMap.get(TabWifiHistDao.class).clone();
        tabWifiHistDaoConfig.initIdentityScope(type);

        tabWifiHistDao = new TabWifiHistDao(tabWifiHistDaoConfig, this);

        registerDao(TabWifiHist.class, tabWifiHistDao);

    }
    
    /**
     * Drops cached entities so later loads read fresh objects from the database.
     */
    public void clear() {
        tabLocHistDaoConfig.getIdentityScope().clear();
        tabWifiHistDaoConfig.getIdentityScope().clear();

    }

    public TabLocHistDao getTabLocHistDao() {
        return tabLocHistDao;
    }

    public TabWifiHistDao getTabWifiHistDao() {
        return tabWifiHistDao;
    }

}
