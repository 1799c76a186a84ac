/*
 * Deletes the stored records of the connected device matching sn, clears the kept and current
 * device, and asks the view model to reload the cloud printer list.
 */
package com.allavio.print.ui.vm

import com.drake.net.utils.withIO
import com.allavio.base.common.DeviceHelper
import com.allavio.print.data.dao.AppDatabase
import com.allavio.provider.common.App
import com.allavio.provider.data.database.LocalConnectDeviceInfo
import org.litepal.LitePal

class UnbindCloudPrinterTask(private val sn: String, private val viewModel: ConnectViewModel) {
    suspend fun invoke() {
        // Only LitePal rows whose deviceAddress equals sn are removed.
        LitePal.deleteAll(LocalConnectDeviceInfo::class.java, "deviceAddress = ?", sn)
        // This second deletion runs in withIO and is skipped when no device is kept or the kept
        // device has no name.
        DeviceHelper.getDeviceKeep()?.name?.let { withIO { AppDatabase.buildDatabase(App.CONTEXT).connectDeviceInfoDao().delete(sn, it) } }
        DeviceHelper.setDeviceKeep(null)
        App.deviceInfo.postValue(null)
        App.removeLastConnectDevice()
        // The reload comes last, so it runs after the local device state is cleared.
        viewModel.getCloudPrinterList_2()
    }
}
