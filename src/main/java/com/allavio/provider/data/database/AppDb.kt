package com.allavio.provider.data.database

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.allavio.print.data.bean.CloudPrinterInfo
import com.allavio.provider.common.App
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The app's small settings database: the cloud-printer list kept per user (WifiConfig).
 */
class AppDb private constructor(context: Context) :
    SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {

    private val dao = DatabaseDao(this)

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE $TABLE_WIFI_CONFIG (user_id TEXT PRIMARY KEY NOT NULL, printer_list TEXT NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    fun databaseDao(): DatabaseDao = dao

    /**
     * Reads and writes WifiConfig rows; the printer list is kept as JSON.
     */
    class DatabaseDao(private val helper: AppDb) {
        private val gson = Gson()
        private val listType = object : TypeToken<List<CloudPrinterInfo>>() {}.type

        fun getWifiConfig(userId: String): WifiConfig? {
            helper.readableDatabase.query(
                TABLE_WIFI_CONFIG, arrayOf("printer_list"), "user_id = ?", arrayOf(userId),
                null, null, null
            ).use { cursor ->
                if (!cursor.moveToFirst()) return null
                val printers: List<CloudPrinterInfo> = gson.fromJson(cursor.getString(0), listType)
                return WifiConfig(userId, printers)
            }
        }

        fun insert(config: WifiConfig) {
            helper.writableDatabase.insertWithOnConflict(
                TABLE_WIFI_CONFIG, null, values(config), SQLiteDatabase.CONFLICT_REPLACE
            )
        }

        fun update(config: WifiConfig) {
            helper.writableDatabase.update(
                TABLE_WIFI_CONFIG, values(config), "user_id = ?", arrayOf(config.userId)
            )
        }

        private fun values(config: WifiConfig) = ContentValues().apply {
            put("user_id", config.userId)
            put("printer_list", gson.toJson(config.printerList))
        }
    }

    companion object {
        private const val DB_NAME = "app_db.db"
        private const val DB_VERSION = 1
        private const val TABLE_WIFI_CONFIG = "wifi_config"

        @Volatile
        private var instance: AppDb? = null

        fun getInstance(): AppDb? {
            return instance ?: synchronized(this) {
                instance ?: AppDb(App.CONTEXT).also { instance = it }
            }
        }
    }
}
