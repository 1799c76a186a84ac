/*
 * Centered popup with a message, a help icon and a confirm button, whose taps go to one registered
 * listener. The message must be set before the view is created, while the listener is looked up
 * only when a tap happens.
 */
package com.allavio.provider.widget

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.lxj.xpopup.core.CenterPopupView
import hprt.com.evteren.R

class HelpTitleTipPopup(context: Context) : CenterPopupView(context) {

    private var content: String? = null

    private var listener: OnHelpPopupClickListener? = null

    interface OnHelpPopupClickListener {

        fun help()

        fun sure()

    }

    override fun getImplLayoutId(): Int {
        return R.layout.user_scan_print_popup
    }

    override fun onCreate() {
        super.onCreate()
        content?.run {
            findViewById<TextView>(R.id.dialog_center_content).text = this
        }

        // Tapping help does not dismiss the popup.
        findViewById<ImageView>(R.id.ivScanPrintHelp).clickWithTrigger {
            listener?.help()
        }

        findViewById<TextView>(R.id.tvScanCodeSure).clickWithTrigger {
            // With no listener registered, the confirm tap does nothing and the popup stays open.
            listener?.run {
                listener?.sure()
                dismiss()
            }
        }

    }

    fun setContent(content: String) {
        this.content = content
    }

    fun addListener(listener: OnHelpPopupClickListener) {
        this.listener = listener
    }

}
