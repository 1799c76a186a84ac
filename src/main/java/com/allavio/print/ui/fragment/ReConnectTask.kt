/*
 * Reconnects the printer to a given Bluetooth device from a coroutine while a loading dialog is
 * shown on the main thread. The existing connection is dropped, then up to three attempts run on
 * the IO dispatcher. Success stores the device as kept, saves its label size and posts connection
 * events; failure or any exception disconnects and clears the kept device and App.deviceInfo. The
 * dialog is dismissed on every path.
 */
package com.allavio.print.ui.fragment

import android.content.Intent
import com.blankj.utilcode.util.LogUtils
import com.drake.net.utils.runMain
import com.drake.net.utils.withIO
import com.allavio.base.common.DeviceHelper
import com.allavio.base.common.DeviceInfo
import com.allavio.print.event.ConnectionEvent
import com.allavio.print.utils.printer.PrintManagerFacade
import com.allavio.provider.common.App
import com.allavio.provider.event.ConnectEvent
import hprt.com.evteren.R
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus

internal class ReConnectTask(
    private val deviceInfo: DeviceInfo,
    private val fragment: BluetoothFragment
) {

    suspend fun run() {
        runMain {
            fragment.mLoadingDialog.showLoadingText(true)
            fragment.mLoadingDialog.updateLoading(fragment.getString(R.string.base_reconnect_device))
            fragment.mLoadingDialog.show()
        }
        try {
            if (PrintManagerFacade.getInstance().isConnected) {
                PrintManagerFacade.getInstance().disConnect()
            }
            // Fixed three-second pause between dropping the old link and the first attempt.
            delay(3 * 1000)
            // Up to three connection attempts
            var connectCount = 0
            var isConnect = false
            // Runs at least once; e.g. fail, fail, succeed ends with connectCount 3 and isConnect
            // true, so the success branch still runs.
            do {
                isConnect = withIO { reConnectBluetooth(deviceInfo) }
                connectCount++
                LogUtils.d("connectCount:$connectCount  time:${System.currentTimeMillis()}")
            } while (!isConnect && connectCount != 3)
            if (!isConnect) {
                PrintManagerFacade.getInstance().disConnect()
                DeviceHelper.setDeviceKeep(null)
                App.deviceInfo.value = null
            } else {
                // 存储当前连接设备
                DeviceHelper.setDeviceKeep(deviceInfo)
                EventBus.getDefault()
                    .post(ConnectionEvent(Intent("com.allavio.print.ui.service.CONNECT_DEVICE_SUCCESS")))
                withIO { fragment.saveLabelSize(deviceInfo) }
                val connectEvent = ConnectEvent()
                connectEvent.isConnect = true
                connectEvent.deviceName = deviceInfo.printerName
                connectEvent.connectType = DeviceInfo.CONNECT_TYPE_BLUETOOTH
                EventBus.getDefault().post(connectEvent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            PrintManagerFacade.getInstance().disConnect()
            DeviceHelper.setDeviceKeep(null)
            // The catch path uses postValue, so clearing App.deviceInfo here does not depend on
            // the current thread.
            App.deviceInfo.postValue(null)
        }
        runMain {
            if (fragment.mLoadingDialog.isShow) {
                fragment.mLoadingDialog.dismiss()
            }
        }
    }
}
