/*
 * Deletes a saved device from LitePal and the fragment's DAO, then on the main thread reloads the
 * last-connected device and the Bluetooth list.
 */
package com.allavio.print.ui.fragment

import com.drake.net.utils.runMain
import com.allavio.provider.common.App
import com.allavio.provider.data.database.LocalConnectDeviceInfo
import org.litepal.LitePal

internal class RemoveDeviceWithDisconnectTask(
    private val info: LocalConnectDeviceInfo,
    private val fragment: BluetoothFragment
) {

    fun run() {
        LitePal.deleteAll(
            LocalConnectDeviceInfo::class.java,
            "deviceAddress = ?",
            info.deviceAddress
        )
        // A null address or name is passed as an empty string.
        fragment.database?.connectDeviceInfoDao()?.delete(
            info.deviceAddress ?: "",
            info.deviceName ?: ""
        )
        runMain {
            // With the details dialog open, the reload waits until its dismissal completes;
            // otherwise it runs at once.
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
