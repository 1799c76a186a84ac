/*
 * ClickableSpan that runs the given lambda on tap and paints its text by parsing the hex string
 * textVal on each draw, without setting underline.
 */
package evteren.mine.utils

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class LinkClickSpan(
    private val textVal: String = "#E8B65C",
    private val onClick: () -> Unit
) : ClickableSpan() {
    override fun onClick(widget: View) {
        onClick.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = Color.parseColor(textVal)
    }
}
