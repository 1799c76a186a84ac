/*
 * Shows an error message in a dialog sized to four fifths of the screen, with a copy action and a
 * cancel action. Callers chain content and operation before showing it, because onCreate reads
 * both values once, when the dialog is first created.
 */
package com.evbelor.dophoto.ui.error

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.blankj.utilcode.util.ScreenUtils
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import hprt.com.evteren.R
import hprt.com.evteren.databinding.ErrorDialogBinding

class ErrorDialog(context: Context) : Dialog(context, R.style.CommonDialogStyle) {
    private var mBinding: ErrorDialogBinding? = null
    private var mContent: String? = null
    /**
     * Defaults to a no-op, so the copy button only closes the dialog when operation is never
     * called.
     */
    private var mCopyBlock: () -> Unit = {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ErrorDialogBinding.inflate(LayoutInflater.from(context))
        mBinding!!.apply {
            tvContent.text = mContent
            tvCopy.clickWithTrigger {
                // The dialog is cancelled before the copy block runs, so the block runs after
                // cancel has been requested.
                cancel()
                mCopyBlock.invoke()
            }
            tvCancel.clickWithTrigger {
                cancel()
            }
        }
        setContentView(mBinding!!.root)
        // Width and height are each four fifths of the screen, for example 1080 by 2400 pixels
        // gives 864 by 1920.
        window?.setLayout(
            ScreenUtils.getScreenWidth() * 4 / 5,
            ScreenUtils.getScreenHeight() * 4 / 5
        )
    }

    /**
     * Has an effect only if called before the dialog is first shown, since the text is copied into
     * the view in onCreate.
     */
    fun content(text: String): ErrorDialog {
        mContent = text
        return this
    }

    fun operation(block: () -> Unit): ErrorDialog {
        mCopyBlock = block
        return this
    }

}
