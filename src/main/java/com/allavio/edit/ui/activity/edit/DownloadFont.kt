/*
 * Downloads a font record's file while showing progress in the activity's circular dialog. On
 * success it saves the file path to the record, rescans typefaces, applies the requested font name
 * and closes the caller's dialog. With no URL it returns before any dialog is shown. On failure it
 * hides the progress dialog and rethrows to the caller.
 */
package com.allavio.edit.ui.activity.edit

import com.drake.net.Get
import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener
import com.allavio.base.utils.AppUtils
import com.allavio.provider.attribute.TextTypefaceHolder
import com.allavio.provider.data.database.DbFont
import com.allavio.provider.widget.GTipDialog
import hprt.com.evteren.R
import java.io.File
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.downloadFont(
    dbFont: DbFont,
    activity: EditActivity,
    fontName: String?,
    dialog: GTipDialog
) {
    val url = dbFont.fontUrl ?: return
    activity.kCircleProgressDialog.showLoadingText(true)
    activity.kCircleProgressDialog.updateLoading(
        activity.getString(R.string.base_text_downloading)
    )
    activity.kCircleProgressDialog.showLoading()
    try {
        Get<File>(url) {
            // A null fontName makes this `!!` throw, and the catch below then hides the progress
            // dialog before rethrowing.
            setDownloadFileName(dbFont.fontName!!)
            setDownloadDir(AppUtils.getRootFilesDir("font").absolutePath)
            setDownloadMd5Verify()
            addDownloadListener(object : ProgressListener() {
                override fun onProgress(p: Progress) {
                    activity.kCircleProgressDialog.updateLoading(
                        "${dbFont.fontName}: ${p.progress()}%"
                    )
                }
            })
        }.await().let {
            dbFont.fontPath = it.absolutePath
            dbFont.createTime = System.currentTimeMillis()
            // Updates the row whose fontName matches this record, or inserts the record if no row
            // matches.
            dbFont.saveOrUpdate("fontName = ?", dbFont.fontName)
            // Rescans so the newly saved file is known as a typeface before setFontName applies it
            // below.
            TextTypefaceHolder.getSingleHolder().scanTypeface()

            activity.kCircleProgressDialog.updateLoading(
                activity.getString(R.string.base_complete)
            )
            activity.kCircleProgressDialog.showLoadingText(false)
            activity.kCircleProgressDialog.dismiss()
            activity.setFontName(fontName!!)
            dialog.dismiss()
        }
    } catch (e: Exception) {
        activity.kCircleProgressDialog.showLoadingText(false)
        activity.kCircleProgressDialog.dismiss()
        // The exception is rethrown only after the progress dialog is cleared, so the caller
        // handles reporting and the dialog is not left open.
        throw e
    }
}
