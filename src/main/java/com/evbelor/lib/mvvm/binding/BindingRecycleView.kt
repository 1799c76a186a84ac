/*
 * Binding adapter that adds spacing around RecyclerView items through a SpaceItemDecoration built
 * from up to four padding attributes.
 */
package com.evbelor.lib.mvvm.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evbelor.lib.mvvm.widget.SpaceItemDecoration

@BindingAdapter(
    "itemTopPadding",
    "itemLeftPadding",
    "itemBottomPadding",
    "itemRightPadding",
    requireAll = false
)
/**
 * Attributes left unset arrive as 0, and each bind adds a further decoration.
 */
fun RecyclerView.addItemPadding(top: Int = 0, left: Int = 0, bottom: Int = 0, right: Int = 0) {
    addItemDecoration(SpaceItemDecoration(top, left, bottom, right))
}
