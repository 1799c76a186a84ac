/*
 * Registers a cloud printer on the user's account with a POST carrying serial number, IMEI, verify
 * code and model. Only when the server answers with code 200 does it hide the Wi-Fi dialog, build
 * a cloud DeviceInfo, fetch its status with a second POST to the same endpoint, save the device,
 * refresh the cloud printer list and call callback(true). A non-200 code shows the server message
 * and calls callback(false). Any other exception does the same with its own message, except
 * cancellation, which is rethrown.
 */
package com.allavio.print.ui.fragment

import com.drake.net.Post
import com.drake.net.utils.withIO
import com.hjq.toast.ToastUtils
import com.allavio.base.common.DeviceHelper
import com.allavio.base.common.DeviceInfo
import com.allavio.base.convert.GsonConverter
import com.allavio.print.data.protocol.response.data.CloudDeviceStatus
import com.allavio.provider.common.App
import com.allavio.provider.data.database.CloudDeviceInfo
import com.allavio.provider.model.remote.AtlasRequestMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

internal suspend fun CloudFragment.bindCaiNiaoCloudPrinter(
    viewModelScope: CoroutineScope,
    sn: String,
    imei: String,
    verifyCode: String,
    cloudDeviceInfo: CloudDeviceInfo,
    callback: (Boolean) -> Unit
) {
    try {
        val addCainiaoEquipment = AtlasRequestMap.create(
            "Third",
            "addCainiaoEquipment",
            "sn" to sn,
            "imei" to imei,
            "userId" to App.userId,
            "verify_code" to verifyCode,
            "model" to cloudDeviceInfo.modelName
        )

        // 菜鸟打印机添加云打印机
        val addCloudResult = viewModelScope.Post<String>("/api/tem.distInterface/distData") {
            json(addCainiaoEquipment)
        }.await()
        val resultJson = JSONObject(addCloudResult)
        // optInt returns 0 when the key is absent, so a reply without a code falls into the
        // failure branch.
        val code = resultJson.optInt("code")
        val message = resultJson.optString("message")

        if (code == 200) {
            setWifiDialog.hideDialog()
            val deviceInfoType2 = DeviceInfo(DeviceInfo.CONNECT_TYPE_CLOUD).apply {
                this.sn = sn
                this.imei = imei
                this.name = cloudDeviceInfo.modelName
                this.printerName = cloudDeviceInfo.modelName
                this.address = sn
                // The printer bean is built on the IO dispatcher, and the apply block waits for it
                // before the device is used further.
                this.printerBean = withIO { cloudPrinterBean(cloudDeviceInfo.modelName) }
            }

            val userId = App.userEntity.value?.userId
            val getHmSingleEquipmentStatus = AtlasRequestMap.create(
                "File",
                "getHmSingleEquipmentStatus",
                "userId" to userId,
                "sn" to sn
            )

            // This reply is parsed by GsonConverter straight into CloudDeviceStatus instead of
            // being read as a raw string like the first one.
            val cloudDeviceStatus = viewModelScope.Post<CloudDeviceStatus>("/api/tem.distInterface/distData") {
                json(getHmSingleEquipmentStatus)
                setConverter(GsonConverter())
            }.await()
            deviceInfoType2.statusValue = cloudDeviceStatus.status
            deviceInfoType2.updatePrintParams()

            // 保存云打印机
            DeviceHelper.setDeviceKeep(deviceInfoType2)
            withIO {
                saveCloudConnectDevice(cloudDeviceInfo, sn, this@bindCaiNiaoCloudPrinter, deviceInfoType2)
            }
            connectViewModel.getCloudPrinterList_2()
            callback(true)
        } else ToastUtils.showShort(message).run { callback(false) }
    } catch (e: Exception) {
        // Cancellation has to be rethrown, or this catch-all would swallow it and report a failed
        // bind for a coroutine that was merely cancelled.
        if (e is CancellationException) throw e
        ToastUtils.showShort(e.message.toString())
        callback(false)
    }
}
