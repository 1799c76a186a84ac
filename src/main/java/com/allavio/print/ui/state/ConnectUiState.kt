/*
 * Immutable connection state in which each companion factory sets at most one field and leaves the
 * rest at their defaults, so every instance carries a single kind of update.
 */
package com.allavio.print.ui.state

import com.allavio.print.data.protocol.response.data.CloudDeviceStatus
import com.allavio.print.data.protocol.response.data.CloudDeviceStatusData
import com.allavio.print.event.ConnectionEvent
import com.allavio.provider.data.database.LocalConnectDeviceInfo

class ConnectUiState(
    val showLoading: Boolean = false,
    val errMsg: String? = null,
    val success: String? = null,
    val localConnectDevices: List<LocalConnectDeviceInfo>? = null,
    val connectEvent: ConnectionEvent? = null,
    val deviceStatusData: CloudDeviceStatusData? = null,
    val deviceStatus: CloudDeviceStatus? = null
) {

    companion object {
        /**
         * The positional true binds to the first constructor parameter, showLoading, so reordering
         * the parameters would change what this factory sets.
         */
        fun loading() = ConnectUiState(true)

        fun success(success: String) = ConnectUiState(success = success)

        /**
         * A null errMsg yields an instance with every field at its default.
         */
        fun error(errMsg: String?) = ConnectUiState(errMsg = errMsg)

        fun connectEvent(event: ConnectionEvent) = ConnectUiState(connectEvent = event)

        fun deviceStatusData(deviceStatusData: CloudDeviceStatusData) =
            ConnectUiState(deviceStatusData = deviceStatusData)

        fun deviceStatus(deviceStatus: CloudDeviceStatus) =
            ConnectUiState(deviceStatus = deviceStatus)
    }
}
