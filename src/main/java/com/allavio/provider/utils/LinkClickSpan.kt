/*
 * A clickable text span that runs a callback on tap and draws its text in a color parsed from a
 * hex string.
 */
package com.allavio.provider.utils

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class LinkClickSpan(private val textVal: String = "#E8B65C", private val onClick: () -> Unit): ClickableSpan() {

    override fun onClick(widget: View) {
        onClick()
    }

    override fun updateDrawState(ds: TextPaint) {
        // An unparsable color string throws IllegalArgumentException while drawing.
        ds.color = Color.parseColor(textVal)
    }

}
