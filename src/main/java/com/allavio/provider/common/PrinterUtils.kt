package com.allavio.provider.common

import com.allavio.base.common.DeviceHelper
import com.allavio.base.common.DeviceInfo

/**
 * The status-word faults App.checkStatus tests, one row each: [position code, status number
 * (PrintBottomTipPopup.STATUS_*: 1 no paper, 3 cover open, 4 head hot, 5 not located, 6 battery low)].
 * Codes 1 to 4 stand for bits 6 to 3 of the status word's high byte, 6 to 8 for bits 2 to 0.
 */
val DEVICE_STATUSES = arrayOf(
    intArrayOf(1, 1),
    intArrayOf(2, 3),
    intArrayOf(3, 4),
    intArrayOf(4, 5),
    intArrayOf(6, 6)
)

/** What a connected printer's model answers, read from its server entry (PrinterBean). */
object PrinterUtils {
    fun getDeviceId(): String = DeviceHelper.getDeviceKeep()?.address.orEmpty()

    /** The model speaks the V1 command set, with the full parameter set. */
    fun supportFullVersion(deviceInfo: DeviceInfo): Boolean = deviceInfo.printerBean?.supportV1 == true

    /** The model lists a print speed parameter (command 202). */
    fun supportSpeedByHead(deviceInfo: DeviceInfo): Boolean =
        deviceInfo.printerBean?.params?.any { it.commandValue == "202" } == true

    fun supportSpeedInner(deviceInfo: DeviceInfo): Boolean = supportSpeedByHead(deviceInfo)

    fun needModifySpeedInner(deviceInfo: DeviceInfo): Boolean =
        deviceInfo.printerBean?.needModifyPoliControlSpeed == true

    fun setSpeedOffset(deviceInfo: DeviceInfo): Int = 0

    /** The model answers printer-info queries (resolution and status). */
    fun canGetResolution(deviceInfo: DeviceInfo): Boolean = deviceInfo.printerBean?.isPrinterInfo == 1

    fun canGetState(deviceInfo: DeviceInfo): Boolean = deviceInfo.printerBean?.isPrinterInfo == 1
}
