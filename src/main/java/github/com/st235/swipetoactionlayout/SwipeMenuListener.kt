/*
 * Callbacks for the menu opening and closing, an action being clicked, and a full opening together
 * with its quick action.
 */
package github.com.st235.swipetoactionlayout

import android.view.View

interface SwipeMenuListener {
    fun onOpened(view: View)
    fun onClosed(view: View)
    fun onActionClicked(view: View, action: SwipeAction)
    fun onFullyOpened(view: View, quickAction: SwipeAction)
}
