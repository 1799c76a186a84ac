/*
 * Adapter for TypeSelectPopup rows that shows each item's showName through a data binding attached
 * to the row view.
 */
package com.allavio.provider.widget

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import hprt.com.evteren.R
import hprt.com.evteren.databinding.TypeSelectItemBinding

class TypeSelectRvAdapter<T> : com.chad.library.adapter.base.BaseQuickAdapter<TypeSelectItem<T>, com.chad.library.adapter.base.viewholder.BaseViewHolder>(R.layout.type_select_item) {
    override fun convert(holder: com.chad.library.adapter.base.viewholder.BaseViewHolder, item: TypeSelectItem<T>) {
        // The binding exists only because onItemViewHolderCreated bound it; if it is missing, the
        // row is left unfilled.
        val binding = DataBindingUtil.getBinding<TypeSelectItemBinding>(holder.itemView)
        binding?.run {
            tvType.text = item.showName
            executePendingBindings()
        }
    }

    override fun onItemViewHolderCreated(viewHolder: com.chad.library.adapter.base.viewholder.BaseViewHolder, viewType: Int) {
        // Attaches the binding so convert can fetch it.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
