/*
 * Copies the label size stored for this printer in the local database into shared preferences as
 * labelWidth and labelHeight.
 */
package com.allavio.print.ui.fragment

import com.blankj.utilcode.util.SPUtils
import com.allavio.base.common.DeviceInfo
import com.allavio.print.data.dao.AppDatabase

suspend fun BluetoothFragment.saveLabelSize(deviceInfo: DeviceInfo) {
    val db = AppDatabase.buildDatabase(requireContext())
    val dao = db.connectDeviceInfoDao()
    val localConnectDeviceInfo = dao.getItemByAddressAndName(deviceInfo?.address ?: "", deviceInfo?.printerName ?: "")
    val defaultSize = localConnectDeviceInfo?.defaultSize
    if (!defaultSize.isNullOrEmpty()) {
        // Expects "width*height", e.g. "40*30" gives width 40 and height 30; other shapes change
        // nothing.
        val split = defaultSize.split("*")
        if (split.size == 2) {
            val width = SPUtils.getInstance().getFloat("labelWidth", 75f)
            val height = SPUtils.getInstance().getFloat("labelHeight", 50f)
            // A part that does not parse keeps the stored preference, whose default is 75 by 50.
            SPUtils.getInstance().put("labelWidth", split[0].toFloatOrNull() ?: width)
            SPUtils.getInstance().put("labelHeight", split[1].toFloatOrNull() ?: height)
        }
    }
    db.close()
}
