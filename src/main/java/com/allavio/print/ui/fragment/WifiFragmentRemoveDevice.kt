/*
 * Forgets a saved Wi-Fi device by deleting its LitePal rows and its entry in the fragment's
 * database. It then clears the remembered last-connected name if it matches the kept device, and
 * closes the details dialog on the main thread.
 */
package com.allavio.print.ui.fragment

import com.blankj.utilcode.util.SPUtils
import com.drake.net.utils.runMain
import com.allavio.base.common.DeviceHelper
import com.allavio.provider.data.database.LocalConnectDeviceInfo
import org.litepal.LitePal

internal class WifiFragmentRemoveDevice(private val info: LocalConnectDeviceInfo, private val fragment: WifiFragment) {

    fun run(){
        LitePal.deleteAll(LocalConnectDeviceInfo::class.java, "deviceAddress = ?", info.deviceAddress)
        // A null address or name is passed to the DAO as an empty string.
        fragment.database?.connectDeviceInfoDao()?.delete(info.deviceAddress ?: "", info.deviceName ?: "")
        // If no device is kept, getDeviceKeep()?.name is null and the stored name is never null,
        // so the stored name is left as it is.
        if(SPUtils.getInstance().getString("lastConnectDeviceName", "") == DeviceHelper.getDeviceKeep()?.name){
            SPUtils.getInstance().put("lastConnectDeviceName", "")
        }

        runMain {
            if (fragment.detailsDialog.isShow) {
                fragment.detailsDialog.dismiss()
            }
        }
    }
}
