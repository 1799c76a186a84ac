/*
 * Mirrors a drag within the layer list onto the editor panel, so that the graphics' order stays in
 * step with the list after each move.
 */
package com.allavio.edit.ui.activity.edit

import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.listener.DefaultItemTouchCallback
import com.drake.brv.utils.getMutable

class LayerTouchCallback(private val activity: EditActivity) : DefaultItemTouchCallback() {

    override fun onMoved(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        fromPos: Int,
        target: RecyclerView.ViewHolder,
        toPos: Int,
        x: Int,
        y: Int
    ) {
        super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y)
        Log.e("onMoved", "fromPos:$fromPos toPos:$toPos")

        // The layer list is shown in reverse order of the panel's graphics
        val fromIndex = activity.rvLayerList.getMutable().size - fromPos - 1
        val toIndex = activity.rvLayerList.getMutable().size - toPos - 1

        // For example, with 5 layers, moving list row 0 to row 2 moves panel graphic 4 to index 2.
        activity.editorPanel.moveGraphical(fromIndex, toIndex)
    }
}
