/*
 * A Room database with the single table connect_device_info at schema version 4. createOpenHelper
 * gives RoomOpenHelper a delegate that creates, drops and validates that table, and it stores the
 * identity hash in room_master_table. The invalidation tracker watches the same table. The DAO is
 * built lazily, once, and shared. The table SQL, the column checks and clearAllTables must all
 * name the same table and columns.
 */
package com.allavio.print.data.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** AppDatabase as Room's annotation processor generates it (the build runs no processor): schema version 4. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    // Passed as both the identity hash and the legacy hash, and written into room_master_table on
    // creation; when a stored hash differs from it, RoomOpenHelper refuses to open the database.
    private static final String IDENTITY_HASH = "connect_device_info_v4";
    // volatile is needed for the double-checked locking in connectDeviceInfoDao: without it,
    // another thread could see a reference to a DAO that is not fully built.
    private volatile ConnectDeviceInfoDao _connectDeviceInfoDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate's version 4 must match the schema; opening an older file goes through
        // RoomOpenHelper's migration handling before onValidateSchema runs.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // The primary key is the pair (address, id), so one address can hold several rows
                // with different ids. Every column is NOT NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `connect_device_info` (`id` INTEGER NOT NULL, `connectType` INTEGER NOT NULL, `name` TEXT NOT NULL, `address` TEXT NOT NULL, `update_time` INTEGER NOT NULL, `defaultSize` TEXT NOT NULL, PRIMARY KEY(`address`, `id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed key keeps exactly one identity row, even when
                // creation runs again.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[]{IDENTITY_HASH});
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Only the table is dropped; the registered callbacks are then told that a
                // destructive migration happened.
                db.execSQL("DROP TABLE IF EXISTS `connect_device_info`");
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) callback.onDestructiveMigration(db);
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) callback.onCreate(db);
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase must be set before the invalidation tracker is initialised on it.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) callback.onOpen(db);
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // The pk values give the key order, address 1 and id 2, matching PRIMARY
                // KEY(`address`, `id`); 0 means the column is not part of the key.
                final HashMap<String, TableInfo.Column> columns = new HashMap<>(6);
                columns.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("connectType", new TableInfo.Column("connectType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("address", new TableInfo.Column("address", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("defaultSize", new TableInfo.Column("defaultSize", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Empty sets mean no foreign keys and no indices are expected, so an index added
                // to the file also counts as a mismatch.
                final TableInfo info = new TableInfo("connect_device_info", columns, new HashSet<>(0), new HashSet<>(0));
                final TableInfo existing = TableInfo.read(db, "connect_device_info");
                // Any difference in name, type, nullability or key position fails validation, and
                // the message lists the expected and the found table.
                if (!info.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "connect_device_info(com.allavio.print.data.entity.ConnectDeviceInfo).\n Expected:\n" + info + "\n Found:\n" + existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        final SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are tracked, only connect_device_info, so observers are told
        // only of changes to that table.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "connect_device_info");
    }

    @Override
    public void clearAllTables() {
        // The rows are deleted inside a transaction. The finally block always ends the
        // transaction, checkpoints the WAL and vacuums. VACUUM cannot run inside a transaction, so
        // it is skipped while an outer one is still open.
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `connect_device_info`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) db.execSQL("VACUUM");
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> converters = new HashMap<>();
        converters.put(ConnectDeviceInfoDao.class, ConnectDeviceInfoDao_Impl.getRequiredConverters());
        return converters;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public ConnectDeviceInfoDao connectDeviceInfoDao() {
        // The fast path needs no lock; the check is repeated under the lock so that two racing
        // threads still create only one DAO.
        if (_connectDeviceInfoDao != null) return _connectDeviceInfoDao;
        synchronized (this) {
            if (_connectDeviceInfoDao == null) _connectDeviceInfoDao = new ConnectDeviceInfoDao_Impl(this);
            return _connectDeviceInfoDao;
        }
    }
}
