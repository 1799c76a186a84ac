/*
 * Blocking Room queries over connect_device_info: single-row lookups by name, by address or by
 * both, a replacing insert, an update, newest-first listings and deletion by address and name.
 */
package com.allavio.print.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.allavio.print.data.entity.ConnectDeviceInfo

@Dao
interface ConnectDeviceInfoDao {

    /**
     * When several rows match, Room returns the first row the query yields. It returns null when
     * no row matches.
     */
    @Query("SELECT * FROM connect_device_info WHERE name = :name")
    fun getItemByName(name: String): ConnectDeviceInfo?

    @Query("SELECT * FROM connect_device_info WHERE address = :address")
    fun getItemByAddress(address: String): ConnectDeviceInfo?

    @Query("SELECT * FROM connect_device_info WHERE address = :address AND name = :name")
    fun getItemByAddressAndName(address: String, name: String): ConnectDeviceInfo?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(connectDeviceInfo: ConnectDeviceInfo)

    /**
     * Matches rows by the entity's primary key (address, id). If no row has that pair, nothing
     * changes and nothing is inserted.
     */
    @Update
    fun update(connectDeviceInfo: ConnectDeviceInfo)

    @Query("SELECT * FROM connect_device_info ORDER BY update_time DESC")
    fun getAll(): List<ConnectDeviceInfo>

    /**
     * There is no LIMIT, but the single nullable result takes the first row, which is the most
     * recent one for that connectType.
     */
    @Query("SELECT * FROM connect_device_info WHERE connectType = :type ORDER BY update_time DESC")
    fun getLast(type: Int): ConnectDeviceInfo?

    @Query("SELECT * FROM connect_device_info ORDER BY update_time DESC LIMIT 1")
    fun getLast(): ConnectDeviceInfo?

    @Query("DELETE FROM connect_device_info WHERE address = :address AND name = :name")
    fun delete(address: String, name: String)
}
