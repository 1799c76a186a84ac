/*
 * Connects Bluetooth to the device without disconnecting first, and returns whether it succeeded.
 */
package com.allavio.print.ui.fragment

import com.allavio.base.common.DeviceInfo
import com.allavio.print.utils.printer.PrintManagerFacade

suspend fun reConnectBluetooth(deviceInfo: DeviceInfo): Boolean {
    return PrintManagerFacade.getInstance().connectBluetoothNoFailEvent(deviceInfo, true)
}
