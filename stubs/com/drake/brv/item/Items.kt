// Stand-in for the BRV library (com.drake.brv), written from the project's callers: the interfaces a model implements to take part in adapter features.
package com.drake.brv.item

import com.drake.brv.BindingAdapter

/** A group row that can expand to show [itemSublist] below itself. */
interface ItemExpand {
    var itemGroupPosition: Int
    var itemExpand: Boolean
    val itemSublist: List<Any?>?
}

/** A row that can be dragged; [itemOrientationDrag] holds ItemTouchHelper direction flags. */
interface ItemDrag {
    var itemOrientationDrag: Int
}

/** A row that learns its position when bound. */
interface ItemPosition {
    var itemPosition: Int
}

/** A row that may stay pinned at the top while its group scrolls. */
interface ItemHover {
    var itemHover: Boolean
}

/** A model that binds its own views. */
interface ItemBind {
    fun onBind(vh: BindingAdapter.BindingViewHolder)
}

/** A model told when its row enters and leaves the window. */
interface ItemAttached {
    fun onViewAttachedToWindow(holder: BindingAdapter.BindingViewHolder)
    fun onViewDetachedFromWindow(holder: BindingAdapter.BindingViewHolder)
}
