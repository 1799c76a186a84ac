/*
 * Reconnects the printer over Wi-Fi while a loading dialog is shown. It drops any live connection,
 * waits, then tries up to three times on the IO dispatcher. On success it keeps the device, posts
 * a connect-success intent event, runs reConnectDatabaseCoroutine on IO and posts a Wi-Fi
 * ConnectEvent. If all attempts fail, or any exception is thrown, it disconnects, clears the kept
 * device and sets App.deviceInfo to null. In every outcome the dialog is dismissed on the main
 * thread.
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
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus

internal class WifiFragmentReConnect(private val deviceInfo: DeviceInfo, private val fragment: WifiFragment) {

    suspend fun run() {
        runMain {
            fragment.mLoadingDialog.showLoadingText(true)
            fragment.mLoadingDialog.updateLoading(fragment.getString(hprt.com.evteren.R.string.base_reconnect_device))
            fragment.mLoadingDialog.show()
        }
        try {
            if (PrintManagerFacade.getInstance().isConnected()) {
                PrintManagerFacade.getInstance().disConnect()
            }
            // Waits three seconds after the disconnect, before the first attempt.
            delay(3000)
            var connectCount = 0
            var isOk: Boolean
            do {
                isOk = withIO {
                    return@withIO reConnectWifiCoroutine(deviceInfo)
                }
                connectCount += 1
                LogUtils.d("connectCount:$connectCount" + "  time:" + System.currentTimeMillis())
            } while (!isOk && connectCount != 3)

            if (!isOk) {
                PrintManagerFacade.getInstance().disConnect()
                DeviceHelper.setDeviceKeep(null)
                App.deviceInfo.value= null
            } else {
                // The device is kept before the success event is posted.
                DeviceHelper.setDeviceKeep(deviceInfo)
                EventBus.getDefault()
                    .post(ConnectionEvent(Intent("com.allavio.print.ui.service.CONNECT_DEVICE_SUCCESS")))
                withIO {
                    reConnectDatabaseCoroutine(fragment, deviceInfo)
                }
                // The ConnectEvent carries the printer name and the Wi-Fi connection type.
                val connectEvent = ConnectEvent()
                connectEvent.isConnect = true
                connectEvent.deviceName = deviceInfo.printerName
                connectEvent.connectType = DeviceInfo.CONNECT_TYPE_WIFI
                EventBus.getDefault().post(connectEvent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            PrintManagerFacade.getInstance().disConnect()
            DeviceHelper.setDeviceKeep(null)
            App.deviceInfo.postValue(null)
        }
        // This is reached after success, failure or a caught exception, so the dialog does not
        // stay open.
        runMain {
            if (fragment.mLoadingDialog.isShow) {
                fragment.mLoadingDialog.dismiss()
            }
        }
    }
}
