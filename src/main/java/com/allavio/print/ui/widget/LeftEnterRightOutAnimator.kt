/*
 * Slides the popup sideways. On show it starts shifted right by its own width and moves left into
 * place; on dismiss it moves right by its width. Both run for 300 ms with a fast-out-slow-in
 * curve.
 */
package com.allavio.print.ui.widget

import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.lxj.xpopup.animator.PopupAnimator

class LeftEnterRightOutAnimator : PopupAnimator() {
    override fun initAnimator() {
        targetView.translationX = 0f
        //可以在此处定义View的初始状态
    }

    override fun animateShow() {
        //动画的初始状态，在这里改变targetView的位置
        targetView.translationX = targetView.width.toFloat()
        targetView.animate().translationX(0f)
            .setInterpolator(FastOutSlowInInterpolator())
            .setDuration(300)
            .start()
    }

    override fun animateDismiss() {
        targetView.animate().translationX(targetView.width.toFloat())
            .setInterpolator(FastOutSlowInInterpolator())
            .setDuration(300)
            .start()
    }
}
