/*
 * Binds CloudFileItem rows into the edit_item_image layout for a RecyclerView, but every row shows
 * the same bundled Excel icon rather than a per-item picture. The data-binding base adapter
 * inflates the layout, calls onBindItem for each row and uses CallBack to work out list updates.
 */
package com.allavio.edit.ui.adapter

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter
import com.allavio.edit.data.bean.CloudFileItem
import hprt.com.evteren.R
import hprt.com.evteren.databinding.EditItemImageBinding

class ExcelCloudAdapter(context: Context) :
    SimpleDataBindingAdapter<CloudFileItem, EditItemImageBinding>(
        context,
        R.layout.edit_item_image,
        CallBack()
    ) {
    override fun onBindItem(
        binding: EditItemImageBinding,
        item: CloudFileItem,
        holder: RecyclerView.ViewHolder
    ) {
        binding.item = item
        // The icon is a fixed resource, so nothing from the item (not even a URL) is loaded into
        // the image view.
        binding.userIvCloudFold.load(R.mipmap.base_icon_excel)
    }

    /**
     * DiffUtil asks areItemsTheSame first: here two entries match only when equal. It then calls
     * areContentsTheSame only for the pairs that passed, and that check compares ids.
     */
    class CallBack : DiffUtil.ItemCallback<CloudFileItem>() {
        override fun areItemsTheSame(
            oldItem: CloudFileItem,
            newItem: CloudFileItem
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: CloudFileItem,
            newItem: CloudFileItem
        ): Boolean {
            return oldItem.id == newItem.id
        }
    }
}
