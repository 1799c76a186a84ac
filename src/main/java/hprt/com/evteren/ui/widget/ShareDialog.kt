/*
 * A bottom-anchored share dialog that inflates its data-binding layout and wires its cancel,
 * WeChat and QQ buttons in the constructor. Callers chain setShareContent and
 * setOnShareDialogListener before showing it. Each share button first notifies the listener, then
 * passes the current content to ShareHelper, then dismisses. When the target app is missing, the
 * UnInstalledException is caught and reported with a short toast.
 */
package hprt.com.evteren.ui.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import hprt.com.evteren.databinding.BaseDialogShareBinding
import com.allavio.provider.exception.UnInstalledException
import com.allavio.provider.utils.ShareHelper
import hprt.com.evteren.R

/**
 * description ：分享弹窗
 */
class ShareDialog(context: Context) : Dialog(context, R.style.BaseKDialog) {


    /**
     * Cancel fires after the dialog is dismissed, while both share callbacks fire before the share
     * call.
     */
    interface onShareDialogListener {

        fun cancel()

        fun onShareToWechat()

        fun onShareToQq()

    }

    private var listener: onShareDialogListener? = null

    /**
     * This stays empty until setShareContent is called. It is read at click time, so the latest
     * value is the one shared.
     */
    private var shareContent: String = ""

    private val binding: BaseDialogShareBinding = DataBindingUtil.inflate(
        layoutInflater, R.layout.base_dialog_share, null, false
    )

    private lateinit var shareHelper: ShareHelper

    init {

        // Any context that is not a FragmentActivity makes this cast throw ClassCastException.
        binding.lifecycleOwner = context as FragmentActivity?
        setContentView(binding.root)
        initView()
        startObserve()
    }

    private fun initView() {
        shareHelper = ShareHelper()
        binding.tvTemplateDialogShareCancel.clickWithTrigger {
            dismiss()
            listener?.cancel()
        }
        // Touching outside the dialog does not close it, so the buttons are the way to dismiss it.
        setCanceledOnTouchOutside(false)
        val window: Window? = window
        // The dialog stretches to full width at the bottom of the screen with wrap-content height.
        // A missing window is treated as fatal.
        if (window != null) {
            val params: WindowManager.LayoutParams = window.attributes
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.gravity = Gravity.BOTTOM
            window.setWindowAnimations(R.style.KAlertViewStyle)
            window.attributes = params
        } else {
            throw NullPointerException("dialog.getWindow() is null")
        }
        // 微信
        binding.shareToWechat.clickWithTrigger {
            listener?.onShareToWechat()
            shareTo(shareContent, 0)
            dismiss()
        }
        // qq
        binding.shareToQq.clickWithTrigger {
            listener?.onShareToQq()
            shareTo(shareContent, 1)

            dismiss()
        }
    }

    /**
     * 设置分享内容
     */
    fun setShareContent(content: String): ShareDialog {
        shareContent = content
        return this
    }

    fun setOnShareDialogListener(listener: onShareDialogListener): ShareDialog {
        this.listener = listener
        return this
    }

    /**
     * 分享到某处
     */
    private fun shareTo(content: String, shareType: Int) = when (shareType) {
        0 -> {
            try {
                shareHelper.shareWechat(content)
            } catch (unInstallException: UnInstalledException) {
                ToastUtils.showShort("未安装微信")
            }
        }
        1 -> {
            try {
                shareHelper.shareQQ(content)
            } catch (unInstallException: UnInstalledException) {
                ToastUtils.showShort("未安装QQ")
            }
        }
        else -> {
        }
    }


    private fun startObserve() {

    }
}
