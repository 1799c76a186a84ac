/*
 * Stores a connected device as a LitePal record and derives display and status values from its
 * fields, with most derivations keyed on connectType; the nickname wins as the display name only
 * when non-empty, otherwise printerName, then deviceName, then empty.
 */
package com.allavio.provider.data.database

import com.allavio.base.common.DeviceInfo
import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

/**
 * updateTime is a val, so it keeps the time at which the object was constructed.
 */
data class LocalConnectDeviceInfo(
    @Column var connectType: Int = 0,
    @Column var deviceName: String? = null,
    @Column var nickname: String? = null,
    @Column var deviceAddress: String? = null,
    @Column var devicePort: String? = null,
    @Column var deviceIcon: String? = null,
    @Column var distance: String? = null,
    @Column var printerName: String? = null,
    @Column var deviceInfo: String? = null,
    @Column val updateTime: Long = System.currentTimeMillis(),
    @Column var isEditName: Boolean = false, // 是否编辑过别名
    var isConnect: Boolean = false, // 连接状态
    var statusValue: Int = 0,
    var statusMsg: String? = null
) : LitePalSupport() {

    /**
     * 获取连接参数
     */
    val addressValue: String
        get() {
            // toString() on a null field gives the text "null", not empty; connect types not
            // listed give "".
            return when (connectType) {
                DeviceInfo.CONNECT_TYPE_BLUETOOTH -> deviceAddress.toString()
                DeviceInfo.CONNECT_TYPE_WIFI -> "IP:".plus(deviceAddress.toString())
                DeviceInfo.CONNECT_TYPE_CLOUD -> statusMsg.toString()
                else -> ""
            }
        }

    /**
     * 获取有效名称
     */
    val effectName: String
        get() = if (!nickname.isNullOrEmpty()) nickname.toString() else printerName ?: deviceName
        ?: ""

    /**
     * 获取型号名称
     */
    val modelName: String
        get() {
            // The model is the first six characters of the address, so "ABCDEF12" gives "ABCDEF",
            // and a null or shorter address gives "".
            var modelName = ""
            deviceAddress?.let {
                if (it.length >= 6) {
                    modelName = it.substring(0, 6)
                }
            }
            return modelName
        }

    /**
     * 是否已连接
     */
    val checkConnect: Boolean
        get() {
            // A cloud device also needs statusValue 1 to count as connected.
            return if (connectType == DeviceInfo.CONNECT_TYPE_CLOUD) {
                isConnect && statusValue == 1
            } else {
                isConnect
            }
        }

    /**
     * 是否正常
     */
    val checkStatus: Boolean
        get() {
            // The meaning of statusValue differs by type: 1 means normal for cloud devices, 0 for
            // all others.
            return if (connectType == DeviceInfo.CONNECT_TYPE_CLOUD) {
                statusValue == 1
            } else {
                statusValue == 0
            }
        }

}
