/*
 * Implements the font download callback for the preview path: the start and progress calls drive
 * the fragment's mProgressDialog, and completion closes it, then passes the label to toPreView.
 */
package evteren.ui.fragment

import com.allavio.provider.data.template.PrtLabel
import com.allavio.template.utils.FontDownloadUtils

import hprt.com.evteren.R

import kotlin.jvm.internal.Ref

// Shows font download progress, then opens the label preview.
class HomeFragmentPreviewFontCallback(private val fragment: HomeFragment, private val prtLabel : Ref.ObjectRef<PrtLabel>) : FontDownloadUtils.FontDownloadCallback {

    override fun onDownLoadStart(fontFamily: String) {
        fragment.mProgressDialog.showLoadingText(true)
        fragment.mProgressDialog.updateLoading(fragment.getString(R.string.base_text_downloading))
        fragment.mProgressDialog.showLoading()
    }

    override fun onDownloadProgress(fontFamily: String, progress: Float) {
        // Because toInt truncates, a progress of 0.999 still shows 99%.
        fragment.mProgressDialog.updateLoading("$fontFamily: ${(progress * 100).toInt()}%")
    }

    override fun onDownloadCompleted() {
        fragment.mProgressDialog.updateLoading(fragment.getString(R.string.base_complete))
        fragment.mProgressDialog.showLoadingText(false)
        fragment.mProgressDialog.dismiss()
        // The label is taken from the Ref holder at completion time, not when the callback was
        // created.
        fragment.toPreView(prtLabel.element)
    }
}
