/*
 * Keeps the business API base URL in a shared UnPeekLiveData, which is set once when the object is
 * first used.
 */
package com.evbelor.lib.mvvm.data.network

import android.util.Log

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.kunminx.architecture.ui.callback.UnPeekLiveData

object Url {
    var businessUrl: UnPeekLiveData<String> =
        UnPeekLiveData();

    init {
        resetUrl()
    }

    fun resetUrl() {
        // If the version name contains debug or beta, the URL is read from the net_url preference,
        // with the built-in default as fallback; any other build always gets the default.
        if (AppUtils.getAppVersionName().contains("debug") || AppUtils.getAppVersionName().contains("beta")) {
            businessUrl.value = SPUtils.getInstance()
                .getString("net_url", "https://api.vendor.example")
            Log.e("Url", "businessUrl = ${businessUrl.value}")
        } else {
            businessUrl.value = "https://api.vendor.example"
        }
    }
}
