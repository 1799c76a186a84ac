// Stand-in for the missing part of SwipeToActionLayout (github.com.st235.swipetoactionlayout), written from the project's callers.
package github.com.st235.swipetoactionlayout.utils

import android.view.View

/** Shows the view, or removes it from the layout (GONE). */
fun View.show(isShown: Boolean = true) {
    visibility = if (isShown) View.VISIBLE else View.GONE
}
