/*
 * Queries a connected label printer for its current settings and status, writes the answers into
 * the given DeviceInfo, then saves the device and posts a connect-success event. The command list
 * in printerBean.params drives the first pass: each entry's commandType and commandValue pick
 * which query to send, and each reply is decoded into speed, paper type, command language, dpi,
 * head width or density. Model-specific follow-ups (D31S config, V1 fallbacks, RFID/NFC reads, the
 * raw status block) then fill or overwrite those fields, so their order decides which value
 * survives. The whole sequence runs in one try, so a failure at any step leaves the later steps
 * and the final save undone.
 */
package com.allavio.provider.common

import HPRTAndroidSDK.HPRTPrinterHelper
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import com.drake.net.utils.withIO
import com.allavio.base.common.DeviceHelper
import com.allavio.base.common.DeviceInfo
import com.allavio.print.data.bean.PrinterStatus
import com.allavio.print.event.ConnectionEvent
import org.greenrobot.eventbus.EventBus
import utils.ByteUtils
import kotlin.coroutines.cancellation.CancellationException

/**
 * 用打印机实时获取对应连接设备的信息
 */
suspend fun updateDeviceInfoByPrinter(deviceInfo: DeviceInfo) {
    try {
        deviceInfo.apply {
            // When printerBean is null, this loop is skipped but every later step still runs with
            // whatever values deviceInfo already holds.
            printerBean?.apply {
                // Entries are handled in list order and several branches write the same field, so
                // the last matching entry wins: for example, a "202" entry followed by a "speed"
                // entry leaves speed as the "speed" reply.
                params.forEach {
                    when (it.commandType) {
                        "1" -> {
                            when (it.commandValue) {
                                "202" -> {
                                    // Each printer query is wrapped in withIO so the blocking call
                                    // runs on the IO dispatcher while this suspend function waits
                                    // for the result.
                                    val dataFields = withIO {
                                        HPRTPrinterHelper.getDataFields(
                                            HPRTPrinterHelper.queryNowDataPrintHeadH2(it.commandValue)
                                        )
                                    }
                                    // A one-field reply is used directly as the speed, a two-field
                                    // reply is combined into one int by ByteUtils.bytes2ToInt_l,
                                    // and an empty or longer reply resets speed to 0.
                                    when (dataFields.size) {
                                        1 -> speed =
                                            dataFields[0].toInt()
                                        2 -> speed =
                                            ByteUtils.bytes2ToInt_l(
                                                dataFields, 0
                                            )
                                        else -> speed = 0
                                    }
                                }
                                "206" -> {
                                    val dataFields = withIO {
                                        HPRTPrinterHelper.getDataFields(
                                            HPRTPrinterHelper.queryNowDataMediaType(it.commandValue)
                                        )
                                    }
                                    if (dataFields.isNotEmpty()) {
                                        val paperType = dataFields[0]
                                        // The reply byte is matched against hashList by its
                                        // decimal text (byte 2 matches hashValue "2"). paperType
                                        // changes only when some entry matches, so an unlisted
                                        // value leaves it as it was.
                                        it.hashList.forEach { hash ->
                                            if (hash.hashValue == paperType.toString()) {
                                                deviceInfo.paperType = paperType.toInt()
                                            }
                                        }
                                    }
                                }
                                "215" -> {
                                }
                                "312" -> {
                                    val dataFields = withIO {
                                        HPRTPrinterHelper.getDataFields(
                                            HPRTPrinterHelper.queryType312(it.commandValue)
                                        )
                                    }
                                    if (dataFields.isNotEmpty()) {
                                        it.hashList.forEach { hash ->
                                            if (hash.hashValue == dataFields[0].toString()) {
                                                // A hash entry with no hashName stores its raw
                                                // hashValue instead, so instruct becomes non-empty
                                                // whenever any entry matches.
                                                instruct = hash.hashName ?: hash.hashValue
                                            }
                                        }
                                        // The fixed table is used only when no hash entry matched.
                                        // Codes outside 0–4 leave instruct unchanged.
                                        if (instruct.isNullOrEmpty()) {
                                            when (dataFields[0].toInt()) {
                                                0 -> instruct = "CPCL"
                                                1 -> instruct = "TSPL"
                                                2 -> instruct = "ZPL"
                                                3 -> instruct = "ESC"
                                                4 -> instruct = "ESC_POLI"
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        "0" -> {
                        }
                        "2" -> {
                            when (it.commandValue) {
                                "dpi" -> {
                                    val dataFields =
                                        withIO { HPRTPrinterHelper.queryDpi(it.commandValue) }
                                    // A reply that is not a plain integer after zero bytes are
                                    // removed falls back to 203.
                                    printerDpi =
                                        String(HPRTPrinterHelper.deleteZeroByte(dataFields)).toIntOrNull()
                                            ?: 203
                                    // Head width and dpm are recomputed only when printHeadWidthMm
                                    // parses to a non-zero number. An empty, non-numeric or zero
                                    // value leaves both untouched.
                                    if (!TextUtils.isEmpty(printHeadWidthMm)) {
                                        val widthMm = printHeadWidthMm.toFloatOrNull() ?: 0f
                                        if (widthMm != 0f) {
                                            // Millimetres are converted to dots at the queried dpi
                                            // and truncated, e.g. 48 mm at 203 dpi gives 48 × 203
                                            // / 25.4 ≈ 383.6, stored as 383.
                                            printerHeadWidth = widthMm
                                                .times(printerDpi)
                                                .div(25.4f)
                                                .toInt()
                                            // Dots per millimetre, e.g. 203 / 25.4 ≈ 7.99.
                                            dpm = (printerDpi / 25.4f)
                                        }
                                    }
                                }
                                "ppl" -> {
                                    val dataFields =
                                        withIO { HPRTPrinterHelper.queryPpl(it.commandValue) }
                                    // The reply text must equal a hashValue exactly. There is no
                                    // fallback table here, so an unknown reply keeps the current
                                    // instruct.
                                    String(HPRTPrinterHelper.deleteZeroByte(dataFields)).let { its ->
                                        it.hashList.forEach { hash ->
                                            if (hash.hashValue == its) {
                                                instruct = hash.hashName ?: hash.hashValue
                                            }
                                        }
                                    }
                                }
                                "speed" -> {
                                    val dataFields =
                                        withIO { HPRTPrinterHelper.querySpeed(it.commandValue) }
                                    speed =
                                        String(HPRTPrinterHelper.deleteZeroByte(dataFields)).toIntOrNull()
                                            ?: 0
                                }
                                "media_sensor" -> {
                                    val dataFields =
                                        withIO { HPRTPrinterHelper.queryMediaSensor(it.commandValue) }
                                    // Only these three exact strings are recognised. Any other
                                    // reply leaves paperType unchanged.
                                    String(HPRTPrinterHelper.deleteZeroByte(dataFields)).let { its ->
                                        when (its) {
                                            "black mark" -> deviceInfo.paperType = 1
                                            "gap" -> deviceInfo.paperType = 2
                                            "continuous" -> deviceInfo.paperType = 0
                                        }
                                    }
                                }
                                "density" -> {
                                    val dataFields =
                                        withIO { HPRTPrinterHelper.queryDensity(it.commandValue) }
                                    density =
                                        String(HPRTPrinterHelper.deleteZeroByte(dataFields)).toIntOrNull()
                                            ?: 0
                                }
                            }
                        }
                        "3" -> {
                        }
                        "4" -> {
                        }
                    }
                }
            }
            // D31系列
            if (printerBean?.isD31S == true) {
                // This D31S query is sent after the loop, so it uses the instruct value the loop
                // settled on. Its config then overwrites speed, density and paperType from the
                // earlier queries.
                val deviceSetting = withIO { HPRTPrinterHelper.queryD31S(instruct) }
                val config = HPRTPrinterHelper.getConfig(deviceSetting)
                speed = config.printSpeed
                density = config.printDensity
                // Any non-zero paper type from the config collapses to 2.
                paperType = if (config.paperType == 0) 0 else 2
            }

            // 判断是否是老的打印机
            if (speed == 0 && printerBean?.supportV1 == true) {
                // This is a fallback for V1 printers that still report speed 0 after all the
                // queries above.
                speed = HPRTPrinterHelper.getHeadControlMethod()
            }
            var nfcUid: String? = null
            // 打印机是否支持RFID
            if (isRfid) {
                // The UID string decides the Pooli support flag just below, whether it is re-read
                // further down, and whether the consumables check runs at all.
                nfcUid = HPRTPrinterHelper.getNfcUid()
            }
            // 是否支持Pooli耗材
            isSupportPooli = nfcUid != null
                    || instruct == "ESC_POLI"
                    || isTL31W
            // 获取打印机的实时状态
            var data: ByteArray? = null
            // 是否刷新电池信息
            if (nfcUid != null || printerBean?.showElectricQuantity == true) {
                // The status reply is kept in data even when it is too short to decode here,
                // because the consumables check further down needs it.
                data = HPRTPrinterHelper.getPrintStatusNotFilter(1)
                // Bytes are used by position: 0–1 status, 3 battery, 4–5 auto shutdown time, 6
                // density. The check for more than 8 bytes guards all of these reads.
                if (data != null && data.size > 8) {
                    // One two-byte buffer is filled twice, first from offset 0 for the status word
                    // and then from offset 4 for the shutdown time.
                    val tempData = ByteArray(2)
                    System.arraycopy(
                        data, 0,
                        tempData, 0, tempData.size
                    )
                    statusValue = ByteUtils.bytes2ToInt_l(tempData, 0)
                    val printerStatus = PrinterStatus(statusValue)
                    App.printerStatus.postValue(printerStatus)
                    battery = data[3].toInt()
                    System.arraycopy(
                        data, 4,
                        tempData, 0, tempData.size
                    )
                    autoShutDownTime = ByteUtils.bytes2ToInt_l(tempData, 0)
                    // This density byte overwrites any value set by the earlier queries.
                    density = data[6].toInt()
                    Log.d("device", "状态->$statusValue")
                    Log.d("device", "电量->$battery")
                    Log.d("device", "自动关机时间->$autoShutDownTime")
                    Log.d("device", "浓度->$density")
                    App.showBottomDeviceState(printerStatus)
                }
            }

            // 旧机型
            if (paperType == -1 && printerBean?.supportV1 == true) {
                paperType = HPRTPrinterHelper.getPaperTypeV1()
            }
            // 旧机型
            if (density <= 0 && printerBean?.supportV1 == true) {
                density = HPRTPrinterHelper.getDensity()
            }
            // When the first read returned this value, the UID is read once more and the second
            // result is used whatever it is.
            if ("FFFFFFFF" == nfcUid) {
                nfcUid = HPRTPrinterHelper.getNfcUid()
            }
            // 是否检查耗材
            if (nfcUid != null && data != null) {
                // This UID value turns the consumables check off. Any other non-null UID turns it
                // on.
                if ("00000000" == nfcUid) {
                    isCheckConsumables = false
                } else {
                    isCheckConsumables = true
                    // statusValue is read again from this reply's first two bytes, since the
                    // status block above ran only when data had more than 8 bytes.
                    if (data.size > 3) {
                        statusValue = ByteUtils.bytes2ToInt_l(data, 0)
                        val printerStatus = PrinterStatus(statusValue)
                        Log.e("打印机状态:", printerStatus.toString())
                        App.showBottomDeviceState(printerStatus)
                        // The recommended template is read from NFC only when the status reports
                        // paper loaded and the cover closed.
                        if (!printerStatus.isNoPaper && !printerStatus.isOpenCover) {
                            val template = HPRTPrinterHelper.getNFCTemplate()
                            if (null != template) {
                                App.updateRecommendTemplateInfo(template)
                            }
                        }
                    }
                }
            }
            // The device is saved and the connect-success event (with the link's connect type) is
            // posted only after every query has run. Any exception before this point skips both.
            DeviceHelper.setDeviceKeep(this)
            EventBus.getDefault().post(
                ConnectionEvent(
                    Intent("com.allavio.print.ui.service.CONNECT_DEVICE_SUCCESS"),
                    connectType
                )
            )
            // These follow-up checks run after the device is saved and the event is posted, so
            // they see the updated DeviceInfo.
            App.checkChangeSpeed()
            App.checkT260LRDefaultModify(this)
            App.checkRecommendTemplateInfo()
        }
    } catch (e: Exception) {
        // Cancellation is rethrown so the calling coroutine still stops. Every other exception is
        // only printed, and the function then returns normally.
        if (e is CancellationException) throw e
        e.printStackTrace()
    }
}
