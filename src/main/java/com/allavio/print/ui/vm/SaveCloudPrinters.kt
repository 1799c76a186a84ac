/*
 * Syncs the locally stored cloud printers with a fetched list. For each printer it builds a local
 * record from its model's stored details and fetches its live status. It then saves the record by
 * serial number and strikes it from the existing cloud entries. Entries still left are deleted,
 * and then the view model reloads its cloud printer list.
 */
package com.allavio.print.ui.vm

import com.allavio.base.common.DeviceInfo
import com.allavio.base.convert.GsonConverter
import com.allavio.base.utils.GsonUtil
import com.allavio.print.data.bean.CloudPrinterInfo
import com.allavio.print.data.bean.PrinterBean
import com.allavio.provider.common.App
import com.allavio.provider.data.database.CloudDeviceInfo
import com.allavio.provider.data.database.LocalConnectDeviceInfo
import com.allavio.provider.model.remote.AtlasRequestMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import org.litepal.LitePal

/**
 * 在线打印机
 */
suspend fun CoroutineScope.saveCloudPrinters(
    printerList: List<CloudPrinterInfo>, viewModel: ConnectViewModel
) {
    // Existing records with connect type 2 are deletion candidates, and each printer matched below
    // is removed from this list.
    val localList =
        LitePal.where("connectType = ?", "2").find(LocalConnectDeviceInfo::class.java)

    printerList.forEach { printInfo ->
        // 查找打印机详情
        val printerDetail = LitePal.where("modelName = ?", printInfo.model)
            .findFirst(CloudDeviceInfo::class.java)



        val connectDeviceInfo = LocalConnectDeviceInfo()
        connectDeviceInfo.nickname = printInfo.name
        connectDeviceInfo.deviceAddress = printInfo.sn
        connectDeviceInfo.deviceName = printInfo.model
        connectDeviceInfo.connectType = DeviceInfo.CONNECT_TYPE_CLOUD
        connectDeviceInfo.printerName = printInfo.model
        // A model with no stored details falls back to an empty JSON object instead of null input.
        val printerBean = GsonUtil.instance.fromJson(
            printerDetail?.json ?: "{}", PrinterBean::class.java
        )
        connectDeviceInfo.deviceIcon = printerBean.printerPreview
        val userId = App.userEntity.value?.userId
        val requestMap = AtlasRequestMap.create(
            "File", "getHmSingleEquipmentStatus", "userId" to userId, "sn" to printInfo.sn
        )
        try {
            // The status call runs on IO under its own SupervisorJob, and await still rethrows its
            // failure into the catch below.
            val result = async(Dispatchers.IO + SupervisorJob()) {
                postCloudDeviceStatus("/api/tem.distInterface/distData", null) {
                    //在线打印机
                    json(requestMap)
                    converter = GsonConverter()
                }
            }.await()
            val deviceInfo = DeviceInfo(DeviceInfo.CONNECT_TYPE_CLOUD)
            deviceInfo.name = printInfo.model
            deviceInfo.address = printInfo.sn
            deviceInfo.printerName = printInfo.model
            deviceInfo.deviceImageUrl = connectDeviceInfo.deviceIcon
            deviceInfo.printerBean = printerBean

            // Status fields and the serialized deviceInfo are set only when the status call
            // succeeds.
            deviceInfo.statusValue = result.status
            deviceInfo.updatePrintParams()
            connectDeviceInfo.deviceInfo = GsonUtil.instance.toJson(deviceInfo)
            connectDeviceInfo.statusValue = result.status
            connectDeviceInfo.statusMsg = result.message
        } catch (e: Exception) {
            // Cancellation is rethrown to stop the loop. Other failures are only logged, and the
            // printer is still saved.
            if (e is CancellationException) throw e
            e.printStackTrace()
        }
        // Upsert keyed by serial number and connect type 2, so repeated syncs update existing
        // rows.
        connectDeviceInfo.saveOrUpdate("deviceAddress = ? and connectType=?", printInfo.sn, "2")
        localList.removeAll { connect ->
            connect.deviceAddress == printInfo.sn && connect.connectType == DeviceInfo.CONNECT_TYPE_CLOUD
        }
    }

    // These stored cloud printers were missing from the fetched list.
    localList.forEach { delete ->
        delete.delete()
    }

    viewModel.getCloudPrinterDeviceList()
}
