/*
 * Font download callback that shows the activity's loading indicator when a font download starts
 * and hides it on completion. It then opens the editor with the stored label only when toEdit is
 * true. Progress updates are ignored.
 */
package com.allavio.template.ui.activity

import com.allavio.provider.data.template.PrtLabel
import com.allavio.template.utils.FontDownloadUtils

class ToEditFontDownloadCallback(
    private val activity: TemplateConsumerActivity,
    private val toEdit: Boolean,
    private val prtLabel: PrtLabel
) : FontDownloadUtils.FontDownloadCallback {
    override fun onDownLoadStart(fontFamily: String) {
        activity.showLoading()
    }

    override fun onDownloadCompleted() {
        activity.hideLoading()
        if (toEdit) {
            activity.toEditActivity(prtLabel)
        }
    }

    override fun onDownloadProgress(fontFamily: String, progress: Float) {

    }
}
