/*
 * Shows a bubble popup attached to another view, with text given through setText. Tapping the text
 * dismisses the popup.
 */
package hprt.com.evteren.ui.widget

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BubbleAttachPopupView
import hprt.com.evteren.R

class CustomBubbleAttachPopup constructor(context: Context) : BubbleAttachPopupView(context) {

    private var tipContent = ""
    /**
     * onCreate copies tipContent into the TextView once, so setText has to come before it runs.
     * Later calls only change the field and leave the text already shown.
     */
    override fun onCreate() {
        super.onCreate()
        val textView: TextView = findViewById(R.id.tv_attach_tip);
        textView.text = tipContent
        textView.setOnClickListener { dismiss() }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.custom_bubble_attach_popup
    }

    fun setText(text: String): CustomBubbleAttachPopup {
        this.tipContent = text
        return this
    }
}
