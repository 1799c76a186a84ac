/*
 * Handles the outcome of a wgt package download for one mini program identified by wgtKey. On
 * success it asks the DCUniMP SDK to release the file into the run path. When release reports code
 * 1, it can open the mini program, put it and its UpdateInfo into App's shared maps, and send it
 * login and locale data. It then replaces the stored UpdateInfo row. Progress, failures, release
 * results and thrown errors all go to the optional listener.
 */
package com.allavio.provider.common

import android.content.Context
import android.util.Log
import com.blankj.utilcode.util.LogUtils
import com.drake.net.utils.scope
import com.allavio.base.utils.UniAppManager
import com.allavio.provider.data.database.UpdateInfo
import com.allavio.provider.utils.DownloadUtil
import io.dcloud.feature.sdk.DCUniMPSDK
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration
import io.dcloud.feature.unimp.config.UniMPReleaseConfiguration
import org.litepal.LitePal
import java.io.File

class WgtDownloadListener(private val listener: App.OnUniAppDownloadListener?, private val wgtKey: String, private val open: Boolean, private val updateInfo: UpdateInfo, private val context: Context, private val config: UniMPOpenConfiguration?) : DownloadUtil.OnDownloadListener {
    override fun onDownloadSuccess(file: File) {
        val wgtPath = file.path
        val releaseConfig = UniMPReleaseConfiguration()
        releaseConfig.wgtPath = wgtPath
        // The listener hears of download success before release starts, so it is told even if the
        // release later fails.
        listener?.onDownloadSuccess()
        scope {
            try {
                DCUniMPSDK.getInstance().releaseWgtToRunPath(wgtKey,
                    releaseConfig
                ) { code: Int, pArgs: Any? ->
                    if (code == 1) {
                        listener?.onReleaseWgtToRunPath(code, "释放wgt成功")
                        // Opening is optional, but the database update below runs after every
                        // successful release, whether or not the program is opened.
                        if (open) {
                            scope {
                                val mp = DCUniMPSDK.getInstance().openUniMP(context, wgtKey, config)
                                App.uniApps.value?.put(wgtKey, mp!!)
                                App.infos.value?.put(wgtKey, updateInfo)
                                mp?.sendUniMPEvent("initLogin", UniAppManager.getLoginConfig())
                                App.sendLocaleAndDevice(mp!!)
                            }
                        }
                        // Removes earlier rows whose appName matches the item's downloadUrlKey
                        // before this record is saved.
                        LitePal.deleteAll(UpdateInfo::class.java, "appName = ?", updateInfo.appItem?.downloadUrlKey)
                        updateInfo.save()
                    } else {
                        listener?.onReleaseWgtToRunPath(code, "释放wgt失败")
                    }
                }
            } catch (e: Throwable) {
                listener?.onReleaseWgtError(e.message ?: "释放wgt失败")
                LogUtils.e("解析数据失败")
            }
        }
    }

    override fun onDownloading(progress: Int) {
        listener?.onDownloading(progress)
    }

    override fun onDownloadFailed() {
        listener?.onDownloadFailed()
        Log.e("uniapp", "downFilePath  ===  onDownloadFailed")
    }
}
