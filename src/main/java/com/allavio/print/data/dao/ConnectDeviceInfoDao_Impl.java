/*
 * Implements the connected-device DAO over Room by hand. The constructor builds one insert
 * adapter, one update adapter and one shared delete statement, and every call reuses them. Each
 * write runs inside a Room transaction that commits only when the statement returns without
 * throwing. Every read goes through rows(), which binds each argument as a string, maps each
 * cursor row to a ConnectDeviceInfo by column name and returns a list; the single-item getters
 * take its first element or null. bindAll fixes the column order that both write adapters share.
 */
package com.allavio.print.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.allavio.print.data.entity.ConnectDeviceInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** ConnectDeviceInfoDao as Room's annotation processor generates it (the build runs no processor). */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConnectDeviceInfoDao_Impl implements ConnectDeviceInfoDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<ConnectDeviceInfo> __insertionAdapterOfConnectDeviceInfo;
    private final EntityDeletionOrUpdateAdapter<ConnectDeviceInfo> __updateAdapterOfConnectDeviceInfo;
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public ConnectDeviceInfoDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfConnectDeviceInfo = new EntityInsertionAdapter<ConnectDeviceInfo>(__db) {
            @Override
            protected String createQuery() {
                // With INSERT OR REPLACE, a row that breaks a uniqueness constraint of the table
                // replaces the row it conflicts with instead of failing the insert.
                return "INSERT OR REPLACE INTO `connect_device_info` (`id`,`connectType`,`name`,`address`,`update_time`,`defaultSize`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ConnectDeviceInfo entity) {
                bindAll(statement, entity);
            }
        };
        this.__updateAdapterOfConnectDeviceInfo = new EntityDeletionOrUpdateAdapter<ConnectDeviceInfo>(__db) {
            @Override
            protected String createQuery() {
                // Parameters 1 to 6 set every column and 7 and 8 pick the row. A row matches only
                // when both its address and its id equal the entity's, so an entity whose address
                // differs from the stored row's updates nothing.
                return "UPDATE OR ABORT `connect_device_info` SET `id` = ?,`connectType` = ?,`name` = ?,`address` = ?,`update_time` = ?,`defaultSize` = ? WHERE `address` = ? AND `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ConnectDeviceInfo entity) {
                bindAll(statement, entity);
                // The WHERE keys are bound after the six SET values, so index 7 is the address and
                // index 8 is the id.
                statement.bindString(7, entity.getAddress());
                statement.bindLong(8, entity.getId());
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                // A row is deleted only when both address and name match; a row with the same
                // address but another name is kept.
                return "DELETE FROM connect_device_info WHERE address = ? AND name = ?";
            }
        };
    }

    // Indexes 1 to 6 follow the column order of the INSERT and of the UPDATE's SET list.
    // Reordering either query without this method binds values to the wrong columns.
    private static void bindAll(SupportSQLiteStatement statement, ConnectDeviceInfo entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getConnectType());
        statement.bindString(3, entity.getName());
        statement.bindString(4, entity.getAddress());
        statement.bindLong(5, entity.getUpdateTime());
        statement.bindString(6, entity.getDefaultSize());
    }

    @Override
    public void insert(ConnectDeviceInfo connectDeviceInfo) {
        // Room's check that this blocking call is not made from inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfConnectDeviceInfo.insert(connectDeviceInfo);
            // Marking success before endTransaction commits the insert; if insert throws,
            // endTransaction in the finally block rolls it back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(ConnectDeviceInfo connectDeviceInfo) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle runs the UPDATE for this entity; when no row matches, nothing changes and no
            // error is raised.
            __updateAdapterOfConnectDeviceInfo.handle(connectDeviceInfo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(String address, String name) {
        __db.assertNotSuspendingTransaction();
        // The compiled statement is shared; the outer finally releases it even when the
        // transaction throws, so the next delete can acquire it again.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        _stmt.bindString(1, address);
        _stmt.bindString(2, name);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public ConnectDeviceInfo getItemByName(String name) {
        // The query has no ORDER BY, so when several rows share the name, the one returned is
        // whichever SQLite yields first.
        return first(rows("SELECT * FROM connect_device_info WHERE name = ?", name));
    }

    @Override
    public ConnectDeviceInfo getItemByAddress(String address) {
        return first(rows("SELECT * FROM connect_device_info WHERE address = ?", address));
    }

    @Override
    public ConnectDeviceInfo getItemByAddressAndName(String address, String name) {
        return first(rows("SELECT * FROM connect_device_info WHERE address = ? AND name = ?", address, name));
    }

    @Override
    public List<ConnectDeviceInfo> getAll() {
        // Newest first by update_time; an empty table gives an empty list, not null.
        return rows("SELECT * FROM connect_device_info ORDER BY update_time DESC");
    }

    @Override
    public ConnectDeviceInfo getLast(int type) {
        // rows() binds only strings, so the type goes in as its decimal text (1 becomes "1").
        // Every matching row is read, and first() keeps the newest.
        return first(rows("SELECT * FROM connect_device_info WHERE connectType = ? ORDER BY update_time DESC", String.valueOf(type)));
    }

    @Override
    public ConnectDeviceInfo getLast() {
        // LIMIT 1 reads at most one row; unlike getLast(type), this ignores the connect type.
        return first(rows("SELECT * FROM connect_device_info ORDER BY update_time DESC LIMIT 1"));
    }

    private static ConnectDeviceInfo first(List<ConnectDeviceInfo> rows) {
        // An empty result gives null, so callers of the single-item getters must handle a missing
        // device.
        return rows.isEmpty() ? null : rows.get(0);
    }

    private List<ConnectDeviceInfo> rows(String sql, String... args) {
        // The query comes from Room's pool with one slot per argument; the finally block below
        // releases it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            // SQL parameters are 1-based, so args[0] binds to index 1.
            _statement.bindString(i + 1, args[i]);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up once, before the loop; a missing column throws instead
            // of reading the wrong one.
            final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _connectType = CursorUtil.getColumnIndexOrThrow(_cursor, "connectType");
            final int _name = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _address = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _updateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
            final int _defaultSize = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSize");
            final List<ConnectDeviceInfo> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new ConnectDeviceInfo(_cursor.getLong(_id), _cursor.getInt(_connectType),
                        _cursor.getString(_name), _cursor.getString(_address), _cursor.getLong(_updateTime),
                        _cursor.getString(_defaultSize)));
            }
            return _result;
        } finally {
            // The cursor is closed before the pooled query is released, on success and on failure
            // alike.
            _cursor.close();
            _statement.release();
        }
    }

    // No type converters are needed.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
