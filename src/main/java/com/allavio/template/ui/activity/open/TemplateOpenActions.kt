package com.allavio.template.ui.activity.open

import com.allavio.base.ui.widget.KAlertView
import com.allavio.provider.data.bean.TemplateNet
import com.allavio.provider.data.template.PrtLabel
import com.allavio.template.utils.FontDownloadUtils
import hprt.com.evteren.R
import kotlinx.coroutines.CoroutineScope

/** A tap on an industry template: the operation sheet (details, download and open), carried out by dispatchOperation. */
internal fun CoroutineScope.templateClickScope(template: TemplateNet, activity: TemplateOpenActivity) {
    KAlertView(
        activity,
        listOf(
            activity.getString(R.string.template_net_alert_view_show_detail),
            activity.getString(R.string.template_net_alert_view_down_and_open)
        ),
        listOf(R.drawable.base_svg_details_circle, R.drawable.base_svg_open_circle),
        false
    ).setOnOperationListener { activity.dispatchOperation(it, template) }.showDialog()
}

/** The same template in a list: the server's template id. */
internal fun TemplateNet.thisSameAs(other: TemplateNet) = templateId == other.templateId

/** Shows the font download progress, then opens the label in the editor. */
internal fun TemplateOpenActivity.fontDownloadCallback(activity: TemplateOpenActivity, prtLabel: PrtLabel) =
    object : FontDownloadUtils.FontDownloadCallback {
        override fun onDownLoadStart(fontFamily: String) {
            activity.mProgressDialog.showLoadingText(true)
            activity.mProgressDialog.updateLoading(activity.getString(R.string.base_text_downloading))
            activity.mProgressDialog.showLoading()
        }

        override fun onDownloadProgress(fontFamily: String, progress: Float) {
            activity.mProgressDialog.updateLoading(fontFamily + ": " + (progress * 100).toInt() + "%")
        }

        override fun onDownloadCompleted() {
            activity.mProgressDialog.showLoadingText(false)
            activity.mProgressDialog.hideLoading()
            activity.toEditActivity(prtLabel)
        }
    }
