/*
 * Drives the fragment's progress dialog through a font download and then opens the template. The
 * dialog is switched to text mode on start and shows a per-font percentage on each progress
 * report. On completion the dialog is hidden and the code goes to the editor when openEdit is
 * true, or to the preview otherwise.
 */
package hprt.com.evteren.ui.fragment

import com.allavio.provider.data.database.RecentlyUseInfo
import com.allavio.provider.data.template.PrtLabel
import com.allavio.template.utils.FontDownloadUtils

import hprt.com.evteren.R

class DownloadTemplateSureCallback(
    private val fragment: HomeFragment,
    private val openEdit: Boolean,
    private val info: RecentlyUseInfo,
    private val prtLabel: PrtLabel
) : FontDownloadUtils.FontDownloadCallback {
    override fun onDownLoadStart(fontFamily: String) {
        fragment.mProgressDialog.showLoadingText(true)
        fragment.mProgressDialog.updateLoading(fragment.getString(R.string.base_text_downloading))
        fragment.mProgressDialog.showLoading()
    }

    override fun onDownloadProgress(fontFamily: String, progress: Float) {
        // The progress value is a fraction and toInt truncates it, so 0.456 shows "<family>: 45%"
        // and 0.999 shows 99%.
        fragment.mProgressDialog.updateLoading("$fontFamily: ${(progress * 100).toInt()}%")
    }

    override fun onDownloadCompleted() {
        // The dialog is touched only if it is still showing, but the navigation below always runs,
        // so a dialog that was already closed does not stop the template from opening.
        if (fragment.mProgressDialog.isShowing) {
            fragment.mProgressDialog.updateLoading(fragment.getString(R.string.base_complete))
            fragment.mProgressDialog.showLoadingText(false)
            fragment.mProgressDialog.dismiss()
        }
        if (openEdit) {
            fragment.openEdit(info, prtLabel)
        } else {
            fragment.toPreView(prtLabel)
        }
    }
}
