/*
 * Maps Operation objects to rows of the OPERATION table for greenDAO: an autoincrement id plus two
 * nullable integer columns, code and time. Properties fix each field's column position, which the
 * bind and read methods reuse: the bind index is position plus one, and the cursor column is
 * offset plus position. On insert with a null id the database assigns the key, and
 * updateKeyAfterInsert copies it back into the entity.
 */
package com.allavio.log.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.allavio.log.data.bean.Operation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "OPERATION".
 */
public class OperationDao extends AbstractDao<Operation, Long> {

    public static final String TABLENAME = "OPERATION";

    /**
     * Properties of entity Operation.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 2 must match the column order in createTable and the indexes used in
         * bindValues and readEntity; changing one means changing all.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property OperationCode = new Property(1, Integer.class, "operationCode", false, "OPERATION_CODE");
        public final static Property OperationTime = new Property(2, Long.class, "operationTime", false, "OPERATION_TIME");
    }


    public OperationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, both the table and the index statements become no-ops when they
        // already exist.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"OPERATION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"OPERATION_CODE\" INTEGER," + // 1: operationCode
                "\"OPERATION_TIME\" INTEGER);"); // 2: operationTime
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_OPERATION__id" +
                " ON \"OPERATION\"" +
                " (\"_id\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OPERATION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Operation entity) {
        // Bindings are cleared first so a null field binds nothing and is written as SQL NULL
        // instead of keeping a value from a previous entity; a null id lets AUTOINCREMENT choose
        // the key.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer operationCode = entity.getOperationCode();
        if (operationCode != null) {
            stmt.bindLong(2, operationCode);
        }
 
        Long operationTime = entity.getOperationTime();
        if (operationTime != null) {
            stmt.bindLong(3, operationTime);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload but for the platform SQLiteStatement; the two
     * must stay in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Operation entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer operationCode = entity.getOperationCode();
        if (operationCode != null) {
            stmt.bindLong(2, operationCode);
        }
 
        Long operationTime = entity.getOperationTime();
        if (operationTime != null) {
            stmt.bindLong(3, operationTime);
        }
    }

    @Override
    public Long getKey(Operation entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Operation entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public Operation readEntity(Cursor cursor, int offset) {
        // Columns are read relative to offset, so with offset 3 the id is column 3, code column 4
        // and time column 5; NULL columns become null fields.
        Operation entity = new Operation( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // operationCode
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // operationTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Operation entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOperationCode(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setOperationTime(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Operation entity, long rowId) {
        // The row id returned by SQLite becomes the entity's id, so a later update or delete of
        // the same object targets that row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

}
