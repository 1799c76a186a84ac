/*
 * Sets an IndicatorSeekBar's progress while its change listener is detached, so code-driven
 * updates fire no callback.
 */
package com.allavio.edit.ui.ext

import com.warkiz.widget.IndicatorSeekBar

fun IndicatorSeekBar.setProgressNotNoticeChange(progress:Float){
    val onSeekChangeListener = onSeekChangeListener
    this.onSeekChangeListener = null
    setProgress(progress)
    this.onSeekChangeListener = onSeekChangeListener
}
