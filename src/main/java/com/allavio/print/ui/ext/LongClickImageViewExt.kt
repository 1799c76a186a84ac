/*
 * Binds a repeat listener and enabled state onto a LongClickImageView from layout attributes.
 */
package com.allavio.print.ui.ext

import androidx.databinding.BindingAdapter
import com.allavio.base.ui.widget.LongClickImageView

/**
 * ImageView长按连点扩展
 */
@BindingAdapter(value = ["longClick", "lEnable"], requireAll = false)
fun setLongClick(
    view: LongClickImageView,
    click: LongClickImageView.LongClickRepeatListener,
    enable: Boolean
) {
    // An omitted lEnable arrives as false, so the listener is cleared and the view disabled.
    if (enable) {
        view.setLongClickRepeatListener(click)
    } else {
        view.setLongClickRepeatListener(null)
    }
    view.isEnabled = enable
}
