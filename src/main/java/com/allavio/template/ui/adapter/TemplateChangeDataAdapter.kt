/*
 * Shows TemplateChangeItem rows through a data-binding layout, and onBindItem only hands each item
 * to the binding. CallBack lets the base adapter diff the old and new lists: rows with the same id
 * count as the same row, and a row is redrawn only when equals reports a change.
 */
package com.allavio.template.ui.adapter

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.allavio.template.data.bean.TemplateChangeItem
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter
import hprt.com.evteren.R
import hprt.com.evteren.databinding.TemplateItemChangeDataBinding

/** The fields of one scan-print database record, each a column title and its editable value. */
class TemplateChangeDataAdapter(context: Context? = null) :
    SimpleDataBindingAdapter<TemplateChangeItem, TemplateItemChangeDataBinding>(
        context, R.layout.template_item_change_data, CallBack()
    ) {

    override fun onBindItem(binding: TemplateItemChangeDataBinding, item: TemplateChangeItem, holder: RecyclerView.ViewHolder) {
        binding.item = item
    }

    class CallBack : DiffUtil.ItemCallback<TemplateChangeItem>() {
        /**
         * Identity is the id alone, so a row whose value changed but whose id did not is treated
         * as an update rather than a remove and an insert.
         */
        override fun areItemsTheSame(oldItem: TemplateChangeItem, newItem: TemplateChangeItem) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: TemplateChangeItem, newItem: TemplateChangeItem) = oldItem == newItem
    }
}
