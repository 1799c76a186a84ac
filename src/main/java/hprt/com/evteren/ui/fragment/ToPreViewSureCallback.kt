/*
 * Reports font download progress in the fragment's dialog and, once the download completes, opens
 * the preview. The label comes through a Ref.ObjectRef that is read only at completion, so any
 * label set into it before then is the one that is previewed.
 */
package hprt.com.evteren.ui.fragment

import com.allavio.provider.data.template.PrtLabel
import com.allavio.template.utils.FontDownloadUtils

import hprt.com.evteren.R

import kotlin.jvm.internal.Ref

class ToPreViewSureCallback(
    private val fragment: HomeFragment,
    private val prtLabel: Ref.ObjectRef<PrtLabel>
) : FontDownloadUtils.FontDownloadCallback {
    override fun onDownLoadStart(fontFamily: String) {
        fragment.mProgressDialog.showLoadingText(true)
        fragment.mProgressDialog.updateLoading(fragment.getString(R.string.base_text_downloading))
        fragment.mProgressDialog.showLoading()
    }

    override fun onDownloadProgress(fontFamily: String, progress: Float) {
        // For example, a progress of 0.5 shows "<family>: 50%", and because toInt truncates,
        // fractions below 0.01 show 0%.
        fragment.mProgressDialog.updateLoading("$fontFamily: ${(progress * 100).toInt()}%")
    }

    override fun onDownloadCompleted() {
        fragment.mProgressDialog.updateLoading(fragment.getString(R.string.base_complete))
        fragment.mProgressDialog.showLoadingText(false)
        fragment.mProgressDialog.dismiss()
        fragment.toPreView(prtLabel.element)
    }
}
