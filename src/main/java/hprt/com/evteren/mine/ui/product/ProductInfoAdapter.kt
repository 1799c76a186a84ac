/*
 * Binds TemplateProduct items to rows that show a name, a code and a selectable check control, and
 * diffs items by id, then by full equality. A shared flag set through setShow is copied into each
 * item's show field at bind time, so rows bound before a change keep the old value until they are
 * rebound. Tapping the check flips the item's select field, mirrors it on the view and notifies
 * the registered CheckListener, if one exists.
 */
package hprt.com.evteren.mine.ui.product

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter
import com.allavio.base.data.bean.TemplateProduct
import hprt.com.evteren.R
import hprt.com.evteren.databinding.UserItemProductBinding

class ProductInfoAdapter(context: Context) :
    SimpleDataBindingAdapter<TemplateProduct, UserItemProductBinding>(
        context,
        R.layout.user_item_product,
        ProductCallBack()
    ) {

    private var showCheckBox = false
    private var listener: CheckListener? = null

    /**
     * Returns the position as the view type, so each position is its own type and a holder is
     * never reused for another position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindItem(
        binding: UserItemProductBinding,
        item: TemplateProduct,
        holder: RecyclerView.ViewHolder
    ) {
        item.show = showCheckBox
        binding.item = item
        binding.itemProductName.text = item.name
        binding.itemProductCode.text = item.code
        binding.itemProductCheck.isSelected = item.select
        // Changes the bound item itself, so the selection survives rebinding and can be read from
        // the item list.
        binding.itemProductCheck.setOnClickListener {
            item.select = !item.select
            it.isSelected = item.select
            listener?.change()
        }
    }

    /**
     * Rows are not refreshed here; they must be rebound before the new flag reaches their show
     * fields.
     */
    fun setShow(show: Boolean) {
        showCheckBox = show
    }

    fun isShowBox(): Boolean {
        return showCheckBox
    }

    class ProductCallBack : DiffUtil.ItemCallback<TemplateProduct>() {
        override fun areItemsTheSame(oldItem: TemplateProduct, newItem: TemplateProduct): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: TemplateProduct,
            newItem: TemplateProduct
        ): Boolean {
            // Relies on TemplateProduct's equals, so any difference it detects causes that row to
            // be rebound.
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
