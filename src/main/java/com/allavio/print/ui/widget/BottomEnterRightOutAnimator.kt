/*
 * Slides a popup up from below on show and out to the right on dismiss, each over 300 ms with
 * fast-out-slow-in easing.
 */
package com.allavio.print.ui.widget

import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.lxj.xpopup.animator.PopupAnimator

class BottomEnterRightOutAnimator: PopupAnimator() {
    override fun initAnimator() {
        targetView.translationX = 0f
    }

    override fun animateShow() {
        // Starts one full view height below its resting place.
        targetView.translationY = targetView.height.toFloat()
        targetView.animate()
            .translationY(0f).setInterpolator(FastOutSlowInInterpolator())
            .setDuration(300).start()
    }

    override fun animateDismiss() {
        targetView.animate()
            .translationX(targetView.width.toFloat())
            .setInterpolator(FastOutSlowInInterpolator())
            .setDuration(300).start()
    }
}
