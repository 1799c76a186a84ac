// Stand-in for the StatusBar library (com.drake.statusbar), written from the project's callers: colours the status bar and sets its icon mode.
@file:JvmName("StatusBarKt")

package com.drake.statusbar

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

/**
 * Gives the status bar [color]; a transparent colour also lays the content out behind the bar. [darkMode] true
 * draws dark icons (for a light bar), false light ones, null leaves them as they are.
 */
@Suppress("DEPRECATION")
@JvmOverloads
fun Activity.immersive(color: Int = Color.TRANSPARENT, darkMode: Boolean? = null) {
    val window = window
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    val decor = window.decorView
    var flags = decor.systemUiVisibility
    flags = if (color == Color.TRANSPARENT) {
        flags or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    } else {
        flags and (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE).inv()
    }
    if (darkMode != null) {
        flags = if (darkMode) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
    decor.systemUiVisibility = flags
    window.statusBarColor = color
}
