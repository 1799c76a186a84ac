/*
 * Turns a span of text into a link that runs the given lambda when tapped. Because updateDrawState
 * is overridden without calling super, the link is coloured with the parsed hex value and is not
 * underlined.
 */
package hprt.com.evteren.mine.utils

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class LinkClickSpan(
        private val textVal: String = "#E8B65C", private val onClick: () -> Unit
) : ClickableSpan() {
    override fun onClick(widget: View) {
        onClick()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = Color.parseColor(textVal)
    }
}
