/*
 * Binds CloudFileItem rows into the edit_item_image layout, loading each item's own url as its
 * picture with Coil. CallBack decides how list updates are diffed.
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

/**
 * @ClassName: ImageAdapter
 */
class ImageAdapter(context: Context) : SimpleDataBindingAdapter<CloudFileItem, EditItemImageBinding>(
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
        // If the url cannot be loaded, Coil shows the bundled image icon in its place.
        binding.userIvCloudFold.load(item.url) { error(R.mipmap.base_icon_image) }
    }

    /**
     * DiffUtil treats two entries as the same item only when they are equal. It then compares ids
     * to decide whether that row's content changed.
     */
    class CallBack : DiffUtil.ItemCallback<CloudFileItem>() {
        override fun areItemsTheSame(oldItem: CloudFileItem, newItem: CloudFileItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: CloudFileItem, newItem: CloudFileItem): Boolean {
            return oldItem.id == newItem.id
        }
    }
}
