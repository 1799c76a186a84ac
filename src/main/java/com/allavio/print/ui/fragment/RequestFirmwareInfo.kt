/*
 * Asks the business server for the latest firmware of a printer and reports the outcome to the
 * Bluetooth fragment. The request map is signed, posted as JSON, and the reply is parsed into a
 * FirmwareResponse. The fragment then learns of new firmware, of none on the server, or of
 * failure. The kept device's newFirmwareVersion is written into matching saved Bluetooth list
 * entries.
 */
package com.allavio.print.ui.fragment

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.drake.net.Post
import com.evbelor.lib.mvvm.data.network.Url
import com.evbelor.security.HprtSecurity
import com.allavio.base.common.DeviceHelper
import com.allavio.base.common.DeviceInfo
import com.allavio.base.utils.GsonUtil
import com.allavio.print.data.protocol.response.FirmwareResponse
import com.allavio.provider.common.App
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.requestFirmwareInfo(deviceInfo: DeviceInfo, fragment: BluetoothFragment) {
    var jsonString = ""
    try {
        deviceInfo.apply {
            // Without an app code, the request is skipped and the fragment gets no callback.
            if (printerBean?.appCode.isNullOrEmpty()) return
            val map = HashMap<String, String>().apply {
                this["model_name"] = printerBean?.modelName ?: ""//打印机型号
                this["model_code"] = printerBean?.appCode ?: "" //打印机应用号
                this["firm_printer_v"] = firmwareVersion ?: "1.0.0" //打印机固件程序版本号
                this["model_sn"] = sn ?: "" //  打印机SN号

                this["rev_type"] = "FMW"
                // This is Unix seconds in decimal, e.g. 12345678 ms becomes "12345".
                this["time_stamp"] = (System.currentTimeMillis() / 1000).toString(10)
                this["is_overseas"] = if (App.isCN().value == true) "1" else "2"
                this["appid"] = "YOUR_APP_ID"
            }
            val a = HprtSecurity.businessApiSign(map)
            jsonString = Post<String>(Url.businessUrl.value + "/api/upgrade.firmware/revDownloadSign") {
                json(a)
            }.await()
        }
        LogUtils.d(jsonString)
        val firmwareResponse = GsonUtil.getInstance().fromJson(jsonString, FirmwareResponse::class.java)
        if (firmwareResponse == null) {
            fragment.lastFirmware(null)
        } else {
            // 402 means the server has no firmware for this model; any other code counts as
            // failure.
            when (firmwareResponse.code) {
                200 -> fragment.lastFirmware(firmwareResponse.getFirmwareInfo())
                402 -> fragment.noFirmwareOnServer()
                else -> fragment.lastFirmware(null)
            }
        }
        fragment.firmwareInfo = firmwareResponse?.firmwareInfo
        DeviceHelper.getDeviceKeep()?.let {
            // When no firmware name arrives, this falls back to the current firmware version, so
            // both versions match.
            it.newFirmwareVersion = firmwareResponse?.firmwareInfo?.name ?: it.firmwareVersion
            // 更新打印机固件状态
            fragment.connectViewModel.bluetoothList.value?.forEach { device ->
                if (device.deviceAddress == it.address) {
                    device.deviceInfo = GsonUtils.toJson(it)
                    device.saveOrUpdate("deviceAddress = ?", device.deviceAddress)
                }
            }
        }
        return
    } catch (e: Exception) {
        e.printStackTrace()
        fragment.lastFirmware(null)
        return
    }
}
