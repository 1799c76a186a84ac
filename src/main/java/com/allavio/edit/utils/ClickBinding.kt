package com.allavio.edit.utils

import android.view.View
import com.blankj.utilcode.util.ClickUtils

/**
 * Sets a debounced click listener, whether [withAlpha] is true or false.
 */
fun <T : View> T.clickWithTrigger(time: Long = 300, withAlpha: Boolean = true, block: (T) -> Unit) {
    // Taps closer together than time milliseconds are dropped, 300 by default.
    ClickUtils.applyGlobalDebouncing(this, time) {
        block(it as T)
    }
}
