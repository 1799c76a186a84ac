/*
 * Dispatches one filtered printer message by its type tag, and acts on it only when the kept
 * device reports Pooli support; otherwise only an empty-tag nfc_uid is forwarded. Status bytes
 * rebuild the binder's PrinterStatus and the shared App.deviceInfo, then drive tip dialogs, the
 * pause flag and template recommendations. Ribbon-type and tag-uid messages feed
 * App.updateRecommendTemplateInfo or post a sticky RFIDInfoEvent. Disconnect_BT tears the link
 * down through PrintManagerFacade and reports the result. Status handling reads and writes
 * service.lastPrinterStatusReadTime, so each status message is timed against the previous one.
 */
package com.allavio.print.ui.service

import HPRTAndroidSDK.HPRTPrinterHelper
import android.content.Intent
import android.util.Log
import com.allavio.base.common.DeviceHelper
import com.allavio.base.common.DeviceInfo
import com.allavio.print.data.bean.PrinterStatus
import com.allavio.print.event.ConnectionEvent
import com.allavio.print.event.RFIDInfoEvent
import com.allavio.print.utils.PrintSettingUtils
import com.allavio.print.utils.printer.PrintManagerFacade
import com.allavio.provider.common.App
import com.allavio.provider.event.ConnectEvent
import com.allavio.provider.widget.GTipDialog
import hprt.com.evteren.R
import org.greenrobot.eventbus.EventBus

/**
 * @description: 处理通过过滤器传入的数据信息
 */
internal fun onDataFilter(
    deviceKeep: DeviceInfo,
    type: String,
    data: String,
    bytes: ByteArray,
    binder: DeviceService.DeviceBinder,
    service: DeviceService
) {
    // 处理Pooli连接管理
    if (deviceKeep.isSupportPooli) {
        // The type is matched exactly against the tag strings, and unknown tags fall into the
        // empty else branch.
        when (type) {
            // 处理打印机发送的状态信息
            "pooli_sta=" -> {
                // Only the first byte carries the status, converted as a signed value, so a byte
                // of 0x80 becomes -128.
                val statusValue = bytes[0].toInt()
                binder.printerStatus = PrinterStatus(statusValue)
                // The current device object is changed in place, and postValue then re-emits that
                // same object so observers refresh the device list.
                App.deviceInfo.value?.let {
                    it.statusValue = statusValue
                }
                // 更新设备列表中的状态
                App.deviceInfo.postValue(App.deviceInfo.value)
                if (binder.printerStatus == null) {
                    return
                }
                // 只有打印进度弹窗显示且状态不为正常时才处理暂停状态
                if (GTipDialog.getProgressDialog() != null && !binder.printerStatus!!.statusItems.isEmpty()) {
                    binder.statusPausePrint.set(true)
                    return
                }
                App.showBottomDeviceState(binder.printerStatus)
                // 距上次获取状态不足2秒时关闭弹窗
                if (System.currentTimeMillis() - service.lastPrinterStatusReadTime < 2000) {
                    GTipDialog.cancelAll()
                }
                // On a normal status the current thread spins for 1000 ms, or 3000 ms in total on
                // D25RBT or TL31W, before it queries the NFC template.
                if (binder.printerStatus!!.isNormal) {
                    GTipDialog.cancelAll()
                    // 延时1秒
                    val cTime: Long = System.currentTimeMillis()
                    while (System.currentTimeMillis() - cTime < 1000);
                    // D25RBT、TL31W 机型再延时2秒
                    if (PrintSettingUtils.isD25RBT() || PrintSettingUtils.isTL31W()) {
                        val cTime2: Long = System.currentTimeMillis()
                        while (System.currentTimeMillis() - cTime2 < 2000);
                    }
                    // 推荐模板
                    if (deviceKeep.isCheckConsumables && HPRTPrinterHelper.getNfcUid() != null) {
                        HPRTPrinterHelper.getNFCTemplate()?.let {
                            App.updateRecommendTemplateInfo(it)
                        }
                    }
                } else {
                    // D25RBT、TL31W 机型未开盖且不缺纸时推荐模板
                    if (PrintSettingUtils.isD25RBT() || PrintSettingUtils.isTL31W()) {
                        if (!binder.printerStatus!!.isOpenCover && !binder.printerStatus!!.isNoPaper) {
                            if (deviceKeep.isCheckConsumables) HPRTPrinterHelper.getNFCTemplate()
                                ?.let {
                                    App.updateRecommendTemplateInfo(it)
                                }
                        }
                    }
                    // 缺纸时清空推荐模板
                    if (binder.printerStatus!!.isNoPaper) {
                        App.recommendTemplate.postValue(null)
                    }
                    // M1 机型状态异常时清除缓存
                    if (deviceKeep.isM1) {
                        // This branch runs only when the status is not normal, so this check
                        // always passes for M1 devices.
                        if (!binder.printerStatus!!.isNormal) {
                            HPRTPrinterHelper.clearCache()
                        }
                    }
                }
                // This time is used by the 2-second check on the next status message; the early
                // returns above leave it unchanged.
                service.lastPrinterStatusReadTime = System.currentTimeMillis()
            }

            // 获取耗材类型
            "nfc_ribbon_type" -> {
                if (bytes.isEmpty()) {
                    App.recommendTemplate.postValue(null)
                } else {
                    // Zero bytes are passed through deleteZeroByte before the ribbon name is
                    // decoded as UTF-8.
                    val ribbonType =
                        String(HPRTPrinterHelper.deleteZeroByte(bytes))
                    App.updateRecommendTemplateInfo(ribbonType)
                    Log.e("ribbonType", "onFilter----$ribbonType-----")
                    // The event is sticky, so subscribers that register later still get the latest
                    // ribbon type.
                    EventBus.getDefault().postSticky(RFIDInfoEvent(null, ribbonType))
                }
            }

            // 获取耗材uid
            "nfc_uid" -> {
                // The raw bytes are decoded as text and compared with the two sentinel strings; a
                // uid of 00000000 triggers nothing.
                val uid = String(bytes)
                HPRTPrinterHelper.logcat("onFilter----$uid-----")
                if (uid == "FFFFFFFF") {
                    // 标签为空
                    EventBus.getDefault().postSticky(RFIDInfoEvent(null))
                } else if (uid != "00000000") {
                    // 推荐模板
                    HPRTPrinterHelper.getNFCTemplate()?.let { template ->
                        App.updateRecommendTemplateInfo(template)
                    }
                }
            }

            //断开BT连接
            "Disconnect_BT" -> {
                // Disconnecting is announced before the attempt, so observers see it whatever the
                // outcome.
                EventBus.getDefault()
                    .postSticky(ConnectionEvent(Intent("com.allavio.print.ui.service.MSG_DEVICE_DISCONNECTING")))
                // The type is captured before disconnecting so the success intent can carry it; it
                // is -1 when no device is kept.
                val connectType = DeviceHelper.getDeviceKeep()?.connectType ?: -1
                if (PrintManagerFacade.getInstance().disConnect()) {
                    val it1 = Intent("com.allavio.print.ui.service.DISCONNECT_DEVICE_SUCCESS").apply {
                        putExtra("com.allavio.print.ui.service.DISCONNECT_DEVICE_SUCCESS", connectType)
                    }
                    service.sendConnectionMsg(it1)
                    val disconnectEvent = ConnectEvent().apply {
                        connect = false
                        deviceName = service.getString(R.string.provider_un_connected)
                        // This is evaluated inside apply, before setDeviceKeep(null) below clears
                        // the kept device.
                        this.connectType = DeviceHelper.getDeviceKeep()?.connectType ?: -1
                    }
                    DeviceHelper.setDeviceKeep(null)
                    App.recommendTemplate.postValue(null)
                    EventBus.getDefault().post(disconnectEvent)
                } else {
                    service.sendConnectionMsg(Intent("com.allavio.print.ui.service.DISCONNECT_DEVICE_FAIL"))
                }
            }

            else -> {}
        }
    } else {
        // 非Pooli连接管理机型：标签为空时发送事件
        if (type == "nfc_uid" && data == "FFFFFFFF") {
            // This path checks the text in data rather than the bytes.
            EventBus.getDefault().postSticky(RFIDInfoEvent(null))
        }
    }
}
