/*
 * Sorts saved Bluetooth devices by updateTime, newest first, resets statusValue to 0 for each one
 * not connected, and sets the result on the view model's bluetoothList.
 */
package com.allavio.print.ui.vm

import com.allavio.provider.data.database.LocalConnectDeviceInfo

internal class BluetoothDeviceListSort(private val viewModel: ConnectViewModel) {
    operator fun invoke(list: MutableList<LocalConnectDeviceInfo>) {
        if (list.size > 1) list.sortByDescending { it.updateTime }

        list.forEach {
            if (!it.isConnect) {
                it.statusValue = 0
            }
        }
        viewModel.bluetoothList.value = list
    }

}
