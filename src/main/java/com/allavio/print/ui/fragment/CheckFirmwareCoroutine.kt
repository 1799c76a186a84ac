/*
 * Asks the business server for the printer's latest firmware, then passes the answer to the
 * fragment and to the stored Wi-Fi list. A parameter map is built from the printer bean and device
 * info and signed. It is posted through postRequest and awaited, then parsed as FirmwareResponse.
 * The fragment shows the result, and the new version is written into the kept device and into
 * matching saved list entries.
 */
package com.allavio.print.ui.fragment

import com.blankj.utilcode.util.GsonUtils
import com.evbelor.lib.mvvm.data.network.Url
import com.evbelor.security.HprtSecurity
import com.allavio.base.common.DeviceHelper
import com.allavio.base.common.DeviceInfo
import com.allavio.base.utils.GsonUtil
import com.allavio.print.data.protocol.response.FirmwareResponse
import com.allavio.provider.common.App
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.checkFirmwareCoroutine(
deviceInfo:DeviceInfo,
fragment:WifiFragment
) {
    val bean = deviceInfo.printerBean
    // Without a printer bean there is nothing to identify on the server, so the check ends
    // silently.
    if (null==bean){
        return
    }
    // An empty or null app code also ends the check before any request is sent.
    if (bean.appCode.isNullOrEmpty()) {
        return
    }
    val params: MutableMap<String, String> = HashMap()
    params["model_name"] = bean.modelName ?: ""
    params["model_code"] = bean.appCode ?: ""
    // An unknown firmware version is sent as 1.0.0.
    params["firm_printer_v"] = deviceInfo.firmwareVersion ?: "1.0.0"
    params["model_sn"] = deviceInfo.sn ?: ""
    params["rev_type"] = "FMW"
    // Seconds, not milliseconds: for example 12345678 ms becomes 12345.
    params["time_stamp"] = (System.currentTimeMillis() / 1000).toString()
    params["is_overseas"] =
        (if (App.isCN().value == true) 1 else 2).toString() //默认值当前服务器的环境
    params["appid"] = "YOUR_APP_ID"

    // The signature covers the whole map, so every parameter must be set before this call; the
    // signed result is what json sends as the body.
    val sign = HprtSecurity.businessApiSign(params)
    val firmwareDeferred = postRequest(
        path = Url.businessUrl.value + "/api/upgrade.firmware/revDownloadSign",
        block = { json(sign) })

    val firmwareJson = firmwareDeferred.await()
    val firmwareResponse = GsonUtil.getInstance().fromJson(firmwareJson, FirmwareResponse::class.java)
    //结果处理
    when (firmwareResponse?.code) {
        200 -> fragment.lastFirmware(firmwareResponse.firmwareInfo)
        402 -> fragment.noFirmwareOnServer()
        else -> fragment.lastFirmware(null)
    }
    val printDeviceInfo = DeviceHelper.getDeviceKeep()
    printDeviceInfo?.let {
        // If the response has no firmware name, the current firmware version is kept as the new
        // one.
        var newFirmwareVersion = firmwareResponse?.firmwareInfo?.name ?: printDeviceInfo.firmwareVersion
        printDeviceInfo.newFirmwareVersion = newFirmwareVersion
        // Only entries whose address matches the kept device get its JSON and are saved, keyed by
        // deviceAddress.
        fragment.connectViewModel.wifiList.value?.forEach { item->
            if (item.deviceAddress == printDeviceInfo.address){
                item.deviceInfo = GsonUtils.toJson(printDeviceInfo)
                item.saveOrUpdate("deviceAddress = ?",item.deviceAddress)
            }
        }
    }
}
