/*
 * Singleton lifecycle observer for network state; the private constructor leaves the companion's
 * instance as the only object, and it holds one NetworkStateReceive. onResume builds a
 * CONNECTIVITY_ACTION filter and checks the device ROM through RomUtils, and onPause repeats the
 * ROM check.
 */
package com.evbelor.lib.mvvm.data.response.manager

import android.content.IntentFilter

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.RomUtils

/**
 * 网络状态管理
 */
class NetworkStateManager private constructor(): DefaultLifecycleObserver {
    private val mNetworkStateReceive = NetworkStateReceive();

    companion object {
        val instance = NetworkStateManager();
    }

    override fun onResume(owner: LifecycleOwner) {
        IntentFilter(android.net.ConnectivityManager.CONNECTIVITY_ACTION).apply {
            if(RomUtils.isVivo() || RomUtils.isOppo()){
            }
        }
    }
    override fun onPause(owner: LifecycleOwner) {
        if (RomUtils.isVivo()
            || RomUtils.isOppo()
        ) {
        }
    }
}
