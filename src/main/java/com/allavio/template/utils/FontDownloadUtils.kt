/*
 * Finds the fonts that a template's draw objects need but cannot find locally, optionally asks the
 * user to confirm, and downloads the missing fonts. checkFontDownloadDialog passes the list of
 * lost DbFont records to FontDialogCallback.sure, which a caller can hand to download. download
 * fetches each font in turn on an IO coroutine, records its file path in the database and rescans
 * typefaces. It reports start, progress and completion through FontDownloadCallback on the main
 * thread.
 */
package com.allavio.template.utils

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.drake.net.Get
import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener
import com.drake.net.utils.runMain
import com.drake.net.utils.scope
import com.hjq.toast.ToastUtils
import com.allavio.base.utils.AppUtils
import com.allavio.base.utils.TemplateConvert
import com.allavio.event.BuriedPointUtils
import com.allavio.provider.attribute.TextTypefaceHolder
import com.allavio.provider.data.database.DbFont
import com.allavio.provider.data.template.DrawObject
import com.allavio.provider.utils.ActivityUtils
import hprt.com.evteren.R
import java.io.File
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

class FontDownloadUtils {
    companion object {
        /**
         * 校验模板字体
         */
        fun checkFontDownloadDialog(
            context: Context,
            drawObjects: List<DrawObject>?,
            callback: FontDialogCallback,
            showDialog: Boolean = true
        ) {
            // A null or empty list skips the check and reaches cancel below, so "nothing to check"
            // and "nothing missing" look the same to the caller.
            drawObjects?.let {
                if (it.isNotEmpty()) {
                    TemplateConvert.instance.checkFontLost(drawObjects).let { fontList ->
                        if (fontList.isNotEmpty()) {
                            if (showDialog) {
                                // The confirm dialog needs an Activity. With showDialog true and
                                // any other context, no callback is invoked.
                                if (context is Activity) {
                                    ActivityUtils.showConfirm(
                                        context,
                                        context.getString(R.string.base_tip),
                                        context.getString(
                                            R.string.base_text_font_lost_tip,
                                            fontList.size.toString()
                                        ),
                                        { callback.sure(fontList) },
                                        { callback.cancel() },
                                        false)
                                }
                            } else {
                                callback.sure(fontList)
                            }
                            // The return keeps cancel from also firing after sure or the dialog
                            // has handled a missing-font list.
                            return
                        }
                    }
                }
            }
            callback.cancel()
        }

        /**
         * 下载字体
         */
        fun download(fontList: List<DbFont>, callback: FontDownloadCallback?) {
            // Fonts are downloaded one after another because await suspends the loop until each
            // file is done. A failure throws into the catch below, which skips the remaining
            // fonts. Fonts saved before the failure keep their records.
            scope(Dispatchers.IO) {
                try {
                    fontList.forEach {
                        runMain {
                            callback?.onDownLoadStart(it.fontName)
                        }
                        val file = Get<File>(it.fontUrl) {
                            setDownloadFileName(it.fontName)
                            setDownloadDir(AppUtils.getRootFilesDir("font").absolutePath)
                            // The downloaded file is checked against an MD5 value, and a mismatch
                            // fails the request.
                            setDownloadMd5Verify()
                            addDownloadListener(object : ProgressListener(50) {
                                override fun onProgress(progress: Progress) {
                                    try {
                                        LogUtils.d("download->" + progress.progress())
                                        runMain {
                                            callback?.onDownloadProgress(
                                                it.fontName,
                                                progress.progress() * 100 / 100 / 100f
                                            )
                                        }
                                    } catch (e: java.lang.Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            })
                        }.await()
                        BuriedPointUtils.mineFont(it.fontName, 0)
                        // 记录字体路径
                        it.fontPath = file.absolutePath
                        it.createTime = System.currentTimeMillis()
                        // The where clause matches on fontName, so a record for the same font is
                        // updated rather than duplicated.
                        it.saveOrUpdate("fontName = ?", it.fontName)
                    }
                    TextTypefaceHolder.getSingleHolder().scanTypeface()
                    // 等待扫描完成
                    while (TextTypefaceHolder.getSingleHolder().isScanning) {
                        delay(100)
                    }
                    runMain {
                        callback?.onDownloadCompleted()
                    }
                } catch (e: Exception) {
                    runMain {
                        ToastUtils.showShort(e.message)
                        // onDownloadCompleted fires on failure too, so callers cannot tell a
                        // failed download from a finished one through this callback.
                        callback?.onDownloadCompleted()
                    }
                }
            }
        }

        fun Float.format(): String {
            // The "#.000" pattern always gives three decimals and no leading zero. For example,
            // 0.5f becomes ".500".
            val decimalFormat = DecimalFormat("#.000")
            val symbols = DecimalFormatSymbols()
            // The separator is forced to '.' so the result does not depend on the device locale.
            symbols.decimalSeparator = '.'
            decimalFormat.decimalFormatSymbols = symbols
            return decimalFormat.format(this)
        }
    }

    /**
     * sure receives the missing fonts. cancel means no fonts are missing, there was nothing to
     * check, or the user declined.
     */
    interface FontDialogCallback {
        fun cancel()
        fun sure(fontLostList: List<DbFont>)
    }

    /**
     * All three methods are called on the main thread. progress is a fraction from 0 to 1, not a
     * percent.
     */
    interface FontDownloadCallback {
        fun onDownLoadStart(fontFamily:String)
        fun onDownloadCompleted()
        fun onDownloadProgress(fontFamily:String,progress: Float)
    }
}
