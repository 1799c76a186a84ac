/*
 * Shows font download progress in the fragment's dialog and then opens the editor for the recently
 * used template. The label is held in a Ref.ObjectRef, so the editor receives whatever element
 * holds when the download completes, not necessarily the label that was present at construction.
 */
package hprt.com.evteren.ui.fragment

import com.allavio.provider.data.database.RecentlyUseInfo
import com.allavio.provider.data.template.PrtLabel
import com.allavio.template.utils.FontDownloadUtils

import hprt.com.evteren.R

import kotlin.jvm.internal.Ref

class ToEditViewSureCallback(
    private val fragment: HomeFragment,
    private val info: RecentlyUseInfo,
    private val prtLabel: Ref.ObjectRef<PrtLabel>
) : FontDownloadUtils.FontDownloadCallback {
    override fun onDownLoadStart(fontFamily: String) {
        fragment.mProgressDialog.showLoadingText(true)
        fragment.mProgressDialog.updateLoading(fragment.getString(R.string.base_text_downloading))
        fragment.mProgressDialog.showLoading()
    }

    override fun onDownloadProgress(fontFamily: String, progress: Float) {
        fragment.mProgressDialog.updateLoading("$fontFamily: ${(progress * 100).toInt()}%")
    }

    override fun onDownloadCompleted() {
        // No isShowing check is made here. The dialog is updated and dismissed every time before
        // the editor opens.
        fragment.mProgressDialog.updateLoading(fragment.getString(R.string.base_complete))
        fragment.mProgressDialog.showLoadingText(false)
        fragment.mProgressDialog.dismiss()
        // The label is read from prtLabel.element only at this point.
        fragment.openEdit(info, prtLabel.element)
    }
}
