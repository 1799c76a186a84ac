// Stand-in for the missing part of SwipeToActionLayout (github.com.st235.swipetoactionlayout), written from the project's callers.
package github.com.st235.swipetoactionlayout

import android.graphics.drawable.Drawable

/** One action behind a swipeable row: its view id, icon, tint, title, title colour and background. */
data class SwipeAction(
    val actionId: Int,
    val iconId: Int,
    val iconTint: Int,
    val text: CharSequence?,
    val textColor: Int,
    val background: Drawable?
)
