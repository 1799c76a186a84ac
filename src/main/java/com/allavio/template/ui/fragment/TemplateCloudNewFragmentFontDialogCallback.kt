/*
 * Answers the missing-font dialog. Confirming downloads the listed fonts with a callback that
 * continues afterwards, and cancelling continues at once.
 */
package com.allavio.template.ui.fragment

import com.allavio.base.ui.widget.KCircleProgressDialog
import com.allavio.provider.data.database.DbFont
import com.allavio.provider.data.template.PrtLabel
import com.allavio.template.utils.FontDownloadUtils

class TemplateCloudNewFragmentFontDialogCallback(
    private val mLoadingDialog: KCircleProgressDialog,
    private val fragment: TemplateCloudNewFragment,
    private val toEdit: Boolean,
    private val prtLabel: PrtLabel
) : FontDownloadUtils.FontDialogCallback {

    override fun sure(fontLostList: List<DbFont>) {
        FontDownloadUtils.download(
            fontLostList,
            TemplateCloudNewFragmentFontCallback(mLoadingDialog, fragment, toEdit, prtLabel)
        )
    }

    /**
     * Opens the same target as after a download, without downloading any font.
     */
    override fun cancel() {
        if (toEdit) {
            fragment.toEditActivity(prtLabel)
        } else {
            fragment.toPreView(prtLabel)
        }
    }
}
