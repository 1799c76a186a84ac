/*
 * Runs a bound Android service whose binder starts a coroutine loop on the IO dispatcher that
 * tries every five seconds to reconnect the last used printer from App.lastConnectDeviceInfo. Each
 * pass skips the attempt when DeviceHelper already keeps a device, when the manual-disconnect
 * preference is set, or when the connect-activity preference is set. Otherwise it connects by
 * Bluetooth, Wi-Fi or a cloud online-status request. On success it stores the device, posts it to
 * App.deviceInfo and sends two EventBus events. The loop keeps running until onDestroy clears
 * isAutoConnect.
 */
package com.allavio.print.ui.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.drake.net.Post
import com.drake.net.utils.scope
import com.allavio.base.common.DeviceHelper
import com.allavio.base.common.DeviceInfo
import com.allavio.base.convert.GsonConverter
import com.allavio.print.data.bean.PrinterBean
import com.allavio.print.data.protocol.response.data.CloudDeviceStatus
import com.allavio.print.event.ConnectionEvent
import com.allavio.print.utils.printer.PrintManagerFacade
import com.allavio.provider.common.App
import com.allavio.provider.data.database.CloudDeviceInfo
import com.allavio.provider.event.ConnectEvent
import com.allavio.provider.model.remote.AtlasRequestMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus
import org.litepal.LitePal

class AutoConnectService : Service() {

    /**
     * Created in onCreate and handed out by onBind, so it is null only before onCreate runs.
     */
    private var autoBinder: AutoConnectBinder? = null

    /**
     * Keeps startConnect from launching a second loop while one runs; it is set inside the
     * coroutine and rechecked after every delay.
     */
    private var isAutoConnect = false
    /**
     * Reloaded from the SP_KEY preference at the start of every attempt, so it only reflects the
     * current pass.
     */
    private var disConnect = false

    companion object {
        /**
         * Preference flag that, while true, stops the loop from reconnecting.
         */
        const val SP_KEY = "disConnectSelf"
        /**
         * Preference flag that, while true, also stops reconnecting, so a running loop does not
         * connect on its own during that state.
         */
        const val SP_KEY_ACTIVITY_IS_CONNECT_ACTIVITY = "is_connect_activity"
    }

    override fun onBind(intent: Intent): IBinder? {
        return autoBinder
    }

    override fun onCreate() {
        super.onCreate()
        autoBinder = AutoConnectBinder()
        App.getLastConnectDevice()
    }


    override fun onDestroy() {
        // The loop only sees this after its current five-second delay, so it ends at the next
        // while check.
        isAutoConnect = false
        super.onDestroy()
    }

    inner class AutoConnectBinder : Binder() {
        fun startConnect() {
            if (isAutoConnect) return
            scope(Dispatchers.IO) {
                isAutoConnect = true
                while (isAutoConnect) {

                    // With no last device the pass does nothing but still waits the full delay.
                    App.lastConnectDeviceInfo.value?.let { value ->
                        val deviceInfo = DeviceInfo(value.connectType).apply {
                            this.name = value.name
                            this.address = value.address
                        }

                        var result = false

                        val isConnectGActivity = SPUtils.getInstance().getBoolean(SP_KEY_ACTIVITY_IS_CONNECT_ACTIVITY, false)

                        val deviceKeep = DeviceHelper.getDeviceKeep()

                        // 如果手动断开了连接
                        disConnect = SPUtils.getInstance().getBoolean(SP_KEY, false)

                        logD("AutoConnectService topActivity is GConnectActivity -> $isConnectGActivity")

                        // An existing kept device wins over both flags, so a connected printer is
                        // never reconnected.
                        if (deviceKeep != null) {
                            logD("AutoConnectService 已连接 -> ${deviceKeep.name}")
                        } else if (disConnect || isConnectGActivity) {
                            // 手动断开或处于连接页面时不自动连接
                        } else {

                            logD("AutoConnectService 开始连接 -> ${value.name}")

                            // Connect types other than these three leave result false and log a
                            // failure.
                            when (value.connectType) {
                                DeviceInfo.CONNECT_TYPE_BLUETOOTH -> result =
                                    PrintManagerFacade.getInstance().connectBluetoothNoFailEvent(
                                        deviceInfo,
                                        true
                                    )

                                DeviceInfo.CONNECT_TYPE_WIFI -> result =
                                    PrintManagerFacade.getInstance().connectWifi(deviceInfo)
                                // For cloud devices the stored address is used as the serial
                                // number.
                                DeviceInfo.CONNECT_TYPE_CLOUD -> {
                                    deviceInfo.sn = value.address
                                    deviceInfo.printerName = value.name
                                    // Looks up cached cloud devices whose modelName equals the
                                    // saved name; only the first match's JSON is parsed into a
                                    // PrinterBean.
                                    val connects =
                                        LitePal.where("modelName = ?", value.name).find(
                                            CloudDeviceInfo::class.java
                                        )
                                    connects.firstOrNull()?.let { device ->
                                        device.json?.let { json ->
                                            deviceInfo.printerBean = GsonUtils.fromJson(json, PrinterBean::class.java)
                                            deviceInfo.updatePrintParams()
                                        }
                                    }
                                    // The status request needs a logged-in user; without one the
                                    // attempt counts as failed.
                                    if (App.userId.isNotEmpty()) {
                                        // 检查设备的在线状态
                                        val map = AtlasRequestMap.create("File", "getHmSingleEquipmentStatus",
                                            "userId" to App.userEntity.value?.userId,
                                            "sn" to value.address)
                                        // Any exception from the request or its conversion is
                                        // treated as offline. On a response, statusValue is stored
                                        // even when isOnline is false.
                                        try {
                                            val response = Post<CloudDeviceStatus>("/api/tem.distInterface/distData") {
                                                json(map)
                                                converter = GsonConverter()
                                            }.await()
                                            deviceInfo.statusValue = response.status
                                            result = response.isOnline
                                        } catch (e: Exception) {
                                            result = false
                                        }
                                    } else {
                                        result = false
                                    }
                                }
                            }

                            // Setting the kept device here makes later passes take the
                            // already-connected branch, which stops further attempts.
                            if (result) {
                                logD("AutoConnectService connect success -> ${deviceInfo.name}")
                                deviceInfo.updatePrintParams()
                                DeviceHelper.setDeviceKeep(deviceInfo)
                                App.deviceInfo.postValue(deviceInfo)
                                val connectEvent = ConnectEvent()
                                connectEvent.connect = true
                                connectEvent.deviceName = deviceInfo.name
                                connectEvent.connectType = deviceInfo.connectType
                                EventBus.getDefault().post(connectEvent)
                                // A second event wraps an Intent carrying the success action
                                // string, for listeners of ConnectionEvent.
                                EventBus.getDefault().post(ConnectionEvent(Intent("com.allavio.print.ui.service.CONNECT_DEVICE_SUCCESS")))
                            } else {
                                logD("AutoConnectService connect fail")
                            }
                        }
                    }

                    // 5 × 1000 = 5000 ms between passes, whether or not a connection was tried.
                    delay(5 * 1000)
                }
            }
        }

        private fun logD(msg: String) {
        }
    }

}
