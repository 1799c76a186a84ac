/*
 * Implements every SwipeMenuListener callback with an empty body, so an open subclass overrides
 * only the swipe events it needs.
 */
package evteren.model

import android.view.View
import github.com.st235.swipetoactionlayout.SwipeAction
import github.com.st235.swipetoactionlayout.SwipeMenuListener

open class FastPrintSwipeMenuListener : SwipeMenuListener {
    override fun onOpened(view: View) {
    }

    override fun onClosed(view: View) {
    }

    override fun onFullyOpened(view: View, quickAction: SwipeAction) {
    }

    override fun onActionClicked(view: View, action: SwipeAction) {
    }
}
