/*
 * Turns Wi-Fi and connectivity broadcasts into one onDeviceLost callback. onReceive first decides
 * from the intent whether Wi-Fi went away, then calls the listener only when the kept device is a
 * Wi-Fi one; a kept Bluetooth device is never reported.
 */
package com.allavio.print.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import com.allavio.base.common.DeviceHelper
import com.allavio.base.common.DeviceInfo

/**
 * Wi-Fi broadcast receiver of WifiService: when Wi-Fi is switched off or the network drops while a
 * Wi-Fi printer is kept, the printer is reported lost.
 */
class WifiReceiver(private val listener: WifiListener) : BroadcastReceiver() {

    interface WifiListener {
        fun onDeviceLost()
    }

    override fun onReceive(context: Context, intent: Intent) {
        val lost = when (intent.action) {
            // Only WIFI_STATE_DISABLED counts. DISABLING, ENABLED and a missing extra, which
            // defaults to UNKNOWN, all give false.
            WifiManager.WIFI_STATE_CHANGED_ACTION ->
                intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN) == WifiManager.WIFI_STATE_DISABLED
            // The NetworkInfo comes from the Wi-Fi extra, else from the connectivity extra. A
            // missing extra, or a network that is not Wi-Fi, gives false through the == true
            // check.
            WifiManager.NETWORK_STATE_CHANGED_ACTION, ConnectivityManager.CONNECTIVITY_ACTION ->
                @Suppress("DEPRECATION")
                (intent.getParcelableExtra<NetworkInfo>(WifiManager.EXTRA_NETWORK_INFO)
                    ?: intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO))
                    ?.let { it.type == ConnectivityManager.TYPE_WIFI && !it.isConnected } == true
            else -> false
        }
        // The kept device is read on each broadcast, so a printer kept after the receiver was
        // registered is still covered.
        if (lost && DeviceHelper.getDeviceKeep()?.connectType == DeviceInfo.CONNECT_TYPE_WIFI) {
            listener.onDeviceLost()
        }
    }
}
