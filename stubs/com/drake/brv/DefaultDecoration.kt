// Stand-in for the BRV library (com.drake.brv), written from the project's callers: an item decoration that spaces rows and draws a divider between them.
package com.drake.brv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.drake.brv.annotaion.DividerOrientation
import kotlin.math.roundToInt

/**
 * HORIZONTAL puts the divider between rows of a vertical list, VERTICAL between columns of a horizontal
 * one, GRID around every cell. [includeVisible] adds it on the outer edges too; [startVisible] and
 * [endVisible] before the first and after the last row.
 */
class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    var orientation: DividerOrientation = DividerOrientation.HORIZONTAL
    var startVisible: Boolean = false
    var endVisible: Boolean = false
    var includeVisible: Boolean = false
        set(value) {
            field = value
            startVisible = value
            endVisible = value
        }

    private var size = 1
    private var drawable: Drawable? = null
    private var marginStart = 0
    private var marginEnd = 0

    /** The divider's thickness, in px, or in dp when [dp]. */
    fun setDivider(width: Int = 1, dp: Boolean = false) {
        size = if (dp) (width * context.resources.displayMetrics.density).roundToInt() else width
    }

    fun setColor(color: Int) {
        drawable = ColorDrawable(color)
    }

    fun setColor(color: String) {
        setColor(Color.parseColor(color))
    }

    /** A drawable whose intrinsic size (if any) becomes the divider's thickness. */
    fun setDrawable(drawableRes: Int) {
        setDrawable(ContextCompat.getDrawable(context, drawableRes) ?: return)
    }

    fun setDrawable(drawable: Drawable) {
        this.drawable = drawable
        val intrinsic = maxOf(drawable.intrinsicHeight, drawable.intrinsicWidth)
        if (intrinsic > 0) size = intrinsic
    }

    fun setMargin(start: Int = 0, end: Int = 0, dp: Boolean = false) {
        val density = if (dp) context.resources.displayMetrics.density else 1f
        marginStart = (start * density).roundToInt()
        marginEnd = (end * density).roundToInt()
    }

    private var enabled: (BindingAdapter.BindingViewHolder.() -> Boolean)? = null

    /** Only items for which block answers true get a divider. */
    fun onEnabled(block: BindingAdapter.BindingViewHolder.() -> Boolean) {
        enabled = block
    }

    private fun isEnabled(parent: RecyclerView, view: View): Boolean {
        val holder = parent.getChildViewHolder(view) as? BindingAdapter.BindingViewHolder ?: return true
        return enabled?.invoke(holder) ?: true
    }

    private fun spanCount(parent: RecyclerView): Int = when (val lm = parent.layoutManager) {
        is GridLayoutManager -> lm.spanCount
        is StaggeredGridLayoutManager -> lm.spanCount
        else -> 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || !isEnabled(parent, view)) return
        val count = parent.adapter?.itemCount ?: 0
        when (orientation) {
            DividerOrientation.HORIZONTAL -> {
                if (position == 0 && startVisible) outRect.top = size
                if (position < count - 1 || endVisible) outRect.bottom = size
            }
            DividerOrientation.VERTICAL -> {
                val grid = parent.layoutManager as? GridLayoutManager
                if (grid != null && grid.orientation == RecyclerView.VERTICAL && grid.spanCount > 1) {
                    // between the columns of a vertical grid
                    return splitBetweenColumns(outRect, position % grid.spanCount, grid.spanCount)
                }
                if (position == 0 && startVisible) outRect.left = size
                if (position < count - 1 || endVisible) outRect.right = size
            }
            DividerOrientation.GRID -> {
                val spanCount = spanCount(parent)
                val column = position % spanCount
                val row = position / spanCount
                val lastRow = (count - 1) / spanCount
                if (includeVisible) {
                    outRect.left = size - column * size / spanCount
                    outRect.right = (column + 1) * size / spanCount
                    if (row == 0) outRect.top = size
                    outRect.bottom = size
                } else {
                    splitBetweenColumns(outRect, column, spanCount)
                    if (row < lastRow) outRect.bottom = size
                }
            }
        }
    }

    /** The gap between [spanCount] columns, split so that each cell keeps the same width. */
    private fun splitBetweenColumns(outRect: Rect, column: Int, spanCount: Int) {
        outRect.left = column * size / spanCount
        outRect.right = size - (column + 1) * size / spanCount
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = drawable ?: return
        if (orientation == DividerOrientation.GRID) return drawGrid(canvas, parent, divider)
        // Only the bottom or right divider of each child is drawn, so the gap that startVisible
        // leaves before the first row stays blank in this stub, while BRV draws a divider there
        // too.
        val vertical = orientation == DividerOrientation.HORIZONTAL
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!isEnabled(parent, child)) continue
            val rect = Rect()
            parent.getDecoratedBoundsWithMargins(child, rect)
            if (vertical) {
                val bottom = rect.bottom + child.translationY.roundToInt()
                divider.setBounds(rect.left + marginStart, bottom - size, rect.right - marginEnd, bottom)
            } else {
                val right = rect.right + child.translationX.roundToInt()
                divider.setBounds(right - size, rect.top + marginStart, right, rect.bottom - marginEnd)
            }
            divider.draw(canvas)
        }
    }

    private fun drawGrid(canvas: Canvas, parent: RecyclerView, divider: Drawable) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!isEnabled(parent, child)) continue
            val rect = Rect()
            parent.getDecoratedBoundsWithMargins(child, rect)
            // Only each cell's bottom and right gaps are painted, so the outer top and left gaps
            // that includeVisible reserves stay blank in this stub, unlike BRV, which draws the
            // divider on those edges as well.
            divider.setBounds(rect.left, child.bottom, rect.right, rect.bottom)
            divider.draw(canvas)
            divider.setBounds(child.right, rect.top, rect.right, rect.bottom)
            divider.draw(canvas)
        }
    }
}
