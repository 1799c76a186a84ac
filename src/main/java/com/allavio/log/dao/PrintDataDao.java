/*
 * Maps PrintData objects to rows of the PRINT_DATA table for greenDAO: an autoincrement id, seven
 * nullable text columns and a nullable integer print time. Each Properties ordinal is the field's
 * column position; bindValues binds it at position plus one, and readEntity reads it at cursor
 * offset plus position. An insert with a null id lets the database assign the key, which
 * updateKeyAfterInsert writes back into the entity.
 */
package com.allavio.log.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.allavio.log.data.bean.PrintData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PRINT_DATA".
 */
public class PrintDataDao extends AbstractDao<PrintData, Long> {

    public static final String TABLENAME = "PRINT_DATA";

    /**
     * Properties of entity PrintData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The nine ordinals must line up with createTable, both bindValues overloads and both
         * readEntity methods; for example, Phone is ordinal 7, bound at index 8 and read at offset
         * + 7.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * All fields except id and printTime are stored as TEXT, so copyNum and incrementNum keep
         * whatever string the caller set rather than a number.
         */
        public final static Property PrinterType = new Property(1, String.class, "printerType", false, "PRINTER_TYPE");
        public final static Property Preview = new Property(2, String.class, "preview", false, "PREVIEW");
        public final static Property Density = new Property(3, String.class, "density", false, "DENSITY");
        public final static Property PrintDegree = new Property(4, String.class, "printDegree", false, "PRINT_DEGREE");
        public final static Property CopyNum = new Property(5, String.class, "copyNum", false, "COPY_NUM");
        public final static Property IncrementNum = new Property(6, String.class, "incrementNum", false, "INCREMENT_NUM");
        public final static Property Phone = new Property(7, String.class, "phone", false, "PHONE");
        public final static Property PrintTime = new Property(8, Long.class, "printTime", false, "PRINT_TIME");
    }


    public PrintDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists applies to both the table and the unique index, so on an existing schema
        // this does nothing when true and fails when false.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PRINT_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PRINTER_TYPE\" TEXT," + // 1: printerType
                "\"PREVIEW\" TEXT," + // 2: preview
                "\"DENSITY\" TEXT," + // 3: density
                "\"PRINT_DEGREE\" TEXT," + // 4: printDegree
                "\"COPY_NUM\" TEXT," + // 5: copyNum
                "\"INCREMENT_NUM\" TEXT," + // 6: incrementNum
                "\"PHONE\" TEXT," + // 7: phone
                "\"PRINT_TIME\" INTEGER);"); // 8: printTime
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_PRINT_DATA__id" +
                " ON \"PRINT_DATA\"" +
                " (\"_id\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists avoids an error when the table is absent; dropping the table also removes its
        // index.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRINT_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PrintData entity) {
        // Clearing first means any null field below is left unbound and stored as NULL, not
        // carried over from the previous row bound on this statement.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, so AUTOINCREMENT picks the key on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String printerType = entity.getPrinterType();
        if (printerType != null) {
            stmt.bindString(2, printerType);
        }
 
        String preview = entity.getPreview();
        if (preview != null) {
            stmt.bindString(3, preview);
        }
 
        String density = entity.getDensity();
        if (density != null) {
            stmt.bindString(4, density);
        }
 
        String printDegree = entity.getPrintDegree();
        if (printDegree != null) {
            stmt.bindString(5, printDegree);
        }
 
        String copyNum = entity.getCopyNum();
        if (copyNum != null) {
            stmt.bindString(6, copyNum);
        }
 
        String incrementNum = entity.getIncrementNum();
        if (incrementNum != null) {
            stmt.bindString(7, incrementNum);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(8, phone);
        }
 
        Long printTime = entity.getPrintTime();
        if (printTime != null) {
            stmt.bindLong(9, printTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PrintData entity) {
        // Mirror of the DatabaseStatement overload for the platform SQLiteStatement type; any
        // column change must be made in both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String printerType = entity.getPrinterType();
        if (printerType != null) {
            stmt.bindString(2, printerType);
        }
 
        String preview = entity.getPreview();
        if (preview != null) {
            stmt.bindString(3, preview);
        }
 
        String density = entity.getDensity();
        if (density != null) {
            stmt.bindString(4, density);
        }
 
        String printDegree = entity.getPrintDegree();
        if (printDegree != null) {
            stmt.bindString(5, printDegree);
        }
 
        String copyNum = entity.getCopyNum();
        if (copyNum != null) {
            stmt.bindString(6, copyNum);
        }
 
        String incrementNum = entity.getIncrementNum();
        if (incrementNum != null) {
            stmt.bindString(7, incrementNum);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(8, phone);
        }
 
        Long printTime = entity.getPrintTime();
        if (printTime != null) {
            stmt.bindLong(9, printTime);
        }
    }

    @Override
    public Long getKey(PrintData entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PrintData entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public PrintData readEntity(Cursor cursor, int offset) {
        // Every column is null-checked before reading, so a NULL in the database becomes a null
        // field rather than 0 or an empty string; with offset 0, a NULL PRINT_TIME at column 8
        // gives printTime null.
        PrintData entity = new PrintData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // printerType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // preview
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // density
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // printDegree
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // copyNum
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // incrementNum
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // phone
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8) // printTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PrintData entity, int offset) {
        // Refreshes an existing object in place, column by column, using the same offsets as the
        // constructor path above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPrinterType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPreview(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDensity(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPrintDegree(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCopyNum(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIncrementNum(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPhone(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPrintTime(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PrintData entity, long rowId) {
        // Stores the SQLite row id in the entity and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the id column at offset, so the key can be fetched without building the whole
        // entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

}
