/*
 * Binds the titleText, rightText and leftImage layout attributes onto a KHeaderBar; since
 * requireAll is false, any subset may be set.
 */
package com.evbelor.lib.mvvm.binding

import android.graphics.drawable.Drawable

import androidx.databinding.BindingAdapter

import com.allavio.base.ui.widget.KHeaderBar

@BindingAdapter(
    value = ["titleText", "rightText", "leftImage"],
    requireAll = false
)
fun KHeaderBar.changeText(
    titleText: String?,
    rightTitle: String?,
    leftImage: Drawable?
) {
    setCenterText(titleText)
    setRightText(rightTitle)
    // A null image keeps whatever image the bar already shows.
    leftImage?.let {
        setLeftImage(it)
    }
}
