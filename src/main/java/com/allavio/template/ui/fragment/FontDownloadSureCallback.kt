/*
 * Reports a font download on the fragment's loading dialog: the start call switches on its text
 * and shows it, progress calls relabel it, and completion dismisses it before opening the label.
 */
package com.allavio.template.ui.fragment

import com.allavio.provider.data.template.PrtLabel
import com.allavio.provider.utils.ActivityUtils
import com.allavio.template.utils.FontDownloadUtils

import hprt.com.evteren.R

class FontDownloadSureCallback(
    private val fragment: TemplateHistoryFragment,
    private val toEdit: Boolean,
    private val prtLabel: PrtLabel
) : FontDownloadUtils.FontDownloadCallback {
    override fun onDownLoadStart(fontFamily: String) {
        // The dialog is looked up again on every call, and the safe calls mean nothing happens if
        // no dialog is found.
        ActivityUtils.getLoading(fragment)?.showLoadingText(true)
        ActivityUtils.getLoading(fragment)?.updateLoading(
            fragment.getString(R.string.base_text_downloading)
        )
        ActivityUtils.getLoading(fragment)?.showLoading()
    }

    override fun onDownloadProgress(fontFamily: String, progress: Float) {
        ActivityUtils.getLoading(fragment)?.updateLoading(
            "$fontFamily: ${Math.round(progress * 10000 / 100)}%"
        )
    }

    override fun onDownloadCompleted() {
        ActivityUtils.getLoading(fragment)?.updateLoading(
            fragment.getString(R.string.base_complete)
        )
        // This switches off the text display turned on in onDownLoadStart.
        ActivityUtils.getLoading(fragment)?.showLoadingText(false)
        ActivityUtils.getLoading(fragment)?.dismiss()

        // The constructor flag decides whether completion opens the editor or the preview.
        if (toEdit) {
            fragment.toEditActivity(prtLabel)
        } else {
            fragment.toPreView(prtLabel)
        }
    }

}
