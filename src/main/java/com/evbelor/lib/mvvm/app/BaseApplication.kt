/*
 * Base application that sets up MMKV storage in an mmkv folder under the app's files directory at
 * startup, and keeps a process-wide exit flag.
 */
package com.evbelor.lib.mvvm.app

import androidx.multidex.MultiDexApplication

import com.tencent.mmkv.MMKV

open class BaseApplication : MultiDexApplication() {

    override fun onCreate() {
        super.onCreate()
        MMKV.initialize(this, "${this.filesDir.absolutePath}/mmkv")
    }

    companion object {
        @Volatile
        var sPrepareExit = false
    }
}
