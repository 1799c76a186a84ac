/*
 * Opens the Bluetooth device list only when there are no LocalConnectDeviceInfo rows and no kept
 * device; the list is refreshed first, then the dialog is shown on the main thread.
 */
package com.allavio.print.ui.fragment

import com.drake.net.utils.runMain
import com.allavio.base.common.DeviceHelper
import com.allavio.provider.data.database.LocalConnectDeviceInfo
import org.litepal.LitePal

internal class StartObserveTask(
    private val fragment: BluetoothFragment
) {

    fun run() {
        if (LitePal.findAll(LocalConnectDeviceInfo::class.java)
                .isEmpty() && DeviceHelper.getDeviceKeep() == null
        ) {
            fragment.refreshDeviceList {
                runMain {
                    fragment.blueToothListDialog.showDialog()
                }
            }
        }
    }
}
