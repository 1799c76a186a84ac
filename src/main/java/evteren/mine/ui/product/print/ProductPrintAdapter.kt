/*
 * Shows products as data-bound rows; tapping a row toggles that product's select flag, updates the
 * row's checkbox and calls the registered listener. The activity's listener rechecks the selection
 * and refreshes the list. The diff callback matches rows by id and compares contents with equals.
 */
package evteren.mine.ui.product.print

import android.content.Context

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter
import com.allavio.base.data.bean.TemplateProduct

import hprt.com.evteren.R
import hprt.com.evteren.databinding.UserItemProductPrintBinding

class ProductPrintAdapter(context: Context) : SimpleDataBindingAdapter<TemplateProduct, UserItemProductPrintBinding>(context, R.layout.user_item_product_print, ProductCallBack()) {
    private var showCheckBox: Boolean = false
    private var listener: CheckListener? = null
    override fun onBindItem(binding: UserItemProductPrintBinding, item: TemplateProduct, holder: RecyclerView.ViewHolder) {
        binding.item = item

        binding.itemProductPrint.clickWithTrigger {
            // Changes the shared item itself, so the list the activity reads during print holds
            // the new flag.
            item.select = !item.select
            binding.productCbSelect.isSelected = item.select
            // The safe call skips notifying when no listener has been set.
            listener?.change()
        }
    }

    fun setShow(show: Boolean) {
        showCheckBox = show
    }

    fun setOnCheckListener(listener: CheckListener) {
        this.listener = listener
    }

    interface CheckListener {
        fun change()
    }

    override fun getItemViewType(position: Int): Int {
        // Every position gets its own view type, so a row view is only reused for the same
        // position.
        return position
    }

    class ProductCallBack : DiffUtil.ItemCallback<TemplateProduct>() {
        override fun areItemsTheSame(oldItem: TemplateProduct, newItem: TemplateProduct): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: TemplateProduct, newItem: TemplateProduct): Boolean {
            return oldItem == newItem
        }
    }
}
