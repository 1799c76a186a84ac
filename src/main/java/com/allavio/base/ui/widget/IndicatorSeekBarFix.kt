package com.allavio.base.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.warkiz.widget.IndicatorSeekBar

/**
 * The seek bar the app's layouts use for sizes, line widths and thresholds; it asks its parents
 * not to take a drag that starts on it (it sits inside scrolling panels).
 */
open class IndicatorSeekBarFix(context: Context, attrs: AttributeSet?) : IndicatorSeekBar(context, attrs) {

    override fun onTouchEvent(event: android.view.MotionEvent): Boolean {
        if (event.action == android.view.MotionEvent.ACTION_DOWN) {
            parent?.requestDisallowInterceptTouchEvent(true)
        }
        return super.onTouchEvent(event)
    }
}
