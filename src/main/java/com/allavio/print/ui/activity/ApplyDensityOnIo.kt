/*
 * Sends the selected option of the printer parameter whose commandValue is "203" to the connected
 * printer on the IO dispatcher. It then saves the printer's parameter zone and copies the sent
 * value into App.deviceInfo.density.
 */
package com.allavio.print.ui.activity

import HPRTAndroidSDK.HPRTPrinterHelper
import com.drake.net.utils.withIO
import com.allavio.provider.common.App

internal suspend fun PrintActivity.applyDensityOnIo(selectedIndex: Int) {
    withIO {
        val deviceInfo = App.deviceInfo.value
        val printerBean = deviceInfo?.printerBean ?: return@withIO
        // With no device, no printerBean or no matching parameter, the function returns quietly
        // and leaves density unchanged.
        val param = printerBean.params?.find { it.commandValue == "203" } ?: return@withIO
        // An index past the hash list sets the activity's density to -1 and sends nothing; for
        // example, three entries and index 3.
        if (param.hashList.size <= selectedIndex) {
            density = -1
            return@withIO
        }
        val hash = param.hashList[selectedIndex]
        HPRTPrinterHelper.send(
            param.commandType.toIntOrNull() ?: 0,
            param.commandValue,
            hash.hashValue ?: "",
            param.encode,
            param.name
        )
        HPRTPrinterHelper.saveParamZone()
        // 更新App.deviceInfo中的density值
        App.deviceInfo.value?.let {
            // A null or non-numeric hashValue stores -1.
            it.density = hash.hashValue?.toIntOrNull() ?: -1
        }
    }
}
