/*
 * Handles the two answers to a missing-font dialog for a recommended template. Confirming
 * downloads the listed fonts, shows each stage on the activity's progress dialog, and opens the
 * editor only after the download completes. Cancelling puts the default font in place of missing
 * ones and opens the editor at once. Both paths read the label from the shared UI state and throw
 * if it is null.
 */
package com.allavio.template.ui.recommend.template

import com.allavio.base.utils.TemplateConvert
import com.allavio.base.utils.UnitConvertUtils
import com.allavio.provider.data.database.DbFont
import com.allavio.template.utils.FontDownloadUtils
import hprt.com.evteren.R

class RecommendTemplateFontDialogCallback(
    private val activity: RecommendTemplateActivity,
    private val state: RecommendTemplateUiState
) : FontDownloadUtils.FontDialogCallback {

    override fun sure(fontLostList: List<DbFont>) {
        FontDownloadUtils.download(fontLostList, object : FontDownloadUtils.FontDownloadCallback {
            override fun onDownLoadStart(fontFamily: String) {
                activity.mProgressDialog.showLoadingText(true)
                activity.mProgressDialog.updateLoading(activity.getString(R.string.base_text_downloading))
                activity.mProgressDialog.showLoading()
            }

            override fun onDownloadProgress(
                fontFamily: String,
                progress: Float
            ) {
                // Progress is scaled to a percentage, so 0.375 becomes 37.5 before rounding, and
                // is shown after the font family name.
                activity.mProgressDialog.updateLoading(
                    fontFamily + ": " + UnitConvertUtils.round(
                        (progress * 10000 / 100).toString()
                    ) + "%"
                )
            }

            override fun onDownloadCompleted() {
                activity.mProgressDialog.updateLoading(activity.getString(R.string.base_complete))
                // Turns the loading text off and closes the dialog before going to the editor.
                activity.mProgressDialog.showLoadingText(false)
                activity.mProgressDialog.dismiss()
                activity.toEditView(state.prtLabel!!)
            }
        })
    }

    override fun cancel() {
        // Missing fonts are replaced by the default font before opening the editor
        val fontLostList =
            TemplateConvert.getInstance()
                .checkFontLost(state.prtLabel!!.objectList.drawObjects)
        // Finds the missing fonts again from the label's draw objects, because cancel is given no
        // list.
        if (fontLostList.isNotEmpty()) {
            TemplateConvert.getInstance().setDefaultFont(state.prtLabel!!.objectList.drawObjects, fontLostList)
        }
        activity.toEditView(state.prtLabel!!)
    }
}
