/*
 * Drives the progress dialog while missing fonts download, then opens the label through the
 * fragment, in the editor when toEdit is true and in print preview otherwise.
 */
package com.allavio.template.ui.fragment

import com.allavio.base.ui.widget.KCircleProgressDialog
import com.allavio.provider.data.template.PrtLabel
import com.allavio.template.utils.FontDownloadUtils
import hprt.com.evteren.R

class TemplateCloudNewFragmentFontCallback(
    private val mLoadingDialog: KCircleProgressDialog,
    private val fragment: TemplateCloudNewFragment,
    private val toEdit: Boolean,
    private val prtLabel: PrtLabel
) : FontDownloadUtils.FontDownloadCallback {

    override fun onDownLoadStart(fontFamily: String) {
        mLoadingDialog.showLoadingText(true)
        mLoadingDialog.updateLoading(fragment.getString(R.string.base_text_downloading))
        mLoadingDialog.showLoading()
    }

    override fun onDownloadProgress(fontFamily: String, progress: Float) {
        // progress × 10000 / 100 equals progress × 100, so 0.42 shows as 42.0%.
        mLoadingDialog.updateLoading("${fontFamily}: ${progress * 10000 / 100}%")
    }

    /**
     * The dialog is dismissed before the editor or preview is opened.
     */
    override fun onDownloadCompleted() {
        mLoadingDialog.updateLoading(fragment.getString(R.string.base_complete))
        mLoadingDialog.showLoadingText(false)
        mLoadingDialog.dismiss()

        if (toEdit) {
            fragment.toEditActivity(prtLabel)
        } else {
            fragment.toPreView(prtLabel)
        }
    }
}
