/*
 * Turns firmware-update callbacks from the print manager into intents that the owning
 * DeviceService passes on through sendConnectionMsg, each with a fixed action string. A finished
 * update also posts a ConnectEvent marked as disconnected on the default EventBus before the
 * success intent goes out.
 */
package com.allavio.print.ui.service

import android.content.Intent

import com.allavio.base.common.DeviceHelper
import com.allavio.base.utils.KLogger
import com.allavio.print.utils.printer.IPrintManager
import com.allavio.provider.event.ConnectEvent

import org.greenrobot.eventbus.EventBus

class FirmwareProgressListenerImpl(private val service: DeviceService) : IPrintManager.FirmwareProgressListener {
    override fun onProgress(progress: Int) {
        KLogger.i("UpdateFirmware progress -> $progress")
        val intent = Intent("com.allavio.print.ui.service.UPDATE_FIRMWARE_PROGRESS").apply {
            // Progress arrives as a whole number and is sent as a Float fraction, for example 50 *
            // 1f / 100 = 0.5f.
            putExtra("com.allavio.print.ui.service.UPDATE_FIRMWARE_PROGRESS", (progress * 1f / 100))
        }
        service.sendConnectionMsg(intent)
    }

    override fun onFinish() {
        KLogger.i("UpdateFirmware onFinish ")
        val event = ConnectEvent()
        event.connect = false
        // If no device is kept, the event carries -1 as its connect type.
        event.connectType =
            DeviceHelper.getDeviceKeep()?.connectType ?: -1
        EventBus.getDefault().post(event)
        service.sendConnectionMsg(Intent("com.allavio.print.ui.service.UPDATE_FIRMWARE_SUCCESS"))
    }

    override fun onFailure() {
        KLogger.e("UpdateFirmware onFailure ")
        service.sendConnectionMsg(Intent("com.allavio.print.ui.service.UPDATE_FIRMWARE_FAIL"))
    }

}
