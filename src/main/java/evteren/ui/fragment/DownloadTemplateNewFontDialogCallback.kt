/*
 * Reacts to the missing-font prompt for a template. Confirming downloads the listed fonts and
 * reports each family's percentage in the fragment's progress dialog. On completion it opens the
 * label through openEdit or toPreView, chosen by the openEdit flag. Cancelling skips the download
 * and makes the same choice right away.
 */
package evteren.ui.fragment

import com.allavio.provider.data.database.DbFont
import com.allavio.provider.data.database.RecentlyUseInfo
import com.allavio.provider.data.template.PrtLabel
import com.allavio.template.utils.FontDownloadUtils
import hprt.com.evteren.R

class DownloadTemplateNewFontDialogCallback(
    private val fragment: HomeFragment,
    private val openEdit: Boolean,
    private val info: RecentlyUseInfo,
    private val prtLabel: PrtLabel
) : FontDownloadUtils.FontDialogCallback {
    override fun sure(fontLostList: List<DbFont>) {
        FontDownloadUtils.download(
            fontLostList,
            object : FontDownloadUtils.FontDownloadCallback {
                override fun onDownLoadStart(fontFamily: String) {
                    fragment.mProgressDialog.showLoadingText(true)
                    fragment.mProgressDialog.updateLoading(fragment.getString(R.string.base_text_downloading))
                    fragment.mProgressDialog.showLoading()
                }

                override fun onDownloadProgress(fontFamily: String, progress: Float) {
                    // The fraction is turned into a whole percentage by scaling and truncating,
                    // for example 0.999 becomes 99%.
                    fragment.mProgressDialog.updateLoading("${fontFamily}: ${(progress * 100).toInt()}%")
                }

                override fun onDownloadCompleted() {
                    // The dialog is cleaned up only if it is still visible, while the navigation
                    // that follows does not depend on it.
                    if (fragment.mProgressDialog.isShow()) {
                        fragment.mProgressDialog.updateLoading(fragment.getString(R.string.base_complete))
                        fragment.mProgressDialog.showLoadingText(false)
                        fragment.mProgressDialog.dismiss()
                    }
                    // Navigation waits for the completion callback, which keeps the label from
                    // opening before its fonts are in place.
                    if (openEdit) {
                        fragment.openEdit(info, prtLabel)
                    } else {
                        fragment.toPreView(prtLabel)
                    }
                }
            }
        )

    }

    /**
     * No download happens on this path, and the label opens at once with the same edit-or-preview
     * choice.
     */
    override fun cancel() {
        if (openEdit) {
            fragment.openEdit(info, prtLabel)
        } else {
            fragment.toPreView(prtLabel)
        }

    }
}
