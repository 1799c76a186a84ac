/*
 * Static helpers that show or hide a view by sliding it, and one helper that animates a
 * container's height. The vertical slides use preset YoYo techniques. The horizontal slides build
 * translation-plus-fade animators from the view's width and start margin. Every hide sets the
 * view's visibility only when its animation ends. Every show makes the view visible when its
 * animation starts, or just before.
 */
package com.allavio.edit.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

class AnimationHelper {
    companion object{
        /**
         * Slides the view out upward and sets it to GONE at the end, so it no longer takes layout
         * space.
         */
        fun hideViewAnimationBottomToTop(view: View) {
            YoYo.with(Techniques.SlideOutUp)
                .duration(300)
                .withListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        view.visibility = View.GONE
                    }
                })
                .playOn(view)
        }

        fun showViewAnimationTopToBottom(view: View) {
            // Posting puts the slide-in on the view's message queue, so it starts after the
            // current UI work has run.
            view.post {
                YoYo.with(Techniques.SlideInDown)
                    .duration(300)
                    .withListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator) {
                            // The view becomes visible only once the slide begins, so it is not
                            // shown at its final position first.
                            view.visibility = View.VISIBLE
                            super.onAnimationStart(animation)
                        }
                    })
                    .playOn(view)
            }
        }

        /**
         * view向左隐藏动画
         */
        fun hideViewAnimationRightToLeft(
            view: View,
            duration: Long = 300
        ) {
            // The hide distance is the full width plus the start margin, so the view leaves past
            // the left edge. For example, width 200 with marginStart 16 gives -216.
            val value = -view.width.toFloat() - if (view.layoutParams is ViewGroup.MarginLayoutParams) {
                (view.layoutParams as ViewGroup.MarginLayoutParams).marginStart
            } else {
                0
            }
            // The view slides from its resting position to the off-screen offset while alpha drops
            // from 1 to 0 at the same time.
            val first = ObjectAnimator.ofFloat(view, "translationX", 0F, value)
            val last = ObjectAnimator.ofFloat(view, "alpha", 1F, 0F)
            val set = android.animation.AnimatorSet()
            set.playTogether(
                first,
                last
            )
            set.duration = duration
            set.addListener(object : AnimatorListenerAdapter() {
                // At the end the view becomes INVISIBLE, so it keeps its layout space.
                // translationX returns to 0, but alpha stays 0 until the view is shown again.
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    view.visibility = View.INVISIBLE
                    view.translationX = 0F
                }
            })
            set.start()
        }

        /**
         * view从左向右显示动画
         */
        fun showViewAnimationLeftToRight(
            view: View
        ) {
            // Visibility is set before animating because the view starts transparent and
            // off-screen; the fade from 0 to 1 and the slide to 0 then bring it back.
            view.visibility = View.VISIBLE
            val value = -view.width.toFloat() - if (view.layoutParams is ViewGroup.MarginLayoutParams) {
                (view.layoutParams as ViewGroup.MarginLayoutParams).marginStart
            } else {
                0
            }
            val first = ObjectAnimator.ofFloat(view, "translationX", value, 0F)
            val last = ObjectAnimator.ofFloat(view, "alpha", 0F, 1F)
            val set = android.animation.AnimatorSet()
            set.playTogether(
                first,
                last
            )
            set.addListener(object : AnimatorListenerAdapter() {

            })
            // The duration is fixed at 300 ms, unlike the hide counterpart, which takes a
            // parameter.
            set.duration = 300
            set.start()
        }

        fun showViewAnimationBottomToTop(
            view: View,
            duration: Long = 300
        ) {
            // The slide-in starts from the bottom after posting, and visibility turns on at
            // animation start, as in the top-to-bottom show.
            view.post {
                YoYo.with(Techniques.SlideInUp)
                    .duration(duration)
                    .withListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator) {
                            super.onAnimationStart(animation)
                            view.visibility = View.VISIBLE

                        }
                    })
                    .playOn(view)
            }
        }

        /**
         * Slides the view out downward over the given duration, then sets it to GONE.
         */
        fun hideViewAnimationTopToBottom(view: View, duration: Long = 300) {
            YoYo.with(Techniques.SlideOutDown)
                .duration(duration)
                .withListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        view.visibility = View.GONE
                    }
                })
                .playOn(view)
        }

        /**
         * Despite its name, this animates the layout height from `from` to `to` with ease-in-out.
         * For example, 0 to 400 over 300 ms grows a panel open. Only a ViewGroup's height changes.
         */
        fun translationY(view: View, from: Int, to: Int, duration: Long = 300,
                         resetY: Boolean = false) {
            val set = AnimatorSet()
            //属性动画实现高度变化
            val evaluator = ValueAnimator.ofInt(from, to)
            evaluator.duration = duration
            evaluator.interpolator = AccelerateDecelerateInterpolator()
            evaluator.addUpdateListener { animation ->
                if (view is ViewGroup) {
                    val layoutParams = view.layoutParams
                    // The value is an Int because the animator was made with ofInt.
                    layoutParams.height = animation.animatedValue as Int
                    // Changing layoutParams alone does not resize the view, so a new layout pass
                    // is requested on each frame.
                    view.requestLayout()
                }
            }
            evaluator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    // The height animation never touches translationY, so resetY only clears an
                    // offset that other code set.
                    if (resetY) {
                        view.translationY = 0f
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            set.play(evaluator)
            // The set's duration overrides the animator's own duration, so it is given the duration
            // argument.
            set.duration = duration
            set.start()
        }
    }

}
