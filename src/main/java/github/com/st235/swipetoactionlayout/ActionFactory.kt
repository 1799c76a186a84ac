/*
 * Builds the view for one swipe action: a vertical, centered column holding the action's tinted
 * icon above its title. The last action is wrapped in a FrameLayout, where the column fills the
 * height and is placed by the given gravity. Every built view is tagged with a Payload, so the
 * static helpers can later tell action views apart and find the last one.
 */
package github.com.st235.swipetoactionlayout

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import github.com.st235.swipetoactionlayout.utils.show

internal class ActionFactory(private val context: Context) {

    fun createAction(
        item: SwipeAction,
        isLast: Boolean,
        gravity: Int
    ): View {
        val container = LinearLayout(context)
        container.id = item.actionId
        container.orientation = LinearLayout.VERTICAL

        val iconView = ImageView(context)
        val titleView = TextView(context)

        container.gravity = Gravity.CENTER

        iconView.setImageResource(item.iconId)
        iconView.setColorFilter(item.iconTint, PorterDuff.Mode.SRC_ATOP)

        titleView.text = item.text
        titleView.setTextColor(item.textColor)
        titleView.gravity = Gravity.CENTER

        titleView.show(item.text != null)

        container.addView(iconView, ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
        container.addView(titleView, ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))

        val result = if (isLast) {
            wrap(container, gravity)
        } else {
            container
        }

        // A plain color fills the whole returned view, including the wrapper's free space around
        // the last action. Any other drawable is set only on the inner column, so it is not
        // stretched across the wrapper.
        if (item.background is ColorDrawable) {
            result.background = item.background
        } else {
            container.background = item.background
        }

        markAsAction(result, isLast)
        return result
    }

    private fun wrap(view: ViewGroup, gravity: Int): ViewGroup {
        val container = FrameLayout(context)
        container.addView(view, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            gravity
        ))
        return container
    }

    companion object {

        private data class Payload(
            val isLast: Boolean
        )

        @JvmStatic
        fun markAsAction(v: View, isLast: Boolean) {
            /**
             * This overwrites any existing tag, so an action view's tag cannot hold anything else.
             */
            v.tag = Payload(isLast)
        }

        @JvmStatic
        fun isAction(v: View): Boolean {
            return v.tag is Payload
        }

        @JvmStatic
        fun isLast(v: View): Boolean {
            // A view without a Payload tag reports false rather than throwing.
            return (v.tag as? Payload)?.isLast == true
        }

    }

}
