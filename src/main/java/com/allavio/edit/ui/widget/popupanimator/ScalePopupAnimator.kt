/*
 * Popup animation whose show effect is a set of three timed scale animations about the view centre
 * plus a fade-in, all within a few hundred milliseconds. Dismissal uses property animators
 * instead, shrinking the view to 0.6x and fading it out together over 150 ms.
 */
package com.allavio.edit.ui.widget.popupanimator

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation

import com.lxj.xpopup.animator.PopupAnimator

class ScalePopupAnimator : PopupAnimator() {

    /**
     * Resets scale and alpha to their resting values, because a finished dismiss leaves the view's
     * properties at 0.6 scale and 0 alpha.
     */
    override fun initAnimator() {
        targetView.scaleX = 1.0f
        targetView.scaleY = 1.0f
        targetView.alpha = 1.0f
    }

    /**
     *targetView开始展示动画
     */
    override fun animateShow() {
        // Passing true makes every child animation use the set's interpolator.
        val set = AnimationSet(true)
        var scaleAnimation = ScaleAnimation(
            0.8f, 1.05f, 0.8f, 1.05f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        // First phase, 0.8 to 1.05, runs 270 * 0.5 = 135 ms from the start.
        scaleAnimation.duration = (270 * 0.5f).toLong()
        set.addAnimation(scaleAnimation)

        scaleAnimation = ScaleAnimation(
            1.05f, 0.95f, 1.05f, 0.95f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        // Second phase, 1.05 to 0.95, lasts 270 * 7/18 = 105 ms and starts at 135 ms, so it ends
        // at 240 ms.
        scaleAnimation.duration = (270 * (7f / 18f)).toLong()
        scaleAnimation.startOffset = (270 * 0.5f).toLong()
        set.addAnimation(scaleAnimation)

        scaleAnimation = ScaleAnimation(
            0.95f, 1.0f, 0.95f, 1.0f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        scaleAnimation.duration = (270 * (2f / 9f)).toLong()
        // The hard-coded 240 equals the end time of the second phase. This phase, 0.95 to 1.0,
        // lasts 270 * 2/9 = 60 ms and ends at 300 ms.
        scaleAnimation.startOffset = 240
        set.addAnimation(scaleAnimation)

        val alphaAnimation = AlphaAnimation(0.0f, 1.0f)
        // The fade-in lasts 270 / 3, about 90 ms, and accelerates toward full opacity.
        alphaAnimation.duration = (270 * (1f / 3f)).toLong()
        alphaAnimation.interpolator = AccelerateInterpolator()
        set.addAnimation(alphaAnimation)

        targetView.startAnimation(set)
    }

    /**
     *targetView开始关闭动画
     */
    override fun animateDismiss() {
        val scaleX: ObjectAnimator = ObjectAnimator.ofFloat(targetView, "scaleX", 1.0f, 0.6f)
        scaleX.duration = 150
        val scaleY: ObjectAnimator = ObjectAnimator.ofFloat(targetView, "scaleY", 1.0f, 0.6f)
        scaleY.duration = 150
        val alpha: ObjectAnimator = ObjectAnimator.ofFloat(targetView, "alpha", 1.0f, 0.0f)
        alpha.duration = 150
        val animatorSet = AnimatorSet()
        animatorSet.play(scaleX).with(scaleY).with(alpha)
        animatorSet.start()
    }

}
