/*
 * Maps TabWifiHist entities to rows of TAB_WIFI_HIST for greenDAO, keyed by the Long _id column.
 * AbstractDao calls bindValues to fill insert and update statements, readKey and readEntity to
 * turn query cursors into objects, and updateKeyAfterInsert to store the new row id. The column
 * order id, Date, Ssid, Bssid, Mark is shared by Properties, createTable, bindValues and both
 * readEntity methods, so a column change must touch all of them.
 */
package cn.com.dk.sapp.db.gen.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import cn.com.dk.sapp.db.gen.bean.TabWifiHist;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "TAB_WIFI_HIST".
*/
public class TabWifiHistDao extends AbstractDao<TabWifiHist, Long> {

    public static final String TABLENAME = "TAB_WIFI_HIST";

    /**
     * Properties of entity TabWifiHist; ordinal = column position (same order as the bean's full constructor).
    */
    public static class Properties {
        /**
         * The true flag marks id as the primary key, stored in _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Date = new Property(1, String.class, "Date", false, "DATE");
        public final static Property Ssid = new Property(2, String.class, "Ssid", false, "SSID");
        public final static Property Bssid = new Property(3, String.class, "Bssid", false, "BSSID");
        public final static Property Mark = new Property(4, String.class, "Mark", false, "MARK");
    }

    public TabWifiHistDao(DaoConfig config) {
        super(config);
    }
    
    public TabWifiHistDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists the call succeeds on a database that already has the table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'TAB_WIFI_HIST' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'DATE' TEXT," + // 1: Date
                "'SSID' TEXT," + // 2: Ssid
                "'BSSID' TEXT," + // 3: Bssid
                "'MARK' TEXT);"); // 4: Mark
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'TAB_WIFI_HIST'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, TabWifiHist entity) {
        // The statement is reused between rows, so old bindings are cleared first; a field left
        // unbound is then written as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Statement parameters count from 1, so column 0 binds at index 1 and each later
            // column one higher.
            stmt.bindLong(1, id);
        }
 
        String Date = entity.getDate();
        if (Date != null) {
            stmt.bindString(2, Date);
        }
 
        String Ssid = entity.getSsid();
        if (Ssid != null) {
            stmt.bindString(3, Ssid);
        }
 
        String Bssid = entity.getBssid();
        if (Bssid != null) {
            stmt.bindString(4, Bssid);
        }
 
        String Mark = entity.getMark();
        if (Mark != null) {
            stmt.bindString(5, Mark);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor; a NULL _id reads as null, not
        // 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TabWifiHist readEntity(Cursor cursor, int offset) {
        // isNull is checked first because getLong would turn a NULL id into 0.
        TabWifiHist entity = new TabWifiHist( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // Date
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Ssid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Bssid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // Mark
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TabWifiHist entity, int offset) {
        // Fills an existing object instead of creating one, with the same null handling.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDate(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSsid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBssid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMark(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(TabWifiHist entity, long rowId) {
        // Writes the SQLite row id back into the entity so later updates and deletes can find its
        // row by key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TabWifiHist entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // true lets AbstractDao update existing rows of this table.
        return true;
    }
    
}
