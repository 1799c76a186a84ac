/*
 * Shows a bottom popup where the user picks how long a share stays valid (1, 7 or 30 days) and a
 * channel (WeChat, QQ or clipboard). When a template was attached with addTemplate, a channel
 * click asks the view model for a share password, and the passWord observer hands the result to
 * shareTo. Without a template, the text from setShareContent is shared straight away. The clicks
 * set shareTime and shareType, and shareTo reads them when the password arrives, so a template or
 * content must be set before the user clicks.
 */
package com.allavio.template.ui.widget

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.RomUtils
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.allavio.event.BuriedPointUtils
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.TemplateNet
import com.allavio.provider.exception.UnInstalledException
import com.allavio.provider.provider.IUserProvider
import com.allavio.provider.utils.ShareHelper
import com.allavio.provider.widget.VipTipDialog
import com.allavio.template.ui.viewmodel.TemplateShareViewModel
import hprt.com.evteren.R
import hprt.com.evteren.databinding.TemplateDialogShareBinding

class ShareDialog(
    private val mContext: Context,
    private val templateVM: TemplateShareViewModel
) : BottomPopupView(mContext) {
    private lateinit var binding: TemplateDialogShareBinding
    private lateinit var shareHelper: ShareHelper
    /**
     * Validity in days, sent as a string to getSharePassWord; it becomes 7 or 30 only while the
     * user is VIP.
     */
    private var shareTime: Int = 1
    private var templateNet: TemplateNet? = null
    private var shareContent: String? = null
    /**
     * Channel code read by shareTo: 0 WeChat, 1 QQ, 2 clipboard. It is set on click, before the
     * request, because shareTo may run later from the observer.
     */
    private var shareType: Int = 0

    /**
     * Read once when the dialog is constructed; a null userId becomes an empty string.
     */
    private var userId = ARouter.getInstance().navigation(IUserProvider::class.java)
        .readUserInfo().userId ?: ""


    override fun onCreate() {
        super.onCreate()
        // Binds the view inflated from getImplLayoutId; it must run before initView, which uses
        // binding throughout.
        binding = DataBindingUtil.bind(getPopupImplView())!!
        initView()
        startObserve()
    }

    private fun initView() {
        // Starts at one day, matching the radio button checked just below.
        shareTime = 1

        shareHelper = ShareHelper()
        binding.tvTemplateDialogShareCancel.clickWithTrigger {
            dismiss()
        }
        binding.rgTemplateDialogShareTime.check(0)
        binding.rbTemplateDialogShare1.isChecked = true
        // Share durations longer than one day are reserved for VIP users
        binding.rgTemplateDialogShareTime.setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.rb_template_dialog_share_1 -> {
                    shareTime = 1
                }
                R.id.rb_template_dialog_share_7 -> {
                    // A non-VIP choosing 7 days is moved back to the one-day button, which fires
                    // this listener again with the one-day id, and then sees the VIP tip.
                    if (App.userEntity.value?.isVip == true) {
                        shareTime = 7
                    } else {
                        shareTime = 1
                        binding.rbTemplateDialogShare1.isChecked = true
                        showVipTip()
                    }

                }
                R.id.rb_template_dialog_share_30 -> {
                    if (App.userEntity.value?.isVip == true) {
                        shareTime = 30
                    } else {
                        shareTime = 1
                        binding.rbTemplateDialogShare1.isChecked = true
                        showVipTip()
                    }
                }
            }
        }
        binding.shareToWechat.clickWithTrigger {
            // Longer durations re-check VIP status at click time. For example, with shareTime 7
            // and the user no longer VIP, only the tip appears and nothing is requested.
            if (shareTime==1){
                BuriedPointUtils.templateShareTime(shareTime.toString())
                BuriedPointUtils.templateShareChannel("WeChat")
                shareType = 0
                // With a template id the share happens asynchronously through startObserve;
                // otherwise shareContent is shared at once; if both are null the click does
                // nothing.
                templateNet?.templateId?.let {
                    templateVM.getSharePassWord(userId, shareTime.toString(), it)
                } ?: shareContent?.let { shareTo(it) }
            }else{
                if (App.userEntity.value?.isVip == true) {
                    BuriedPointUtils.templateShareTime(shareTime.toString())
                    BuriedPointUtils.templateShareChannel("WeChat")
                    shareType = 0
                    templateNet?.templateId?.let {
                        templateVM.getSharePassWord(userId, shareTime.toString(), it)
                    } ?: shareContent?.let { shareTo(it) }
                } else {
                    showVipTip()
                }
            }
        }

        // Same flow as WeChat but with channel 1 and no analytics events.
        binding.shareToQq.clickWithTrigger {
            if (shareTime==1){
                shareType = 1
                templateNet?.templateId?.let {
                    templateVM.getSharePassWord(userId, shareTime.toString(), it)
                } ?: shareContent?.let { shareTo(it) }
            }else{
                if (App.userEntity.value?.isVip == true) {
                    shareType = 1
                    templateNet?.templateId?.let {
                        templateVM.getSharePassWord(userId, shareTime.toString(), it)
                    } ?: shareContent?.let { shareTo(it) }
                } else {
                    showVipTip()
                }
            }
        }
        // Same flow with channel 2, which copies instead of launching an app.
        binding.shareToCopy.clickWithTrigger {
            if (shareTime==1){
                shareType = 2
                templateNet?.templateId?.let {
                    templateVM.getSharePassWord(userId, shareTime.toString(), it)
                } ?: shareContent?.let { shareTo(it) }
            }else{
                if (App.userEntity.value?.isVip == true) {
                    shareType = 2
                    templateNet?.templateId?.let {
                        templateVM.getSharePassWord(userId, shareTime.toString(), it)
                    } ?: shareContent?.let { shareTo(it) }
                } else {
                    showVipTip()
                }
            }
        }
    }


    private fun startObserve() {
        // Share the password returned for the template once it arrives
        templateVM.passWord.observe(this, {
            // An empty password is ignored, so nothing is shared.
            if (it.isNotEmpty()) {
                shareTo(it)
            }
        })
    }


    /**
     * Makes later clicks request a password and adds the template details to the message.
     */
    fun addTemplate(templateNet: TemplateNet) {
        this.templateNet = templateNet
    }

    /**
     * Returns this so it can be chained before showDialog.
     */
    fun setShareContent(content: String): ShareDialog {
        shareContent = content
        return this
    }

    private fun showVipTip() {
        // Does nothing when the view has no context.
        context?.let { context ->
            VipTipDialog(context)
                .tipMsg(mContext.getString(R.string.base_tip_upgrade_vip_to_get_more_service))
                .operation { ARouter.getInstance().build("/UserModule/accountVip").navigation() }
                .showDialog()
        }
    }

    private fun shareTo(inputContent: String) {
        var content = inputContent
        // With a template, the text becomes template_share_msg filled with name, width, height and
        // the password; without one the input is shared unchanged.
        templateNet?.let {
            content = mContext.getString(
                R.string.template_share_msg, it.templateName, it.templateWidth,
                it.templateHeight, content
            )
        }
        when (shareType) {
            0 -> {
                try {
                    shareHelper.shareWechat(content)
                } catch (e: UnInstalledException) {
                    ToastUtils.showShort(R.string.user_account_vip_without_wechat)
                }

            }
            1 -> {
                try {
                    shareHelper.shareQQ(content)
                } catch (e: UnInstalledException) {
                    ToastUtils.showShort("未安装QQ")
                }
            }
            2 -> {
                ClipboardUtils.copyText(content)
                // The clipboard is read back. On a mismatch it returns before dismiss so the user
                // can try again; Samsung devices get no toast.
                if (ClipboardUtils.getText() == content) {
                    if (!RomUtils.isSamsung()) ToastUtils.showShort(R.string.base_copy_to_clipboard)
                } else {
                    return
                }
                // Only the clipboard path closes the dialog itself.
                dismiss()
            }
        }
    }

    fun showDialog() {
        // The popup is destroyed on dismiss, so each share needs a new ShareDialog.
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .asCustom(this)
            .show()
    }

    /**
     * The layout that onCreate binds as TemplateDialogShareBinding.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.template_dialog_share
    }

}
