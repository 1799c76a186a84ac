package com.allavio.edit.utils

import android.view.View
import com.blankj.utilcode.util.ClickUtils

/**
 * Sets a debounced click listener; the listener is only applied when [withAlpha] is true.
 */
fun <T : View> T.clickWithTrigger(time: Long = 300, withAlpha: Boolean = true, block: (T) -> Unit) {
    // When withAlpha is false no listener is set at all, so taps on the view do nothing.
    if (withAlpha) {
        // Taps closer together than time milliseconds are dropped, 300 by default.
        ClickUtils.applyGlobalDebouncing(this, time) {
            block(it as T)
        }
    }
}
