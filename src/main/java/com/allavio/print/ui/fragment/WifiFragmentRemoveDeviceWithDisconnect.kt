/*
 * Deletes a saved device from LitePal and from the fragment's database, then calls
 * App.getLastConnectDevice. On the main thread it reloads the Wi-Fi device list through
 * connectViewModel.
 */
package com.allavio.print.ui.fragment

import com.drake.net.utils.runMain
import com.allavio.provider.common.App
import com.allavio.provider.data.database.LocalConnectDeviceInfo
import org.litepal.LitePal

internal class WifiFragmentRemoveDeviceWithDisconnect(private val info: LocalConnectDeviceInfo, private val fragment: WifiFragment) {

    fun run() {
        LitePal.deleteAll(LocalConnectDeviceInfo::class.java, "deviceAddress = ?", info.deviceAddress)
        fragment.database?.connectDeviceInfoDao()?.delete(info.deviceAddress ?: "", info.deviceName ?: "")
        App.getLastConnectDevice()
        runMain {
            if (fragment.detailsDialog.isShow) {
                // If the dialog is open, the list is reloaded only after the dismiss finishes;
                // otherwise it is reloaded at once.
                fragment.detailsDialog.dismissWith {
                    //刷新设备列表
                    fragment.connectViewModel.getWifiDeviceList()
                }
            } else {
                //刷新设备列表
                fragment.connectViewModel.getWifiDeviceList()
            }
        }
    }
}
