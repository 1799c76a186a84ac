/*
 * Binds each EditOperationItem to a data-bound row, setting its label, its selected look, and a
 * divider between rows.
 */
package com.allavio.edit.ui.dialog

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbelor.lib.mvvm.binding.isVisible2

import hprt.com.evteren.R
import hprt.com.evteren.databinding.EditOperationItemBinding

class EditOperationRvAdapter :
    BaseQuickAdapter<EditOperationItem, BaseViewHolder>(R.layout.edit_operation_item) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // The binding is attached once per holder so that convert can fetch it with getBinding;
        // the ?. in convert skips a row that has no binding.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: EditOperationItem) {
        DataBindingUtil.getBinding<EditOperationItemBinding>(holder.itemView)?.apply {
            // An Int is taken as a string resource id, and a String is shown as literal text.
            when (val strRes = item.strRes) {
                is Int -> tvOpe.setText(strRes)
                is String -> tvOpe.text = strRes
            }
//            在最后设置按压状态
            if (item.selectMode == EditOperationItem.SELECT_MODE_BG) {
                // SELECT_MODE_BG marks the whole row as selected, while any other mode marks only
                // the text.
                clItem.isSelected = item.select
            } else {
                tvOpe.isSelected = item.select
            }
            //设置样式
            divider.isVisible2(holder.layoutPosition > 0)
        }
    }
}
