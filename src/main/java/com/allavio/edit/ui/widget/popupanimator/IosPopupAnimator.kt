/*
 * Popup animation that starts the target 1.1x enlarged about its centre and fully transparent,
 * then shrinks it to normal size while fading it in over 300 ms; dismissal runs the same change in
 * reverse.
 */
package com.allavio.edit.ui.widget.popupanimator

import com.lxj.xpopup.animator.PopupAnimator

class IosPopupAnimator : PopupAnimator() {
    override fun initAnimator() {
        targetView.scaleX = 1.1f
        targetView.scaleY = 1.1f
        targetView.pivotX = targetView.width / 2f
        targetView.pivotY = targetView.height / 2f
        targetView.alpha = 0f
    }


    override fun animateShow() {
        targetView.animate().scaleX(1.0f).scaleY(1.0f).alpha(1.0f).setDuration(300).start()
    }

    override fun animateDismiss() {
        targetView.animate().scaleX(1.1f).scaleY(1.1f).alpha(0f).setDuration(300).start()
    }
}
