package com.allavio.base.utils

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.SPUtils
import com.hjq.toast.ToastUtils
import hprt.com.evteren.R

/**
 * Opens QQ or WeChat so the user can pick a file to share back into the app. Where the import
 * started is kept under "file_import_from" (with its time, "file_import_from_time"), which the home
 * screen reads when the shared file arrives.
 */
object AppIntentUtil {
    private const val QQ_PACKAGE = "com.tencent.mobileqq"
    private const val WECHAT_PACKAGE = "com.tencent.mm"

    @JvmStatic
    fun getQQApi(context: Context, from: String) {
        open(context, QQ_PACKAGE, from)
    }

    @JvmStatic
    fun getWechatApi(context: Context, from: String) {
        open(context, WECHAT_PACKAGE, from)
    }

    private fun open(context: Context, packageName: String, from: String) {
        val intent: Intent? = context.packageManager.getLaunchIntentForPackage(packageName)
        if (intent == null) {
            ToastUtils.show(R.string.base_this_app_is_not_installed)
            return
        }
        SPUtils.getInstance().put("file_import_from", from)
        SPUtils.getInstance().put("file_import_from_time", System.currentTimeMillis())
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
