/*
 * Returns the printer's reply bytes from HPRTPrinterHelper.getValue for this Param, and falls back
 * to command type 0 when parsing fails.
 */
package com.allavio.provider.common

import HPRTAndroidSDK.HPRTPrinterHelper
import com.allavio.print.data.bean.Param

suspend fun updateDeviceInfoByPrinterType(param: Param): ByteArray {
    return HPRTPrinterHelper.getValue(
        param.commandType.toIntOrNull() ?: 0,
        param.commandValue,
        param.encode,
        param.name
    )
}
