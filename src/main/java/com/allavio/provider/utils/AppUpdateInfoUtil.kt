/*
 * Reads app update descriptions from Umeng remote config under two keys, parses them with Gson
 * into AppUpdateInfo, and returns one only when its versionCode is greater than the installed
 * version code and App.isCN()'s value is not false. hasUpdate and hasSettingUpdate only test those
 * lookups for null. getUpdateInfoWithIgnore adds a per-version SharedPreferences flag, written by
 * ignoreUpdate, that hides a version unless it is marked force. Exceptions in either lookup are
 * caught and give null.
 */
package com.allavio.provider.utils

import android.util.Log
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.allavio.base.utils.KLogger
import com.allavio.provider.common.App
import evteren.mine.data.bean.AppUpdateInfo
import com.umeng.cconfig.UMRemoteConfig

object AppUpdateInfoUtil {
    private const val APP_UPDATE_INFO = "app_update_info"

    fun hasUpdate(): Boolean {
        return getUpdateInfo() != null
    }

    fun hasSettingUpdate(): Boolean {
        return getUpdateInfoForClick() != null
    }

    fun getUpdateInfo(): AppUpdateInfo? {
        try {
            // Only an explicit false stops the lookup; a null region value still proceeds to read
            // the config.
            if(App.isCN().value == false) return null
            val updateInfo =
                UMRemoteConfig.getInstance().getConfigValue(APP_UPDATE_INFO)
            if (updateInfo != null) {
                Log.e("UMConfigure","友盟获取更新数据")
                KLogger.json(updateInfo)
                val appUpdateInfo = GsonUtils.fromJson(updateInfo, AppUpdateInfo::class.java)
                // Example: remote versionCode 120 against installed 118 returns the info, while
                // 118 or lower yields null.
                if (appUpdateInfo != null && appUpdateInfo.versionCode > AppUtils.getAppVersionCode()) {
                    return appUpdateInfo
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    private const val APP_UPDATE_INFO_FOR_CLICK = "click_setting_to_update_app"

    fun getUpdateInfoForClick(): AppUpdateInfo? {
        try {
            if (App.isCN().value == false) return null
            val updateInfo = UMRemoteConfig.getInstance().getConfigValue(APP_UPDATE_INFO_FOR_CLICK)
            if (updateInfo != null) {
                Log.e("UMConfigure", "设置页获取友盟更新数据")
                KLogger.json(updateInfo)
                val appUpdateInfo = GsonUtils.fromJson(updateInfo, AppUpdateInfo::class.java)
                if (appUpdateInfo != null && appUpdateInfo.versionCode > AppUtils.getAppVersionCode()) {
                    return appUpdateInfo
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        // Reached when the key has no value, parsing gives null, or the version is not newer; an
        // exception returns earlier and skips this log.
        Log.e("UMConfigure", "友盟获取更新数据失败")
        return null
    }

    private const val SP_TAG_IGNORE_APP_UPDATE = "tag_ignore_app_update"
    fun getUpdateInfoWithIgnore(): AppUpdateInfo? {
        val updateInfo = getUpdateInfo()
        if (updateInfo != null) {
            // The key is the prefix plus the versionCode, e.g. tag_ignore_app_update_120, so
            // ignoring one version does not hide a later one.
            if (SPUtils.getInstance().getBoolean(SP_TAG_IGNORE_APP_UPDATE + "_" + updateInfo.versionCode, false)) {
                // An ignored version is still returned when isForce is set, so forced updates
                // cannot be dismissed.
                if (updateInfo.isForce) {
                    return updateInfo
                }
            } else {
                return updateInfo
            }
        }
        return null
    }

    fun ignoreUpdate(appUpdateInfo: AppUpdateInfo) {
        // Writes the flag read by getUpdateInfoWithIgnore for this versionCode only.
        SPUtils.getInstance().put(SP_TAG_IGNORE_APP_UPDATE + "_" + appUpdateInfo.versionCode, true)
    }

}
