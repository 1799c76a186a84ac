/*
 * Shows a centered popup describing one AppItem (round icon, name, description) with a download
 * button and a close icon, each forwarding to a caller-supplied block. The binding is created in
 * onCreate and filled in beforeShow, so calls that touch views work only after the popup's view is
 * built. The chainable setters return the dialog, so a caller can configure it and end with
 * showDialog.
 */
package com.allavio.provider.widget

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.evbelor.lib.mvvm.ktx.loadRoundImage
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.allavio.base.data.bean.AppItem
import hprt.com.evteren.R
import hprt.com.evteren.databinding.BaseDialogDownloadAppBinding

class AppDownLoadDialog(context: Context, private val appItem: AppItem) : CenterPopupView(context) {
    /**
     * Assigned in onCreate, and hideCloseBtn reads it, so calling hideCloseBtn before the popup
     * view is created throws.
     */
    private lateinit var binding: BaseDialogDownloadAppBinding
    var clickBlock: () -> Unit = {}
    var cancelBlock: () -> Unit = {}
    override fun getImplLayoutId() = R.layout.base_dialog_download_app

    override fun onCreate() {
        super.onCreate()
        binding = BaseDialogDownloadAppBinding.bind(popupImplView)
    }

    override fun beforeShow() {
        super.beforeShow()
        binding.run {
            ivIconApp.loadRoundImage(appItem.appUrl)
            tvAppName.text = appItem.appName
            tvAppContent.text = appItem.description
            // Neither click dismisses the popup; only the block runs.
            btnDownloadApp.clickWithTrigger {
                clickBlock()
            }
            ivClose.clickWithTrigger {
                cancelBlock()
            }
        }

    }


    fun setClickBlock(block: () -> Unit): AppDownLoadDialog {
        this.clickBlock = block
        return this
    }

    fun setCancelBlock(block: () -> Unit): AppDownLoadDialog {
        this.cancelBlock = block
        return this
    }

    fun hideCloseBtn(): AppDownLoadDialog {
        binding.ivClose.visibility = View.GONE
        return this
    }

    fun showDialog() {
        XPopup.Builder(context)
            .borderRadius(ConvertUtils.dp2px(10F).toFloat())
            .isDestroyOnDismiss(true)
            .asCustom(this)
            .show()
    }
}
