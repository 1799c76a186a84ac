/*
 * Uploads a saved print image and its template file to Qiniu storage, then records the print as a
 * history entry on the server. It first fetches an upload token and URL prefix. It then finds the
 * image and template files and starts two uploads. The upload callbacks write their outcome into
 * atomic holders, which a polling loop reads until both report or 60 seconds pass. Only when both
 * uploads succeed is the history request posted; its response code may then show a reminder dialog
 * or a toast on the main thread.
 */
package com.allavio.provider.utils

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.drake.net.Post
import com.drake.net.utils.runMain
import com.hjq.toast.ToastUtils
import com.allavio.base.utils.AppUtils
import com.allavio.base.utils.CheckSevenDayUtils
import com.allavio.base.utils.StringUtils
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.GetTokenResponse
import com.allavio.provider.model.remote.BusinessRequestMap
import com.allavio.provider.widget.GTipDialog
import com.qiniu.android.storage.UploadManager
import hprt.com.evteren.R
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

suspend fun CoroutineScope.uploadHistoryTemplate(
    templateName: String, width: String, height: String, printNum: String,
    isCopy: Int, shopUrl: String, dataType: Int
) {
    try {
        // With no user id, nothing is uploaded and no request is sent.
        if (App.userId.isEmpty()) return
        var map = BusinessRequestMap.create("bucket" to "hm-hprt")
        // The response is parsed as GetTokenResponse: data.data is the upload token for both puts,
        // and data.url is the prefix later joined to each returned key.
        val data = Post<String>("/api/tem.app_shared/getToken") {
            json(map)
        }.await()
        val getTokenResponse = GsonUtils.fromJson(data, GetTokenResponse::class.java)
        val token = getTokenResponse.data.data
        val preUrl = getTokenResponse.data.url
        val filePath = AppUtils.getRootFilesDir("template/history/image")
        val printFile = File(filePath, templateName)
        val printKey = StringUtils.changeUploadFilePath(App.userId, "print",".png")
        // The image must exist; the template check follows, so a missing image ends the call
        // before any upload starts.
        if (!printFile.exists()) return
        // A .tprts template is preferred; if it is absent the same name with .tprt is tried, and
        // the chosen suffix also feeds tprtKey so the key's extension matches the file sent.
        var suffix = ".tprts"
        var tplFile = File(StringUtils.builder(AppUtils.getRootFilesDir("template/history/file"), "/", templateName, suffix))
        if (!tplFile.exists()) {
            suffix = ".tprt"
            tplFile = File(StringUtils.builder(AppUtils.getRootFilesDir("template/history/file"), "/", templateName, suffix))
        }
        val tprtKey = StringUtils.changeUploadFilePath(App.userId, "print",suffix)
        if(!tplFile.exists()) {
            LogUtils.d("文件不存在")
            return
        }
        // State is -1 while pending, 0 on success and 1 on failure; the callback writes it and the
        // polling loop below reads it, hence the atomic holders.
        val printUploadState = AtomicInteger(-1)
        val printUrlStr = AtomicReference<String?>(null)
        UploadManager().put(printFile, printKey, token, { key, info, response ->
            if (info.isOK) {
                LogUtils.d("上传图片成功")
                // The URL is preUrl followed directly by the key the server echoes back, with no
                // separator added.
                printUrlStr.set(preUrl + response.getString("key"))
                printUploadState.set(0)
            } else {
                LogUtils.d("上传图片失败")
                printUploadState.set(1)
            }
        }, null)
        val tplUploadState = AtomicInteger(-1)
        val tplUrlStr = AtomicReference<String?>(null)
        UploadManager().put(tplFile, tprtKey, token, { key, info, response ->
            if (info.isOK) {
                LogUtils.d("上传文件成功")
                tplUrlStr.set(preUrl + response.getString("key"))
                tplUploadState.set(0)
            } else {
                LogUtils.d("上传文件失败")
                tplUploadState.set(1)
            }
        }, null)
        // Wait up to 60 seconds for both uploads to report a result
        val startTime = System.currentTimeMillis()
        // Polls every 500 ms until neither state is -1 or 60,000 ms have passed; Thread.sleep
        // blocks the calling thread rather than suspending. After a timeout a pending state stays
        // -1, so the success check below fails and no history is posted.
        while ((printUploadState.get() == -1 || tplUploadState.get() == -1)
            && System.currentTimeMillis() - startTime <= 60 * 1000
        ) {
            Thread.sleep(500)
        }
        if (printUploadState.get() == 0 && tplUploadState.get() == 0) {
            // Returns only when both URLs are empty; a single missing URL is still sent.
            if (printUrlStr.get().isNullOrEmpty() && tplUrlStr.get().isNullOrEmpty()) return
            map = BusinessRequestMap.create(
                "user_id" to App.userId,
                "image_address" to printUrlStr.get(),
                "file_web" to tplUrlStr.get(),
                "name" to templateName,
                "width" to width,
                "height" to height,
                "print_num" to printNum,
                "is_copy" to isCopy,
                "shop_url" to shopUrl,
                "data_type" to dataType
            )
            val data = Post<String>("/api/tem.app_public/printHistoryAdd") {
                json(map)
            }.await()
            // Only a body that looks like a JSON object is parsed; anything else is ignored
            // without feedback.
            if (data.startsWith("{") && data.endsWith("}")) {
                val jsonObject = JSONObject(data)
                if (jsonObject.has("code") && jsonObject.getInt("code") == 200) {
                    LogUtils.d("打印历史上传成功")
                    if (!App.isVip() && App.isCn) {
                        val count = jsonObject.optInt("count")
                        // This persisted flag limits the reminder to at most one showing; once it
                        // is true, later calls return here.
                        val isShow = SPUtils.getInstance().getBoolean("showSaveTemplateTenCount", false)
                        if (isShow) return
                        // For example, a count of 10 shows the reminder and 9 does not; the flag
                        // is then saved even if no top activity was available to host the dialog.
                        if (count >= 10) {
                            runMain {
                                val topActivity = ActivityUtils.getTopActivity()
                                if (topActivity != null) {
                                    GTipDialog(topActivity)
                                        .hideCancel()
                                        .tipTitle(R.string.base_kind_reminder)
                                        .tipMsg(R.string.base_vip_increase_the_number_of_printed_records_tip)
                                        .confirmClick { dialog ->
                                            dialog.dismiss()
                                        }
                                        .show()
                                }
                            }
                            SPUtils.getInstance().put("showSaveTemplateTenCount", true)
                        }
                    }
                } else if (jsonObject.getInt("code") == 402) {
                    // The server's message becomes the dialog text in China, or a short toast
                    // elsewhere.
                    val message = jsonObject.optString("message")
                    runMain {
                        if (App.isCn) {
                            val showCount = CheckSevenDayUtils.checkSevenDay("sp_seven_day_increase_tip")
                            // The upgrade dialog appears only while checkSevenDay for this key
                            // returns a value below 1.
                            if (showCount < 1) {
                                val topActivity = ActivityUtils.getTopActivity()
                                if (topActivity != null) {
                                    GTipDialog(topActivity)
                                        .tipTitle(R.string.base_kind_reminder)
                                        .tipMsg(message)
                                        .confirmText(R.string.base_go_to_upgrade)
                                        .setSevenDayKey("sp_seven_day_cloud_space")
                                        .setShowSevenDayTip(true)
                                        .confirmClick { dialog ->
                                            dialog.dismiss()
                                            // Confirming closes the dialog and then opens the
                                            // cloud expansion screen through the ARouter route.
                                            ARouter.getInstance().build("/UserModule/CloudExpansionActivity").navigation()
                                        }
                                        .cancelText(R.string.base_cancel)
                                        .cancelClick {
                                            true
                                        }
                                        .show()
                                }
                            }
                        } else ToastUtils.showShort(message)
                    }
                }
            }
        }
    } catch (e: Exception) {
        // Network failures from await, JSON parse errors and other exceptions are printed and
        // swallowed, so the caller gets no signal of failure.
        e.printStackTrace()
    }
}
