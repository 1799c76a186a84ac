// Stand-in for the BRV library (com.drake.brv), written from the project's callers: drag to reorder the rows whose model is ItemDrag.
package com.drake.brv.listener

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.item.ItemDrag
import java.util.Collections

open class DefaultItemTouchCallback : ItemTouchHelper.Callback() {

    override fun isLongPressDragEnabled(): Boolean = true

    /**
     * Swiping is always off here and onSwiped does nothing, so no row can be swiped; BRV's own
     * callback also lets rows whose model is ItemSwipe be swiped away and removed.
     */
    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val model = (viewHolder as? BindingAdapter.BindingViewHolder)?.getModelOrNull<Any?>()
        val drag = (model as? ItemDrag)?.itemOrientationDrag ?: 0
        return makeMovementFlags(drag, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        source: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ): Boolean {
        val adapter = recyclerView.adapter as? BindingAdapter ?: return false
        if (source !is BindingAdapter.BindingViewHolder || target !is BindingAdapter.BindingViewHolder) return false
        if (target.getModelOrNull<Any?>() !is ItemDrag) return false
        val from = source.modelPosition
        val to = target.modelPosition
        val data = adapter._data ?: return false
        if (from !in data.indices || to !in data.indices) return false
        if (from < to) {
            for (i in from until to) Collections.swap(data, i, i + 1)
        } else {
            for (i in from downTo to + 1) Collections.swap(data, i, i - 1)
        }
        adapter.notifyItemMoved(source.adapterPosition, target.adapterPosition)
        onDrag(source, target)
        return true
    }

    /** Called after the row of [source] has moved to the place of [target]. */
    open fun onDrag(source: BindingAdapter.BindingViewHolder, target: BindingAdapter.BindingViewHolder) = Unit

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit
}
