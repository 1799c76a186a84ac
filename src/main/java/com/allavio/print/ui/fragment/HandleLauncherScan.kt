/*
 * Handles a scanned code for serial sn. It finds the cloud model by serial prefix in the local
 * database and stops on an unknown model, or when content already exists as a local device with
 * connectType 2. A printer whose model JSON is not flagged as CaiNiao is bound directly. Otherwise
 * an IMEI is requested from the server and passed to getCaiNiaoCode, with manual entry as the
 * fallback.
 */
package com.allavio.print.ui.fragment

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.drake.net.Post
import com.hjq.toast.ToastUtils
import com.allavio.print.data.bean.PrinterBean
import com.allavio.provider.data.database.CloudDeviceInfo
import com.allavio.provider.data.database.LocalConnectDeviceInfo
import com.allavio.provider.model.remote.AtlasRequestMap
import hprt.com.evteren.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import org.litepal.LitePal
import org.litepal.extension.find

/**
 *  扫一扫返回结果处理
 */

suspend fun CloudFragment.handleLauncherScan(scope: CoroutineScope, sn: String, content: String) {
    // The model is matched by the first six characters of the serial; a serial shorter than six
    // characters is treated as an unknown model.
    val snPrefix = sn.take(6)
    val cloudDevice =
        if (sn.length < 6) null else LitePal.where("snList like ?", "%$snPrefix%")
            .findFirst(CloudDeviceInfo::class.java)
    if (cloudDevice == null) {
        ToastUtils.showShort(getString(R.string.base_printer_information_not_found) + "," + getString(R.string.scan_code_re_recognize))

        return
    }


    // content is compared with the deviceAddress of stored type-2 connections; any match counts as
    // already added.
    val device =
        LitePal.where(
            "connectType = ? and deviceAddress = ?",
            "2",
            content
        ).find<LocalConnectDeviceInfo>()

    if (device.isNotEmpty()) {
        ToastUtils.showShort(R.string.base_printer_has_been_added)
        return
    }

    val json = cloudDevice.json
    if (json != null) {
        try {
            val printerBean = GsonUtils.fromJson(json, PrinterBean::class.java)

            // Only non-CaiNiao printers end the flow here; CaiNiao printers, and models with no
            // JSON, fall through to the IMEI lookup.
            if (!printerBean.isCaiNiaoCloudPrinter) {
                connectViewModel.bindCloudPrinter(content, printerBean.modelName)
                return
            }
        } catch (e: Exception) {
            // A parse failure shows a toast but still continues to the IMEI lookup.
            ToastUtils.showShort(R.string.base_printer_information_not_found)
        }
    }


    var imei = ""

    val map = AtlasRequestMap.create("Third", "getEquipmentImei", Pair("sn", sn))
    try {
        val result = scope.Post<String>("/api/tem.distInterface/distData") {
            json(map)
        }.await()


        val json = JSONObject(result).optJSONObject("data")

        if (json != null) {
            imei = json.optString("imei")
        }

    } catch (e: Exception) {
        // Cancellation is rethrown so the coroutine stops; any other error just leaves imei empty.
        if (e is CancellationException) throw e
        LogUtils.d("未获取到IMEI,请手动输入")
    }

    // imei stays empty after a failed request, a missing data object or an empty field, and each
    // of these leads to manual entry.
    if (imei.isEmpty()) {
        showEnterIMEI(sn, cloudDevice)

    } else {
        getCaiNiaoCode(imei, sn, cloudDevice)
    }
}
