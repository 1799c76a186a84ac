/*
 * Builds the byte encoding of one printer parameter by passing its command type, value, encoding
 * and name to HPRTPrinterHelper.getValue, together with the current printer's D31S flag and
 * instruction set.
 */
package com.allavio.print.ui.widget

import HPRTAndroidSDK.HPRTPrinterHelper
import com.allavio.print.data.bean.Param
import com.allavio.provider.common.App

/**
 * 拿到参数的字节编码
 */
fun fetchParamBytes(param: Param): ByteArray {
    // A missing or non-numeric command type becomes 0, and with no printer bean the D31S flag is
    // false.
    return HPRTPrinterHelper.getValue(
        param.commandType?.toIntOrNull() ?: 0,
        param.commandValue,
        param.encode,
        param.name,
        App.deviceInfo.value?.printerBean?.isD31S ?: false,
        App.deviceInfo.value?.printerBean?.getInstruct()
    )

}
