/*
 * Shows a full-width dialog at the bottom of the screen offering WeChat, QQ and cancel. Setup is
 * chained through setShareContent and setOnShareDialogListener, which both return the dialog. Each
 * share button first tells the listener, then shares the current shareContent, then dismisses. The
 * context passed in must be a FragmentActivity.
 */
package evteren.ui.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity

import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.allavio.provider.exception.UnInstalledException
import com.allavio.provider.utils.ShareHelper

import hprt.com.evteren.R
import hprt.com.evteren.databinding.BaseDialogShareBinding

/**
 * 分享dialog
 *
 */
class ShareDialog constructor(context: Context) : Dialog(context, R.style.BaseKDialog) {
	/**
	 * Inflated as a property so it exists before the init block uses it.
	 */
	private val binding = DataBindingUtil.inflate<BaseDialogShareBinding>(layoutInflater, R.layout.base_dialog_share, null, false)
	private var shareContent: String= ""
	private lateinit var shareHelper : ShareHelper
	private var listener: onShareDialogListener? = null

	init {
		// Throws ClassCastException if the context is not a FragmentActivity.
		binding.lifecycleOwner = context as FragmentActivity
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
		setCanceledOnTouchOutside(false)
		val dialogWindow = this.window ?: throw NullPointerException("dialog.getWindow() is null")
		// The edited attributes are assigned back to the window so the full width, wrap height and
		// bottom gravity take effect.
		val lp = dialogWindow.attributes
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT
		lp.width = WindowManager.LayoutParams.MATCH_PARENT
		lp.gravity = Gravity.BOTTOM
		dialogWindow.setWindowAnimations(R.style.KAlertViewStyle)
		dialogWindow.attributes = lp

		binding.shareToWechat.clickWithTrigger {
			listener?.onShareToWechat()
			// If setShareContent was never called, an empty string is shared.
			shareTo(shareContent, type = 0)
			dismiss()
		}

		binding.shareToQq.clickWithTrigger {
			listener?.onShareToQq()
			shareTo(shareContent, type = 1)
			dismiss()
		}
	}

	fun setShareContent(content: String): ShareDialog {
		this.shareContent = content
		return this
	}

	fun setOnShareDialogListener(listener: onShareDialogListener): ShareDialog {
		this.listener = listener
		return this
	}

	/**
	 * Type 0 is WeChat and 1 is QQ; any other value does nothing. A missing app shows a toast
	 * instead of throwing.
	 */
	private fun shareTo(content: String, type: Int) {
		when(type) {
			0 -> {
				try {
					shareHelper.shareWechat(content)
				} catch (e: UnInstalledException){
					ToastUtils.showShort(R.string.user_account_vip_without_wechat)
				}
			}
			1 -> {
				try {
					shareHelper.shareQQ(content)
				} catch (e: UnInstalledException){
					ToastUtils.showShort("未安装QQ")
				}
			}
		}
	}

	private fun startObserve(){

	}

    /**
     * Only the cancel button calls cancel, and it does so after the dialog is dismissed.
     */
    interface onShareDialogListener {
        fun onShareToWechat()

        fun onShareToQq()

        fun cancel()
    }
}
