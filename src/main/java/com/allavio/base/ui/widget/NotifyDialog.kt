/*
 * A single-button notice popup. Chained setters take the title, content and button label, each as
 * a String or a string resource. showDialog then displays it with an iOS-style animator. All view
 * work happens in beforeShow: initView copies only the non-null texts, and then the button is
 * wired to dismiss and call the optional listener. The fields are read again on every show, so
 * setters called between shows apply to the next one.
 */
package com.allavio.base.ui.widget

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.allavio.edit.ui.widget.popupanimator.IosPopupAnimator
import hprt.com.evteren.R
import hprt.com.evteren.databinding.BaseDialogNotifyBinding

/**
 *
 * Desc: 通知弹窗
 */

class NotifyDialog(context: Context) : CenterPopupView(context) {

    /**
     * When null, the button only dismisses the popup.
     */
    private var onClickListener: (() -> Unit)? = null

    fun setOnClickListener(onClickListener: (() -> Unit)?): NotifyDialog {
        this.onClickListener = onClickListener
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.base_dialog_notify
    }

    private var content: String? = null
    private var title: String? = null
    private var sureInfo: String? = null
    override fun beforeShow() {
        super.beforeShow()
        initView()
        // The non-null assertion throws if the layout is not a data-binding layout. Dismiss runs
        // before the callback.
        DataBindingUtil.bind<BaseDialogNotifyBinding>(popupImplView)!!.run {
            baseTvIKnow.clickWithTrigger {
                dismiss()
                onClickListener?.invoke()
            }
        }
    }

    private fun initView() {
        DataBindingUtil.bind<BaseDialogNotifyBinding>(popupImplView)!!.run {
            // A null field leaves the layout's own default text in place.
            title?.let {
                baseTvDialogTitle.text = it
            }
            content?.let {
                baseTvNotifyContent.text = it
            }
            sureInfo?.let {
                baseTvIKnow.text = it
            }

        }
    }

    fun setNotifyTitle(title: String?): NotifyDialog {
        this.title = title
        return this
    }

    fun setNotifyTitle(strId: Int): NotifyDialog {
        // There is no try/catch here, so an invalid resource id throws from the setter, unlike
        // KConfirmDialog.
        this.title = context.getString(strId)
        return this
    }

    fun setContent(content: String?): NotifyDialog {
        this.content = content
        return this
    }

    fun setContent(strId: Int): NotifyDialog {
        this.content = context.getString(strId)
        return this
    }

    fun setSureInfo(content: String?): NotifyDialog {
        this.sureInfo = content
        return this
    }

    fun setSureInfo(strId: Int): NotifyDialog {
        this.sureInfo = context.getString(strId)
        return this
    }

    /**
     * show dialog, you need to set require options before showing
     * @see [.setContent]
     */
    fun showDialog() {
        // A new builder is used per call and the popup is destroyed on dismiss. Outside-touch
        // behavior stays at the builder default.
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .customAnimator(IosPopupAnimator())
            .asCustom(this).show()
    }

}
