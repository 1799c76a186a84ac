/*
 * Deserializes a cloud device's stored JSON into a PrinterBean.
 */
package com.allavio.print.ui.fragment

import com.blankj.utilcode.util.GsonUtils
import com.allavio.print.data.bean.PrinterBean
import com.allavio.provider.data.database.CloudDeviceInfo

suspend fun parseCloudPrinterBean(cloudDeviceInfo: CloudDeviceInfo): PrinterBean? {
    // A null json yields null without invoking Gson.
    return cloudDeviceInfo.json?.let { json ->
        GsonUtils.fromJson(json, PrinterBean::class.java)
    }
}
