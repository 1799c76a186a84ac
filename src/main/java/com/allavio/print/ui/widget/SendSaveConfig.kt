/*
 * Passes configuration bytes and a D31S config to the printer helper, together with the current
 * printer's instruction set as text.
 */
package com.allavio.print.ui.widget

import HPRTAndroidSDK.HPRTPrinterHelper
import HPRTAndroidSDK.bean.D31SConfig
import com.allavio.provider.common.App

/**
 * 保存配置项到打印机
 */
fun sendSaveConfig(bs: ByteArray, config: D31SConfig) {
    // With no printer bean the instruction text is the string "null".
    HPRTPrinterHelper.setConfig(
        bs,
        App.deviceInfo.value?.printerBean?.getInstruct().toString(),
        config
    )
}
