/*
 * Shows a centred exit prompt with three choices, each closing the popup and then reporting the
 * choice to an optional listener. Tapping outside does not dismiss it, so one of the three buttons
 * must be pressed; showDialog opens it with a custom animator and destroys it on dismiss.
 */
package com.allavio.edit.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.allavio.edit.ui.widget.popupanimator.IosPopupAnimator
import hprt.com.evteren.R

//是否退出点击的回调事件
@SuppressLint("ViewConstructor")

class SaveDialog(context: Context) : CenterPopupView(context) {

    /**
     * Optional: if it is still null when a button is tapped, the popup closes and no choice is
     * reported.
     */
    private var onLoginOperationListener: OnLoginOperationListener? = null
    override fun onCreate() {
        super.onCreate()
        initView()
    }

    private fun initView() {
        findViewById<View>(R.id.edit_tv_exit_save_label).clickWithTrigger {
            // The callback runs after the dismiss finishes, so the listener is told of the choice
            // only once the popup is already closed.
            dismissWith {
                onLoginOperationListener?.onLogin()
            }
        }
        findViewById<View>(R.id.edit_tv_exit_give_up).setOnClickListener{
            dismissWith {
                onLoginOperationListener?.onSaveAsLocal()
            }
        }
        findViewById<View>(R.id.edit_tv_exit_think_again).setOnClickListener{
            dismissWith {
                onLoginOperationListener?.onCancel()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.edit_dialog_save_template
    }

    fun setOnLoginOperationListener(onLoginOperationListener: OnLoginOperationListener?) {
        this.onLoginOperationListener = onLoginOperationListener
    }

    fun showDialog() {
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .customAnimator(IosPopupAnimator())
            .asCustom(this).show()
    }

    interface OnLoginOperationListener {
        fun onLogin()
        fun onSaveAsLocal()
        fun onCancel()
    }

}
