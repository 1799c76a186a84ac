/*
 * Removes a saved device record from both the LitePal table and the fragment's DAO, then refreshes
 * the last-connected device and the Bluetooth list on the main thread.
 */
package com.allavio.print.ui.fragment

import com.blankj.utilcode.util.SPUtils
import com.drake.net.utils.runMain
import com.allavio.base.common.DeviceHelper
import com.allavio.provider.common.App
import com.allavio.provider.data.database.LocalConnectDeviceInfo
import org.litepal.LitePal

internal class RemoveDeviceTask(
    private val info: LocalConnectDeviceInfo,
    private val fragment: BluetoothFragment
) {

    fun run() {
        LitePal.deleteAll(
            LocalConnectDeviceInfo::class.java,
            "deviceAddress = ?",
            info.deviceAddress
        )
        // The DAO call is skipped when database is null; a null address or name becomes an empty
        // string.
        fragment.database?.connectDeviceInfoDao()?.delete(
            info.deviceAddress ?: "",
            info.deviceName ?: ""
        )
        val deviceKeep = DeviceHelper.getDeviceKeep()
        // The stored name is cleared whenever it equals the kept device's name; nothing changes
        // when no device is kept.
        if (deviceKeep != null
            && SPUtils.getInstance().getString("lastConnectDeviceName", "") == deviceKeep.name
        ) {
            SPUtils.getInstance().put("lastConnectDeviceName", "")
        }
        runMain {
            if (fragment.detailsDialog.isShow) {
                fragment.detailsDialog.dismissWith {
                    App.getLastConnectDevice()
                    fragment.connectViewModel.getBluetoothDeviceList()
                }
            } else {
                App.getLastConnectDevice()
                fragment.connectViewModel.getBluetoothDeviceList()
            }
        }
    }
}
