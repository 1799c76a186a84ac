package com.evbelor.lib.mvvm.data.response.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.NetworkUtils
import com.allavio.base.utils.KLogger

/**
 * Hears the system's connectivity broadcasts and logs whether the device is online.
 */
class NetworkStateReceive : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (android.net.ConnectivityManager.CONNECTIVITY_ACTION == intent.action) {
            KLogger.d("network connected: ${NetworkUtils.isConnected()}")
        }
    }
}
