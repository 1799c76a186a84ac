/*
 * Extensions that make any View clickable, with optional press dimming and a per-view throttle
 * that drops clicks arriving too soon after the previous one. The throttle keeps its last click
 * time and delay in view tags, so each view has its own state, and clickEnable both checks and
 * updates it.
 */
package com.evbelor.lib.mvvm.ktx

import android.view.View
import com.blankj.utilcode.util.ClickUtils

const val VIEW_PRESS_ALPHA: Float = 0.8f

/**
 * 按钮点击效果，会改变透明度
 */
fun <T : View> T.clickWithAlpha(block: (T) -> Unit) {
    ClickUtils.applyPressedViewAlpha(this, VIEW_PRESS_ALPHA)

    setOnClickListener {
        @Suppress("UNCHECKED_CAST")
        (block(it as T))
    }

}

/**
 * 防重复执行
 */
fun <T : View> T.actionWithTrigger(time: Long = 300, block: () -> Unit) {
    // The delay is stored before the check on every call, so the latest call's value sets the
    // window.
    triggerDelay = time
    if (clickEnable()) {
        block()
    }
}

/**
 * 防重复点击
 */
fun <T : View> T.clickWithTrigger(delay: Long = 300, withAlpha: Boolean = true, block: (T) -> Unit) {
    if (withAlpha) {
        ClickUtils.applyPressedViewAlpha(this, VIEW_PRESS_ALPHA)
    }
    triggerDelay = delay
    setOnClickListener {
        if (clickEnable()) {
            @Suppress("UNCHECKED_CAST")
            (block(it as T))
        }
    }
}

/**
 * Defaults to 0 when unset, so the first click on a view passes clickEnable.
 */
private var <T : View> T.triggerLastTime: Long
    get() = if (getTag(1123460103) != null) getTag(1123460103) as Long else 0
    set(value) {
        setTag(1123460103, value)
    }

private var <T : View> T.triggerDelay: Long
    get() = if (getTag(1123461123) != null) getTag(1123461123) as Long else -1
    set(value) {
        setTag(1123461123, value)
    }

private fun <T : View> T.clickEnable(): Boolean {
    var flag = false
    val currentClickTime = System.currentTimeMillis()
    // With delay 300 and last time 1000, a click at 1200 gives 200 and is rejected, while one at
    // 1300 gives 300 and passes.
    if (currentClickTime - triggerLastTime >= triggerDelay) {
        flag = true
    }
    // This is updated even when the click is rejected, so the gap is measured from the most recent
    // attempt.
    triggerLastTime = currentClickTime
    return flag
}
