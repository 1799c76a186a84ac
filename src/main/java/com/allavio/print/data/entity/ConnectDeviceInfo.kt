/*
 * Room row model for a saved device connection, stored in connect_device_info.
 */
package com.allavio.print.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = "connect_device_info",
    primaryKeys = ["address", "id"],
)
data class ConnectDeviceInfo(

    @ColumnInfo(name = "id")
    var id: Long = 0,

    @ColumnInfo(name = "connectType")
    var connectType: Int = 0,

    @ColumnInfo(name = "name")
    var name: String = "",

    @ColumnInfo(name = "address")
    var address: String = "",

    @ColumnInfo(name = "update_time")
    var updateTime: Long = System.currentTimeMillis(),

    @ColumnInfo(name = "defaultSize")
    var defaultSize: String = ""
)
