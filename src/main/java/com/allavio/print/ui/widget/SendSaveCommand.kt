/*
 * Saves device parameters, then closes the settings dialog and asks the listener to reconnect. For
 * a D31S printer it reads the current config bytes, writes changed writable parameters into that
 * buffer and sends it back. For other printers it hands the loading popup to saveParameters.
 */
package com.allavio.print.ui.widget

import com.drake.net.utils.withIO
import com.lxj.xpopup.impl.LoadingPopupView
import com.allavio.provider.common.App
import HPRTAndroidSDK.HPRTPrinterHelper

internal suspend fun DeviceParameterSettingDialog.sendSaveCommand(loading: LoadingPopupView) {
    loading.show()
    // False whenever deviceInfo or printerBean is null.
    val flag = App.deviceInfo.value?.printerBean?.isD31S == true
    if (flag) {
        try {
            val buf = withIO { HPRTPrinterHelper.reqD31SConfig(App.deviceInfo.value?.printerBean?.getInstruct().toString()) }
            var commandBuffer = HPRTPrinterHelper.getConfig(buf).apply {
                parameters.forEach {
                    it.param?.run {
                        // Only writable parameters whose current value differs from the default
                        // are written.
                        if (isReadWrite() && it.currentValue != it.defaultValue) {
                            // an option is shown by its name, or by its value when the name is blank
                            var value = hashList.firstOrNull { hash ->
                                hash.hashName?.ifBlank { hash.hashValue } == it.currentValue
                            }
                            // A non-numeric commandValue becomes index 0.
                            val valueIndex = commandValue.toIntOrNull() ?: 0
                            // Prefers the matched option's hashValue, then currentValue, then an
                            // empty string.
                            setValue(buf, valueIndex, value?.hashValue ?: it.currentValue ?: "")
                        }
                    }
                }
            }
            withIO {
                sendSaveConfig(buf, commandBuffer)
            }
            loading.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
            loading.dismiss()
        }
    } else {
        withIO { saveParameters(loading) }
    }
    // Runs on both branches; a missing address or name becomes empty and the connect type becomes
    // 0.
    dismissWith {
        listener?.reConnect(info?.deviceAddress.orEmpty(), info?.deviceName.orEmpty(), info?.connectType ?: 0)
    }
}
