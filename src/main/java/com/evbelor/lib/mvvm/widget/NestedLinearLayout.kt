package com.evbelor.lib.mvvm.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A vertical or horizontal LinearLayout that takes part in its parent's nested scrolling. */
class NestedLinearLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    init {
        isNestedScrollingEnabled = true
    }
}
