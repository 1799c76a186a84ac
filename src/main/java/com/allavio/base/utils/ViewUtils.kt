/*
 * Sets a view's force-dark flag, off by default, and only on API 29 (Android 10) or later.
 */
package com.allavio.base.utils

import android.os.Build
import android.view.View

object ViewUtils {
    fun setForceDarkAllowed(view: View, allowed: Boolean = false) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            view.isForceDarkAllowed = allowed
        }
    }
}
