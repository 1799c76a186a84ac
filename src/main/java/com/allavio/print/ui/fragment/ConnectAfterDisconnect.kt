/*
 * Drops any current printer connection, then connects Bluetooth to the given device and returns
 * whether that connection succeeded.
 */
package com.allavio.print.ui.fragment

import com.allavio.base.common.DeviceInfo
import com.allavio.print.utils.printer.PrintManagerFacade

suspend fun connectAfterDisconnect(deviceInfo: DeviceInfo): Boolean {
    if (PrintManagerFacade.getInstance().isConnected) {
        PrintManagerFacade.getInstance().disConnect()
    }
    return PrintManagerFacade.getInstance().connectBluetoothNoFailEvent(deviceInfo, true)
}
