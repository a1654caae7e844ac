/*
 * Maps TabLocHist objects to TAB_LOC_HIST rows for greenDAO. The static methods create and drop
 * the table, bindValues writes entity fields into insert and update statements, and readKey and
 * both readEntity forms build values from cursor columns. Properties assigns each column an
 * ordinal that equals its cursor offset and, plus one, its statement bind index. The table SQL,
 * Properties, binding and reading must change together.
 */
package cn.com.dk.sapp.db.gen.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import cn.com.dk.sapp.db.gen.bean.TabLocHist;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "TAB_LOC_HIST".
*/
public class TabLocHistDao extends AbstractDao<TabLocHist, Long> {

    public static final String TABLENAME = "TAB_LOC_HIST";

    /**
     * Properties of entity TabLocHist.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Only Id is flagged as primary key, and it maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Date = new Property(1, String.class, "Date", false, "DATE");
        public final static Property Title = new Property(2, String.class, "Title", false, "TITLE");
        public final static Property Address = new Property(3, String.class, "Address", false, "ADDRESS");
        public final static Property Lat = new Property(4, Double.class, "Lat", false, "LAT");
        public final static Property Lng = new Property(5, Double.class, "Lng", false, "LNG");
    }


    public TabLocHistDao(DaoConfig config) {
        super(config);
    }
    
    public TabLocHistDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // Example: ifNotExists true yields CREATE TABLE IF NOT EXISTS 'TAB_LOC_HIST' (...), which
        // does not fail on a table that already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'TAB_LOC_HIST' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'DATE' TEXT," + // 1: Date
                "'TITLE' TEXT," + // 2: Title
                "'ADDRESS' TEXT," + // 3: Address
                "'LAT' REAL," + // 4: Lat
                "'LNG' REAL);"); // 5: Lng
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'TAB_LOC_HIST'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, TabLocHist entity) {
        // Clearing first makes a field that is null now bind as SQL NULL instead of keeping a
        // value from an earlier use of the same statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves _id unbound; because INTEGER PRIMARY KEY aliases the rowid, SQLite then
        // assigns the next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String Date = entity.getDate();
        if (Date != null) {
            stmt.bindString(2, Date);
        }
 
        String Title = entity.getTitle();
        if (Title != null) {
            stmt.bindString(3, Title);
        }
 
        String Address = entity.getAddress();
        if (Address != null) {
            stmt.bindString(4, Address);
        }
 
        Double Lat = entity.getLat();
        if (Lat != null) {
            stmt.bindDouble(5, Lat);
        }
 
        Double Lng = entity.getLng();
        if (Lng != null) {
            stmt.bindDouble(6, Lng);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, which is nonzero when
        // columns are joined; column 0 of that block is _id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TabLocHist readEntity(Cursor cursor, int offset) {
        // Each isNull check keeps SQL NULL as a Java null, where getLong or getDouble alone would
        // return 0.
        TabLocHist entity = new TabLocHist( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // Date
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Address
            cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // Lat
            cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5) // Lng
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TabLocHist entity, int offset) {
        // Fills an existing object in place, reading the same offsets in the same order as the
        // constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDate(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAddress(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLat(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        entity.setLng(cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(TabLocHist entity, long rowId) {
        // Example: inserting an entity with a null id that SQLite stores as row 7 sets its id to
        // 7, so a later update or delete can find it by key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TabLocHist entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets greenDAO run UPDATE statements keyed on _id for these entities.
        return true;
    }
    
}
