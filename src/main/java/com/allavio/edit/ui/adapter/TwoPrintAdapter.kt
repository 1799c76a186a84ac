package com.allavio.edit.ui.adapter

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.allavio.edit.data.bean.TwoColorItem
import hprt.com.evteren.R
import hprt.com.evteren.databinding.EditItemTwoColorBinding

/**
 * The two-colour printers or papers offered on the two-colour print help screen: picture, name, and the
 * row the user picked (TwoColorItem.select) shown as selected.
 */
class TwoPrintAdapter(context: Context) :
    BaseQuickAdapter<TwoColorItem, BaseViewHolder>(R.layout.edit_item_two_color) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: TwoColorItem) {
        DataBindingUtil.getBinding<EditItemTwoColorBinding>(holder.itemView)?.apply {
            Glide.with(context).load(item.img).into(ivTwoColorImage)
            tvTwoColorContent.text = item.name
            llItemTwoColor.isSelected = item.select
        }
    }
}
