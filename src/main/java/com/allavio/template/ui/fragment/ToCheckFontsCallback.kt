/*
 * Font download callback that shows the fragment's loading indicator when a download starts and
 * ignores progress. Once all downloads complete, it hides the indicator and passes the held label
 * to the fragment's toEditActivity.
 */
package com.allavio.template.ui.fragment

import com.allavio.provider.data.template.PrtLabel
import com.allavio.provider.utils.ActivityUtils
import com.allavio.provider.utils.ActivityUtils.hideHmLoading
import com.allavio.template.utils.FontDownloadUtils

class ToCheckFontsCallback(
    private val fragment: TemplateLocalFragment,
    private val prtLabel: PrtLabel
) : FontDownloadUtils.FontDownloadCallback {
    //开始下载
    override fun onDownLoadStart(fontFamily: String) {
        ActivityUtils.showHmLoading(fragment)
    }

    override fun onDownloadProgress(fontFamily: String, progress: Float) {

    }

    //所有下载完成
    override fun onDownloadCompleted() {
        fragment.hideHmLoading()
        // Runs only after the indicator is hidden, so the loading state does not stay up during
        // navigation.
        fragment.toEditActivity(prtLabel)
    }

}
