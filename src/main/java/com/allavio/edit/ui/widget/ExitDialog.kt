/*
 * Shows a centered exit prompt with three choices. Save and give up each dismiss the popup and
 * then notify the OnExitOperationListener, while think again only dismisses it. showDialog builds
 * a single-use popup with an iOS-style animator and no back-press dismissal. The listener may be
 * null, and then the buttons only close the popup.
 */
package com.allavio.edit.ui.widget

import android.content.Context
import android.view.View
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.allavio.edit.ui.widget.popupanimator.IosPopupAnimator
import hprt.com.evteren.R

class ExitDialog(context: Context) : CenterPopupView(context) {

    private var onExitOperationListener: OnExitOperationListener? = null

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    /**
     * 设置选择弹窗相应的操作监听
     * @param onExitOperationListener OnExitOperationListener?
     */
    fun setOnExitOperationListener(onExitOperationListener: OnExitOperationListener?) {
        this.onExitOperationListener = onExitOperationListener
    }


    private fun initView() {
        findViewById<View>(R.id.edit_tv_exit_save_label)
            .clickWithTrigger {
                // dismissWith runs the callback after the popup is dismissed, so onSave fires once
                // the dialog is closing and not while it is still on screen.
                dismissWith {
                    onExitOperationListener?.onSave()
                }
            }
        findViewById<View>(R.id.edit_tv_exit_give_up)
            .setOnClickListener {
                dismissWith {
                    onExitOperationListener?.onGiveUp()
                }
            }
        findViewById<View>(R.id.edit_tv_exit_think_again)
            .setOnClickListener {
                // 再想想
                dismiss()
            }
    }



    /**
     * 显示弹窗
     */
    fun showDialog() {
        XPopup.Builder(context)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .dismissOnBackPressed(false)
            .customAnimator(IosPopupAnimator())
            .asCustom(this)
            .show()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.edit_dialog_exit
    }


    /**
     * The think-again choice has no callback, since it only closes the popup.
     */
    interface OnExitOperationListener {
        /**
         * 保存选择
         */
        fun onSave()

        /**
         * 不保存选择
         */
        fun onGiveUp()
    }
}
