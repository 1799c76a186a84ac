/*
 * Shows a confirm/cancel dialog with an optional title, a message and two buttons, configured
 * through chained setters before show(). The binding is inflated when the object is built, so
 * show() can write the stored texts into the views before Dialog.show() runs. onCreate then
 * installs that same view tree and wires the buttons. Each button cancels the dialog and then runs
 * its callback.
 */
package com.allavio.provider.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import hprt.com.evteren.R
import hprt.com.evteren.databinding.ZOperationDialogBinding

/**
 * 点击确认/取消按钮的通知弹窗
 */
class ZOperationDialog(context: Context) : Dialog(context, R.style.BaseKIDialog) {
    /**
     * Because this is inflated in the constructor and not in onCreate, show() can fill the views
     * before the first onCreate.
     */
    private var mBinding: ZOperationDialogBinding? =
        ZOperationDialogBinding.inflate(layoutInflater)
    private var mOperationMsg: String? = null
    /**
     * Defaults: the dialog is not cancelable and the title is shown.
     */
    private var mIsCancelable = false
    private var mIsHideTitle = false
    private var mOperationLText: String? = null
    private var mOperationLBlock: () -> Unit = {}
    private var mOperationRText: String? = null
    private var mOperationRBlock: () -> Unit = {}
    private var mTitleMsg: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Non-null here, because it is assigned only at construction.
        setContentView(mBinding!!.root)
        mBinding?.tvOperationL?.clickWithTrigger {
            // super.cancel() is Dialog.cancel, which closes the dialog before the callback runs.
            super.cancel()
            mOperationLBlock()
        }
        mBinding?.tvOperationR?.clickWithTrigger {
            super.cancel()
            mOperationRBlock()
        }
    }

    override fun show() {
        // One flag drives both the back key and outside taps; with the default false, only the two
        // buttons close the dialog.
        setCancelable(mIsCancelable)
        setCanceledOnTouchOutside(mIsCancelable)
        mBinding?.apply {
            // Each text is applied only when non-empty; otherwise the layout's default text stays,
            // e.g. an unset right button keeps its layout label.
            if (!mOperationMsg.isNullOrEmpty()) {
                tvOperationMsg.text = mOperationMsg
            }

            if (!mOperationLText.isNullOrEmpty()) {
                tvOperationL.text = mOperationLText
            }
            if (!mOperationRText.isNullOrEmpty()) {
                tvOperationR.text = mOperationRText
            }
            if (!mTitleMsg.isNullOrEmpty()) {
                tvTitle.text = mTitleMsg
            }
            // GONE removes the title without leaving space for it.
            tvTitle.visibility = if (mIsHideTitle) View.GONE else View.VISIBLE
        }
        // On the first call this triggers onCreate, which sets the already-filled binding as
        // content.
        super.show()
    }

    /**
     * 点击背景和返回键是否取消
     */
    fun cancelable(cancelable: Boolean): ZOperationDialog {
        mIsCancelable = cancelable
        return this
    }


    /**
     * 弹窗内主体信息
     */
    fun operationMsg(@StringRes textId: Int): ZOperationDialog {
        return operationMsg(context.getString(textId))
    }

    fun operationMsg(text: String): ZOperationDialog {
        mOperationMsg = text
        return this
    }

    /*弹窗标题*/
    fun titleMsg(@StringRes textId: Int): ZOperationDialog {
        return titleMsg(context.getString(textId))
    }

    /**
     * Private, so callers can set the title only through the resource-id overload.
     */
    private fun titleMsg(text: String): ZOperationDialog {
        mTitleMsg = text
        return this
    }

    fun hideTitle(hide: Boolean): ZOperationDialog {
        mIsHideTitle = hide
        return this
    }

    /**
     * 左操作
     */
    fun operationL(
        @StringRes textId: Int,
        block: () -> Unit = {}
    ): ZOperationDialog {
        return operationL(context.getString(textId), block)
    }

    fun operationL(text: String, block: () -> Unit = {}): ZOperationDialog {
        mOperationLText = text
        mOperationLBlock = block
        return this
    }

    /**
     * 右操作
     */
    fun operationR(
        @StringRes textId: Int,
        block: () -> Unit = {}
    ): ZOperationDialog {
        return operationR(context.getString(textId), block)
    }

    fun operationR(text: String, block: () -> Unit = {}): ZOperationDialog {
        mOperationRText = text
        mOperationRBlock = block
        return this
    }

}
