/*
 * Room database for the single connect_device_info table at schema version 4, with hand-written
 * migrations that keep existing rows when upgrading from versions 1, 2 or 3. Each migration
 * rebuilds the table the same way: it creates connect_device_info_new, copies rows across, drops
 * the old table and renames the new one, because SQLite's ALTER TABLE cannot change column
 * constraints or the primary key in place. buildDatabase registers all three migrations so Room
 * can chain them; a version-1 file runs 1→2, 2→3 and then 3→4 in that order.
 */
package com.allavio.print.data.dao

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.allavio.print.data.entity.ConnectDeviceInfo

/**
 * The version must equal the end version of the last registered migration; raising it without
 * adding a matching Migration to buildDatabase makes Room fail when it opens an older file.
 */
@Database(
    entities = [ConnectDeviceInfo::class],
    version = 4
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun connectDeviceInfoDao(): ConnectDeviceInfoDao

    companion object {

        /**
         * Changing this file name makes Room open a separate, empty database rather than migrating
         * the existing one.
         */
        const val DB_NAME = "ConnectDeviceInfo.db"

        /**
         * Adds the NOT NULL defaultSize column, so the copy step supplies a literal empty text for
         * every old row; without a value the INSERT would violate the constraint.
         */
        val migration1_2: Migration = object : Migration(1, 2) {

            override fun migrate(database: SupportSQLiteDatabase) {
                // 创建新表
                database.execSQL(
                    "CREATE TABLE connect_device_info_new (" +
                            "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "connectType INTEGER NOT NULL, " +
                            "name TEXT NOT NULL, " +
                            "address TEXT NOT NULL, " +
                            "update_time INTEGER NOT NULL, " +
                            "defaultSize TEXT NOT NULL" +
                            ")"
                )
                // 拷贝数据到新表
                database.execSQL(
                    "INSERT INTO connect_device_info_new (id, connectType, name, address, update_time, defaultSize) " +
                            "SELECT id, connectType, name, address, update_time, '' FROM connect_device_info"
                )
                // 删除旧表
                database.execSQL("DROP TABLE connect_device_info")
                // 重命名新表
                database.execSQL(
                    "ALTER TABLE connect_device_info_new RENAME TO connect_device_info"
                )
            }
        }

        /**
         * Recreates the table with the same column definitions as the 1→2 result and copies all
         * six columns unchanged, defaultSize included.
         */
        val migration2_3: Migration = object : Migration(2, 3) {

            override fun migrate(database: SupportSQLiteDatabase) {
                // 创建新表
                database.execSQL(
                    "CREATE TABLE connect_device_info_new (" +
                            "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "connectType INTEGER NOT NULL, " +
                            "name TEXT NOT NULL, " +
                            "address TEXT NOT NULL, " +
                            "update_time INTEGER NOT NULL, " +
                            "defaultSize TEXT NOT NULL" +
                            ")"
                )
                // 拷贝数据到新表
                database.execSQL(
                    "INSERT INTO connect_device_info_new (id, connectType, name, address, update_time, defaultSize) " +
                            "SELECT id, connectType, name, address, update_time, defaultSize FROM connect_device_info"
                )
                // 删除旧表
                database.execSQL("DROP TABLE connect_device_info")
                // 重命名新表
                database.execSQL(
                    "ALTER TABLE connect_device_info_new RENAME TO connect_device_info"
                )
            }
        }

        /**
         * Switches the key from an autoincrement id to the composite (address, id) that the entity
         * declares. GROUP BY address collapses rows that share an address into one, so two old
         * rows for the same address become a single row. The ORDER BY only sorts the grouped rows
         * as they are inserted.
         */
        val migration3_4: Migration = object : Migration(3, 4) {

            override fun migrate(database: SupportSQLiteDatabase) {
                // 创建新表
                database.execSQL(
                    "CREATE TABLE connect_device_info_new (" +
                            "id INTEGER NOT NULL, " +
                            "connectType INTEGER NOT NULL, " +
                            "name TEXT NOT NULL, " +
                            "address TEXT NOT NULL, " +
                            "update_time INTEGER NOT NULL, " +
                            "defaultSize TEXT NOT NULL, " +
                            "PRIMARY KEY(address, id)" +
                            ")"
                )
                // 拷贝数据到新表
                database.execSQL(
                    "INSERT INTO connect_device_info_new (id, connectType, name, address, update_time, defaultSize) " +
                            "SELECT id, connectType, name, address, update_time, defaultSize " +
                            "FROM connect_device_info " +
                            "GROUP BY address " +
                            "ORDER BY update_time DESC"
                )
                // 删除旧表
                database.execSQL("DROP TABLE connect_device_info")
                // 重命名新表
                database.execSQL(
                    "ALTER TABLE connect_device_info_new RENAME TO connect_device_info"
                )
            }
        }

        /**
         * Each call builds a new instance. No main-thread allowance is set, so the DAO's blocking
         * methods must run off the main thread.
         */
        fun buildDatabase(context: Context): AppDatabase {
            return Room.databaseBuilder(context, AppDatabase::class.java, DB_NAME)
                .addMigrations(migration1_2, migration2_3, migration3_4)
                .build()
        }
    }
}
