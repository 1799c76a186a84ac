/*
 * Shows a short tip in a bubble popup attached to an anchor view. The text must be set with
 * setText before the popup is created, because onCreate copies it into the view only once.
 */
package evteren.ui.widget

import android.content.Context
import android.widget.TextView
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.lxj.xpopup.core.BubbleAttachPopupView
import hprt.com.evteren.R

class CustomBubbleAttachPopup(
    context:Context,
) : BubbleAttachPopupView (context){
    private var tipContent:String=""

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_attach_tip).apply{
            text = tipContent
            // Tapping the tip text closes the bubble.
            clickWithTrigger { dismiss() }
        }
    }

    fun setText(text:String):CustomBubbleAttachPopup{
        this.tipContent = text
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.custom_bubble_attach_popup
    }
}
