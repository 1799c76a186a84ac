/*
 * Handles the user's answer to a missing-fonts prompt for a template. Confirming starts a download
 * of the listed fonts, and DownloadTemplateSureCallback reports progress and then continues.
 * Cancelling continues at once with the fonts still missing. In both paths the openEdit flag
 * chooses between the editor and the preview.
 */
package hprt.com.evteren.ui.fragment

import com.allavio.provider.data.database.DbFont
import com.allavio.provider.data.database.RecentlyUseInfo
import com.allavio.provider.data.template.PrtLabel
import com.allavio.template.utils.FontDownloadUtils

class DownloadTemplateFontDialogCallback(
    private val fragment: HomeFragment,
    private val openEdit: Boolean,
    private val info: RecentlyUseInfo,
    private val prtLabel: PrtLabel
) : FontDownloadUtils.FontDialogCallback {
    override fun sure(fontLostList: List<DbFont>) {
        // The fragment must be attached when the user confirms, because context!! throws a
        // NullPointerException if it is not.
        FontDownloadUtils.download(
            fragment.context!!,
            fontLostList,
            DownloadTemplateSureCallback(fragment, openEdit, info, prtLabel)
        )
    }

    override fun cancel() {
        if (openEdit) {
            fragment.openEdit(info, prtLabel)
        } else {
            fragment.toPreView(prtLabel)
        }
    }
}
