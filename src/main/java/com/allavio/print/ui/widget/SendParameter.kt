/*
 * Sends one setting's command to the printer with an empty value; a missing param or field is sent
 * as 0 or empty text.
 */
package com.allavio.print.ui.widget

import HPRTAndroidSDK.HPRTPrinterHelper
import com.allavio.print.data.bean.SettingData

/**
 * 发送参数数据
 */
fun sendParameter(model: SettingData) {
    val param = model.param
    HPRTPrinterHelper.send(
        param?.commandType?.toIntOrNull() ?: 0,
        param?.commandValue ?: "",
        "",
        param?.encode ?: 0,
        param?.name ?: ""
    )
}
