/*
 * A data-binding list adapter for TemplateProduct rows. Tapping a row flips its select flag,
 * updates the row's checkbox state right away, and calls the registered CheckListener. The
 * activity uses that callback to recheck the selection and refresh. DiffUtil matches rows by id
 * and compares their contents with equals.
 */
package hprt.com.evteren.mine.ui.product.print

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter
import com.allavio.base.data.bean.TemplateProduct
import hprt.com.evteren.R
import hprt.com.evteren.databinding.UserItemProductPrintBinding

class ProductPrintAdapter(context: Context) :
    SimpleDataBindingAdapter<TemplateProduct, UserItemProductPrintBinding>(
        context, R.layout.user_item_product_print, ProductCallBack()
    ) {

    private var showCheckBox = false
    private var listener: CheckListener? = null

    override fun onBindItem(
        binding: UserItemProductPrintBinding,
        item: TemplateProduct,
        holder: RecyclerView.ViewHolder
    ) {
        binding.item = item
        // The flag lives on the item itself, so the activity sees the change through the same
        // product objects. If no listener is set, nothing else is told.
        binding.itemProductPrint.setOnClickListener {
            item.select = !item.select
            binding.productCbSelect.isSelected = item.select
            listener?.change()
        }
    }


    override fun getItemViewType(position: Int): Int {
        // Each position returns its own view type, so a row view is never reused for a different
        // position.
        return position
    }

    fun setShow(isShow: Boolean) {
        this.showCheckBox = isShow
    }

    class ProductCallBack : DiffUtil.ItemCallback<TemplateProduct>() {
        override fun areItemsTheSame(
            oldItem: TemplateProduct,
            newItem: TemplateProduct
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: TemplateProduct,
            newItem: TemplateProduct
        ): Boolean {
            return oldItem == newItem
        }
    }

    fun setOnCheckListener(listener: CheckListener) {
        this.listener = listener
    }

    interface CheckListener {
        fun change()
    }
}
