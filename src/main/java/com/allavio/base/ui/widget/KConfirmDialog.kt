/*
 * A centered confirm-or-cancel popup. It is set up through chained setters that each return the
 * same instance, and then shown with showDialog. In onCreate it binds the layout and wires both
 * buttons. In beforeShow it copies the stored title and message into the bound views. Each button
 * dismisses the popup first and then calls its optional listener. The setters must run before
 * showDialog, because text reaches the views only in beforeShow.
 */
package com.allavio.base.ui.widget

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import hprt.com.evteren.R
import hprt.com.evteren.databinding.BaseDialogConfirmBinding

/**
 *
 * Desc: 通用的二次确认弹窗
 */

class KConfirmDialog(context: Context) :
    CenterPopupView(context) {

    /**
     * A null listener means that button only dismisses the popup.
     */
    private var onConfirmListener: (() -> Unit)? = null
    private var onCancelListener: (() -> Unit)? = null

    fun setOnConfirmListener(onConfirmListener: (() -> Unit)?): KConfirmDialog {
        this.onConfirmListener = onConfirmListener
        return this
    }

    fun setOnCancelListener(onCancelListener: (() -> Unit)?): KConfirmDialog {
        this.onCancelListener = onCancelListener
        return this
    }
    override fun onCreate() {
        super.onCreate()
        initView()
    }
    private lateinit var binding: BaseDialogConfirmBinding
    override fun getImplLayoutId(): Int {
        return R.layout.base_dialog_confirm
    }
    /**
     * Reading binding here assumes onCreate has already run initView; otherwise the lateinit
     * access throws.
     */
    override fun beforeShow() {
        super.beforeShow()
        binding.baseTvDialogTitle.text = title
        binding.baseTvDialogTipMsg.text = tipMsg
    }

    /**
     * Both strings stay null until a setter runs, so the matching TextView is given null text.
     */
    private var tipMsg: String?=null
    private var title: String?=null
    private var isCancelable: Boolean = true
    private fun initView(){
        // The non-null assertion throws if popupImplView was not inflated from a data-binding
        // layout.
        binding = DataBindingUtil.bind(popupImplView)!!
        binding.baseTvCancel.clickWithTrigger {
            dismiss()
            onCancelListener?.invoke()
        }
        binding.baseTvConfirm.clickWithTrigger {
            // Dismiss runs before the callback, so a listener that opens another popup does so
            // after this one starts closing.
            dismiss()
            onConfirmListener?.invoke()
        }
    }
    fun setDialogTitle(strId: Int): KConfirmDialog {
        // An unknown or invalid resource id is caught, and the title falls back to an empty string
        // instead of throwing from the setter.
        title = try {
            context.getString(strId)
        } catch (e: Exception) {
            ""
        }
        return this
    }

    fun setDialogTipMsg(strId: Int): KConfirmDialog {
        tipMsg = try {
            context.getString(strId)
        } catch (e: Exception) {
            ""
        }
        return this
    }
    fun setDialogTipMsg(msg: String?): KConfirmDialog {
        tipMsg = msg
        return this
    }

    /**
     * This flag is read only in showDialog, where it decides whether a tap outside dismisses the
     * popup.
     */
    fun cancelable(flag: Boolean): KConfirmDialog {
        isCancelable = flag
        return this
    }

    /**
     * show dialog, you need to set require options before showing
     * @see [.setOnCancelListener]
     * @see [.setDialogTipMsg]
     * @see .cancelable
     */
    fun showDialog() {
        // A fresh builder is made on each call, and the popup is destroyed on dismiss.
        XPopup.Builder(context)
            .dismissOnTouchOutside(isCancelable)
            .isDestroyOnDismiss(true)
            .asCustom(this).show()
    }

}
