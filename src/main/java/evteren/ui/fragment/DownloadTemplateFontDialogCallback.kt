/*
 * Handles the user's answer to a missing-font prompt for a template. On confirm it downloads the
 * listed fonts and shows their progress in the fragment's progress dialog. After the download
 * completes it opens the label in the editor or in preview, depending on openEdit. On cancel it
 * opens the label the same way without downloading.
 */
package evteren.ui.fragment

import com.allavio.provider.data.database.DbFont
import com.allavio.provider.data.database.RecentlyUseInfo
import com.allavio.provider.data.template.PrtLabel
import com.allavio.template.utils.FontDownloadUtils
import hprt.com.evteren.R

class DownloadTemplateFontDialogCallback(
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
                    // Progress is scaled by 100 and truncated, so a family at 0.456 shows "Family:
                    // 45%".
                    fragment.mProgressDialog.updateLoading("${fontFamily}: ${(progress * 100).toInt()}%")
                }

                override fun onDownloadCompleted() {
                    // The dialog is reset and dismissed only while it is still showing, but the
                    // navigation below runs in either case.
                    if (fragment.mProgressDialog.isShow()) {
                        fragment.mProgressDialog.updateLoading(fragment.getString(R.string.base_complete))
                        fragment.mProgressDialog.showLoadingText(false)
                        fragment.mProgressDialog.dismiss()
                    }
                    // This is the same openEdit choice that cancel makes, so the label opens here
                    // only once the download reports completion.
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
     * Cancel goes to the same destination as a completed download, so the label opens without the
     * missing fonts being fetched.
     */
    override fun cancel() {
        if (openEdit) {
            fragment.openEdit(info, prtLabel)
        } else {
            fragment.toPreView(prtLabel)
        }

    }
}
