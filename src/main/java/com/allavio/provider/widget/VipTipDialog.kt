/*
 * Shows a centred XPopup tip with a message, an action button and a close icon, built by chaining
 * setters and opened with showDialog(). onCreate binds the layout and wires both buttons, and
 * beforeShow writes the stored message into its view.
 */
package com.allavio.provider.widget

import android.content.Context
import androidx.annotation.StringRes
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import hprt.com.evteren.R
import hprt.com.evteren.databinding.VipTipDialogBinding

/**
 * vip提醒
 */
class VipTipDialog(context: Context) : CenterPopupView(context) {
    private var mTipMsg: String? = null
    /**
     * No-op defaults let either button simply close the dialog.
     */
    private var mOperationBlock: () -> Unit = {}
    private var mOffBlock: () -> Unit = {}
    private var mBinding: VipTipDialogBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.vip_tip_dialog
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = VipTipDialogBinding.bind(popupImplView)
        mBinding?.apply {
            // Each handler runs its callback first and dismisses afterwards.
            ivOff.clickWithTrigger {
                mOffBlock()
                dismiss()
            }
            tvOperation.clickWithTrigger {
                mOperationBlock()
                dismiss()
            }
        }
    }

    override fun beforeShow() {
        mBinding?.apply {
            // A null or empty message keeps the layout's own text.
            if (!mTipMsg.isNullOrEmpty()) {
                tvTipMsg.text = mTipMsg
            }
        }
        super.show()
    }

    /**
     * 内容
     */
    fun tipMsg(@StringRes textId: Int): VipTipDialog {
        return tipMsg(context.getString(textId))
    }

    fun tipMsg(text: String): VipTipDialog {
        mTipMsg = text
        return this
    }

    /**
     * 操作
     */
    fun operation(block: () -> Unit = {}): VipTipDialog {
        mOperationBlock = block
        return this
    }

    /**
     * 关闭
     */
    fun cancel(block: () -> Unit = {}): VipTipDialog {
        mOffBlock = block
        return this
    }

    fun showDialog() {
        // Destroyed on dismiss and closable by outside taps, so a dismissed instance is not kept
        // for reuse.
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(true)
            .asCustom(this)
            .show()
    }


}
