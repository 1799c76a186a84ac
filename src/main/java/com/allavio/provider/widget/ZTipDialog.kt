/*
 * Displays a modal tip dialog with a title, a message and one action button. The chained setters
 * only store texts and an action. show() copies the non-empty texts into the inflated views and
 * then displays the dialog. Back presses and outside touches do not close it. Only the button
 * closes it, and the button then runs the stored action. The dialog is sized to four fifths of the
 * screen width and centred.
 */
package com.allavio.provider.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.annotation.StringRes
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import hprt.com.evteren.R
import hprt.com.evteren.databinding.ZTipDialogBinding

class ZTipDialog(context: Context) : Dialog(context, R.style.BaseKIDialog) {
    /**
     * Inflated at construction, so the views exist before onCreate and show() can fill them.
     */
    private var mBinding: ZTipDialogBinding? = ZTipDialogBinding.inflate(layoutInflater)

    private var mTipMsg: String? = null
    private var mOperationText: String? = null
    private var mTitleMsg: String? = null
    /**
     * A no-op by default, so a button set up without an action only closes the dialog.
     */
    private var mOperationBlock: () -> Unit = {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding!!.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.let {
            // Width is derived from the screen; for example, a 1080 px wide screen gives 1080 * 4
            // / 5 = 864 px. Height wraps the content.
            it.setLayout(it.context.resources.displayMetrics.widthPixels * 4 / 5, WindowManager.LayoutParams.WRAP_CONTENT)
            it.setGravity(Gravity.CENTER)
        }
        mBinding?.let { binding ->
            binding.tvOperation.clickWithTrigger {
                // The dialog closes before the action runs, so the action may open another dialog
                // without stacking on this one.
                super.cancel()
                mOperationBlock()
            }
        }
    }

    override fun show() {
        mBinding?.apply {
            mTipMsg?.let {
                // A null or empty value leaves whatever text the layout already shows.
                if (it.isNotEmpty()) {
                    tvTipMsg.text = it
                }
            }
            mOperationText?.let {
                if (it.isNotEmpty()) {
                    tvOperation.text = it
                }
            }
            mTitleMsg?.let {
                if (it.isNotEmpty()) {
                    tvTitle.text = it
                }
            }
        }
        // The texts are applied here, before displaying, so setters called after show() only take
        // effect on the next show().
        super.show()
    }

    fun titleMsg(@StringRes textId: Int): ZTipDialog {
        return titleMsg(context.getString(textId))
    }

    fun titleMsg(text: String): ZTipDialog {
        mTitleMsg = text
        return this
    }

    fun tipMsg(@StringRes textId: Int): ZTipDialog {
        return tipMsg(context.getString(textId))
    }

    fun tipMsg(text: String): ZTipDialog {
        mTipMsg = text
        return this
    }

    /**
     * The resource string is resolved right away through the dialog's context and stored as plain
     * text.
     */
    fun operation(@StringRes textId: Int, block: () -> Unit = {}): ZTipDialog {
        return operation(context.getString(textId), block)
    }

    fun operation(text: String, block: () -> Unit = {}): ZTipDialog {
        mOperationText = text
        mOperationBlock = block
        return this
    }
}
