/*
 * Stores the user's night-mode choice in its own preferences file and maps between the stored
 * codes and AppCompatDelegate modes. setNightMode saves the code, applies the mode and recreates
 * every listed activity. getNightMode reads the code back.
 */
package com.evbelor.lib.mvvm.util

import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils

class NightModeConfig private constructor() {

    companion object {

        private const val NIGHT_MODE_SP = "NIGHT_MODE_SP"
        private const val NIGHT_MODE_CONFIG = "NIGHT_MODE_CONFIG"

        private const val NIGHT_NO = 1
        private const val NIGHT_YES = 2
        private const val FOLLOW_SYSTEM = -1


        val INSTANCE: NightModeConfig = SingleHolder.INSTANCE
    }

    private object SingleHolder {
        val INSTANCE = NightModeConfig()
    }

    fun getNightMode(): Int {
        val mode = SPUtils.getInstance(NIGHT_MODE_SP).getInt(NIGHT_MODE_CONFIG)
        // Any stored value other than NIGHT_NO or NIGHT_YES takes the else branch, including
        // FOLLOW_SYSTEM.
        return when (mode) {
            NIGHT_NO -> {
                AppCompatDelegate.MODE_NIGHT_NO
            }
            NIGHT_YES -> {
                AppCompatDelegate.MODE_NIGHT_YES
            }
            else -> {
                // The fallback depends on the SDK level. For example, Q (29) or higher gives
                // MODE_NIGHT_FOLLOW_SYSTEM, while 28 gives MODE_NIGHT_AUTO_BATTERY.
                when (Build.VERSION.SDK_INT) {
                    in Build.VERSION_CODES.Q .. Int.MAX_VALUE -> {
                        AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                    }
                    else -> {
                        AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY
                    }
                }

            }
        }
    }


    fun setNightMode(mode: Int) {
        when (mode) {
            AppCompatDelegate.MODE_NIGHT_NO -> {
                SPUtils.getInstance(NIGHT_MODE_SP).put(NIGHT_MODE_CONFIG, NIGHT_NO)
            }
            AppCompatDelegate.MODE_NIGHT_YES -> {
                SPUtils.getInstance(NIGHT_MODE_SP).put(NIGHT_MODE_CONFIG, NIGHT_YES)
            }

            else -> {
                // Every mode except NO or YES is saved as FOLLOW_SYSTEM. For example, passing
                // AUTO_BATTERY is later read back as the SDK-based fallback.
                SPUtils.getInstance(NIGHT_MODE_SP).put(NIGHT_MODE_CONFIG, FOLLOW_SYSTEM)
            }
        }
        // The raw argument is applied here, not the stored code.
        AppCompatDelegate.setDefaultNightMode(mode)
        // Activities that already exist must be recreated to pick up the new mode.
        ActivityUtils.getActivityList().forEach {
            it.recreate()
        }

    }


}
