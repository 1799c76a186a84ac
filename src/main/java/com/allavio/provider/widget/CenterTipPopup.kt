/*
 * Centered popup showing one text message.
 */
package com.allavio.provider.widget

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import hprt.com.evteren.R

class CenterTipPopup(context: Context) : CenterPopupView(context) {
    private var content: String? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_center_tip
    }

    /**
     * The text is applied only here, so setContent must come before the popup's view is created;
     * if content is null, the layout's own text stays.
     */
    override fun onCreate() {
        super.onCreate()
        content?.run {
            findViewById<TextView>(R.id.dialog_center_content).text = this
        }
    }

    fun setContent(content: String) {
        this.content = content
    }

}
