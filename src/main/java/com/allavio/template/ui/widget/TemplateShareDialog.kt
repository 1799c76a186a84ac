/*
 * Bottom popup for sharing a template for a chosen time span of 1, 7 or 30 days, where the longer
 * spans are only open to VIP users. A share button checks VIP state, asks the view model for a
 * share password and records the target channel in shareType. When passWord later emits a
 * non-empty value, shareTo builds the message and sends it to WeChat or QQ, or copies it to the
 * clipboard. addTemplate must be called before any share button is used or a password arrives,
 * because templateNet is lateinit. onCreate binds the layout and must do so before initView and
 * startObserve.
 */
package com.allavio.template.ui.widget

import android.annotation.SuppressLint
import android.content.Context

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClipboardUtils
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

/**
 * 描述: 模板分享时效dialog
 */
@SuppressLint("ViewConstructor")
class TemplateShareDialog(private val mContext: Context,private val templateVM: TemplateShareViewModel):BottomPopupView(mContext) {
    private lateinit var binding: TemplateDialogShareBinding

    private lateinit var templateNet: TemplateNet

    /**
     * Days sent to the view model as a string; it stays 1 unless the user is a VIP.
     */
    private var shareTime = 1

    /**
     * Read once when the dialog is built; an absent user id becomes an empty string.
     */
    private var userId: String = ARouter.getInstance().navigation(IUserProvider::class.java).readUserInfo().userId ?: ""

    private lateinit var shareHelper: ShareHelper

    /**
     * Target channel: 0 is WeChat, 1 is QQ and 2 is the clipboard. shareTo reads whatever value is
     * current when passWord emits.
     */
    private var shareType = 0

    override fun onCreate() {
        super.onCreate()

        // popupImplView is inflated from getImplLayoutId, so the cast matches
        // template_dialog_share.
        binding = DataBindingUtil.bind<ViewDataBinding>(popupImplView) as TemplateDialogShareBinding

        initView()
        startObserve()
    }
    private fun initView(){
        shareTime = 1
        shareHelper = ShareHelper()

        binding.tvTemplateDialogShareCancel.clickWithTrigger {
            dismiss()
        }
        binding.rgTemplateDialogShareTime.check(0)
        // Starts on the 1-day option to match the initial shareTime of 1.
        binding.rbTemplateDialogShare1.isChecked = true
        // For a non-VIP user, picking 7 or 30 resets shareTime to 1, re-checks the 1-day button
        // (firing this listener again with share_1) and shows the VIP tip.
        binding.rgTemplateDialogShareTime.setOnCheckedChangeListener { _, checkedId ->
            when(checkedId){
                R.id.rb_template_dialog_share_1 -> shareTime = 1
                R.id.rb_template_dialog_share_7 -> {
                    if(App.userEntity.value?.isVip == true){
                        shareTime = 7
                    }else {
                        shareTime = 1
                        binding.rbTemplateDialogShare1.isChecked = true
                        showVipTip()
                    }
                }
                R.id.rb_template_dialog_share_30 -> {
                    if (App.userEntity.value?.isVip == true){
                        shareTime = 30
                    }else{
                        shareTime = 1
                        binding.rbTemplateDialogShare1.isChecked = true
                        showVipTip()
                    }
                }
            }
        }

        // VIP state is checked again at click time. For example, with shareTime 7 and a user who
        // is no longer VIP, this shows the tip and requests no password.
        binding.shareToWechat.clickWithTrigger {
            if(shareTime == 1){
                //微信分享时效
                BuriedPointUtils.templateShareTime(shareTime.toString())
                //微信通道
                BuriedPointUtils.templateShareChannel("WeChat")
                // If templateId is null, no request is made, but shareType is still set.
                templateNet.templateId?.let { templateVM.getSharePassWord(userId, shareTime.toString(), it) }
                shareType = 0
            }else{
                if(App.userEntity.value?.isVip == true){
                    //微信分享时效
                    BuriedPointUtils.templateShareTime(shareTime.toString())
                    //微信通道
                    BuriedPointUtils.templateShareChannel("WeChat")
                    templateNet.templateId?.let { templateVM.getSharePassWord(userId, shareTime.toString(), it) }
                    shareType = 0
                }else showVipTip()
            }
        }

        // Follows the same gate as WeChat, but without tracking events.
        binding.shareToQq.clickWithTrigger {
            if(shareTime == 1){
                templateNet.templateId?.let { templateVM.getSharePassWord(userId, shareTime.toString(), it) }
                shareType = 1
            }else{
                if(App.userEntity.value?.isVip == true){
                    templateNet.templateId?.let { templateVM.getSharePassWord(userId, shareTime.toString(), it) }
                    shareType = 1
                }else showVipTip()
            }
        }

        binding.shareToCopy.clickWithTrigger {
            if(shareTime == 1){
                templateNet.templateId?.let { templateVM.getSharePassWord(userId, shareTime.toString(), it) }
                shareType = 2
            }else{
                if(App.userEntity.value?.isVip == true){
                    templateNet.templateId?.let { templateVM.getSharePassWord(userId,shareTime.toString(), it) }
                    shareType = 2
                }else showVipTip()
            }
        }
    }

    private fun startObserve(){
        // Tied to the dialog's lifecycle; an empty password is ignored and nothing is shared.
        templateVM.passWord.observe(this) {
            if(it.isNotEmpty()){
                shareTo(it)
            }
        }
    }

    /**
     * Has to run before a share click or a password emission; otherwise reading templateNet
     * throws.
     */
    fun addTemplate(templateNet: TemplateNet){
        this.templateNet = templateNet
    }

    private fun showVipTip(){
        // No tip is shown if the popup has no context.
        context?.let {
            VipTipDialog(it).tipMsg(mContext.getString(R.string.base_tip_upgrade_vip_to_get_more_service))
                .operation{
                    // 跳转开通会员页
                    ARouter.getInstance().build("/UserModule/accountVip").navigation()
                }.showDialog()
        }
    }

    @SuppressLint("DefaultLocale")
    private fun shareTo(content:String){
        // Format arguments in order: template name, width, height and the share password.
        val shareText = mContext.getString(R.string.template_share_msg, templateNet.templateName,templateNet.templateWidth,templateNet.templateHeight,content)

        when(shareType){
            0 -> {
                try {
                    //分享到微信
                    shareHelper.shareWechat(shareText)
                }catch (e: UnInstalledException){
                    // When the app is missing, a toast is shown and the dialog stays open.
                    ToastUtils.showShort(R.string.user_account_vip_without_wechat)
                }
            }
            1 -> {
                //分享到QQ
                try {
                    shareHelper.shareQQ(shareText)
                }catch (e: UnInstalledException){
                    ToastUtils.showShort("未安装QQ")
                }
            }
            2 -> {
                ClipboardUtils.copyText(shareText)
                // The dialog is dismissed only if reading the clipboard back returns exactly the
                // shared text.
                if (ClipboardUtils.getText() == shareText) {
                    ToastUtils.showShort(R.string.base_copy_success)
                    dismiss()
                }
            }
        }
    }

    fun showDialog() {
        // Destroy-on-dismiss means the popup is torn down after it closes.
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .asCustom(this)
            .show()
    }

    override fun getImplLayoutId() = R.layout.template_dialog_share
}
