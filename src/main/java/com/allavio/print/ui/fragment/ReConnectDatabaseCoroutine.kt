/*
 * Restores the label size saved for a device. It opens AppDatabase, finds the row by address and
 * printer name, and writes that row's defaultSize into SPUtils as labelWidth and labelHeight.
 */
package com.allavio.print.ui.fragment

import com.blankj.utilcode.util.SPUtils
import com.allavio.base.common.DeviceInfo
import com.allavio.print.data.dao.AppDatabase

fun reConnectDatabaseCoroutine(
    fragment: WifiFragment,
    deviceInfo: DeviceInfo
) {

    val database = AppDatabase.buildDatabase(fragment.requireContext())
    val connectDeviceInfoDao = database.connectDeviceInfoDao()
    // A missing address or name is looked up as an empty string.
    var address:String  = deviceInfo.address ?: ""
    var printerName:String  = deviceInfo.printerName ?: ""
    val itemByAddressAndName = connectDeviceInfoDao.getItemByAddressAndName(
        address, printerName
    )
    itemByAddressAndName?.let {
        if (it.defaultSize.isNotEmpty()) {
            // defaultSize is read as width*height, for example 40*30 gives 40 and 30; any other
            // piece count leaves the stored size alone.
            val split =
                it.defaultSize.split("*")
            if (split.size == 2) {
                // A piece that isn't a float keeps the stored value, which defaults to 75 by 50.
                val lastLabelWidth = SPUtils.getInstance().getFloat("labelWidth",75.0f)
                val lastLabelHeight = SPUtils.getInstance().getFloat("labelHeight",50.0f)
                SPUtils.getInstance().put(
                    "labelWidth",
                    split[0].toFloatOrNull() ?: lastLabelWidth
                )
                SPUtils.getInstance().put("labelHeight", split[1].toFloatOrNull() ?: lastLabelHeight)
            }
        }
    }
    // The database is opened on each call and closed here.
    database.close()
}
