/*
 * Implements the font download callback for opening a label in the editor: the start and progress
 * calls drive the fragment's mProgressDialog, and completion closes it, then passes the recently
 * used record and the label to openEdit.
 */
package evteren.ui.fragment

import com.allavio.provider.data.database.RecentlyUseInfo
import com.allavio.provider.data.template.PrtLabel
import com.allavio.template.utils.FontDownloadUtils

import hprt.com.evteren.R

import kotlin.jvm.internal.Ref

// Shows font download progress, then opens the label in the editor.
class HomeFragmentEditFontCallback(private val fragment: HomeFragment,private  val info:RecentlyUseInfo,private val prtLabel : Ref.ObjectRef<PrtLabel>) : FontDownloadUtils.FontDownloadCallback {

    override fun onDownLoadStart(fontFamily: String) {
        fragment.mProgressDialog.showLoadingText(true)
        fragment.mProgressDialog.updateLoading(fragment.getString(R.string.base_text_downloading))
        fragment.mProgressDialog.showLoading()
    }

    override fun onDownloadProgress(fontFamily: String, progress: Float) {
        // Progress is scaled by 100 and cut down by toInt, so 0.456 shows as the font family
        // followed by 45%.
        fragment.mProgressDialog.updateLoading("$fontFamily: ${(progress * 100).toInt()}%")
    }

    override fun onDownloadCompleted() {
        fragment.mProgressDialog.updateLoading(fragment.getString(R.string.base_complete))
        fragment.mProgressDialog.showLoadingText(false)
        fragment.mProgressDialog.dismiss()
        // The label is read from the Ref holder only here, so whatever was put into it after this
        // callback was built is what gets opened.
        fragment.openEdit(info, prtLabel.element)
    }
}
