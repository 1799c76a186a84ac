/*
 * Finds the first stored CloudDeviceInfo whose modelName equals the device's name, using an empty
 * string when the name is null, and parses its JSON into a PrinterBean; returns null when there is
 * no row or no JSON.
 */
package com.allavio.print.ui.fragment

import com.blankj.utilcode.util.GsonUtils
import com.allavio.print.data.bean.PrinterBean
import com.allavio.provider.data.database.CloudDeviceInfo
import com.allavio.provider.data.database.LocalConnectDeviceInfo
import org.litepal.LitePal

internal fun findCloudPrinterBean(model: LocalConnectDeviceInfo): PrinterBean? {
    LitePal.where("modelName = ?", model.deviceName ?: "")
        .findFirst(CloudDeviceInfo::class.java)?.json?.apply {
            return GsonUtils.fromJson(this, PrinterBean::class.java)
        }
    return null
}
