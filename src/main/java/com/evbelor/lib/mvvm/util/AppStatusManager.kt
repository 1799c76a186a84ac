/*
 * A process-wide flag that starts as killed. appStatusIsKilled returns true until
 * setAppStatusNormal runs. The flag is volatile, so other threads see the write.
 */
package com.evbelor.lib.mvvm.util

/**
 * App的展示状态
 *
 */
object AppStatusManager {



    private const val APP_STATUS_KILLED = 0
    private const val APP_STATUS_NORMAL = 1
    /**
     * 闪屏页路由
     */
    var splashPath: String = "/EvteRen/splash"


    @Volatile
    private var appStatus: Int = APP_STATUS_KILLED


    fun setAppStatusNormal() {
        appStatus = APP_STATUS_NORMAL
    }


    /**
     * 是否为被杀死重启状态
     *
     * @return {@code true}: 是<br>{@code false}: 否
     */
    fun appStatusIsKilled(): Boolean {
        return appStatus == APP_STATUS_KILLED
    }


}
