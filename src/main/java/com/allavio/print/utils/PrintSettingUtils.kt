/*
 * Sends paper-type commands in the dialect the device info names and loads stored print settings.
 * changePaperType pauses DeviceService status checks around the send, and isA200U, read from the
 * App's device info, chooses the paper-type path and forces the paper position in
 * getPrintSettingData.
 */
package com.allavio.print.utils

import HPRTAndroidSDK.HPRTPrinterHelper
import com.allavio.base.common.DeviceHelper
import com.allavio.base.common.DeviceInfo
import com.allavio.print.ui.service.DeviceService
import com.allavio.provider.common.App
import com.allavio.provider.data.database.PrinterSettingData
import org.litepal.LitePal

object PrintSettingUtils {
    /**
     * The A200U check comes before the instruct string; CPCL, any other instruct or a null one
     * sends nothing but still pauses and resumes status checks.
     */
    fun changePaperType(
        deviceInfo: DeviceInfo?,
        paperType: Int
    ) {
        DeviceService.stopCheckStatus()
        if (isA200U()) {
            // Inverts the value: paperType 0 sends 1, and paperType 1 sends 0.
            HPRTPrinterHelper.setA200UPaperType(1 - paperType)
        } else if (deviceInfo?.instruct == "TSPL") {
            // paperType 1 gives GAP 0,0, 2 gives BLINE 2,0, and any other value gives GAP 1,0.
            val p = when (paperType) {
                1 -> "GAP 0,0\r\n"
                2 -> "BLINE 2,0\r\n"
                else -> "GAP 1,0\r\n"
            }
            HPRTPrinterHelper.PrintData(p.toByteArray())
        } else if (deviceInfo?.instruct == "CPCL") {
            // CPCL: no paper type command is sent
        } else if (deviceInfo?.instruct == "ZPL") {
            val p = when (paperType) {
                1 -> "^XA\r\n^LL%lu\r\n^MNN\r\n^XZ\r\n"
                2 ->
                    "^XA\n" +
                        "^MNM%lu\n" +
                        "^XZ\n"
                else ->
                    "^XA\n" +
                        "^MNW%lu\n" +
                        "^XZ\n"
            }
            HPRTPrinterHelper.PrintData(p.toByteArray())
        }
        DeviceService.startCheckStatus()
    }

    fun isA200U() = (App.deviceInfo.value as DeviceInfo?)?.printerBean?.needShowRightSpace ?: false

    fun isTL31W() = DeviceHelper.getDeviceKeep()?.isTL31W ?: false

    fun isD25RBT() = DeviceHelper.getDeviceKeep()?.isD25RBT ?: false

    /** The density button that reads "not set" (PrintSettingActivity.resetDensity's list); -1 when the printer's list has none. */
    fun densityNotSetPosition(): Int = if (isTL31W() || isD25RBT()) 4
        else (App.deviceInfo.value as DeviceInfo?)?.printerBean?.getDensitys()?.takeIf { it.isNotEmpty() }?.indexOf("0") ?: 4

    fun getPrintSettingData(): List<PrinterSettingData> {
        var printList = LitePal.findAll(PrinterSettingData::class.java)
        // An empty table gets one default row saved, so the result always holds at least one
        // entry.
        if (printList.isEmpty()) {
            val setting = PrinterSettingData()
            setting.save()
            printList = mutableListOf(setting)
        }
        // The override is made on the returned objects only; nothing is saved here.
        if (isA200U()) {
            printList.forEach {
                it.printPaperPosition = 2
            }
        }
        return printList
    }

}
