/*
 * Shows each TemplateProduct as a row with its name, its code and a check control. Tapping the
 * check flips the item's own select flag, updates the view to match and then calls the registered
 * CheckListener, so the listener reads the new state from the items. showCheckBox is copied into
 * each item's show flag only when that row is bound, so a call to setShow reaches rows bound after
 * it. Rows are matched by id for diffing.
 */
package evteren.mine.ui.product

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter
import com.allavio.base.data.bean.TemplateProduct
import hprt.com.evteren.R
import hprt.com.evteren.databinding.UserItemProductBinding

class ProductInfoAdapter(context: Context) :
    SimpleDataBindingAdapter<TemplateProduct, UserItemProductBinding>(context, R.layout.user_item_product, ProductCallBack()) {

    private var listener: CheckListener? = null
    private var showCheckBox: Boolean = false
    override fun onBindItem(
        binding: UserItemProductBinding,
        item: TemplateProduct,
        holder: RecyclerView.ViewHolder
    ) {
        // Written onto the item at bind time; rows already on screen keep their old value until
        // they are bound again.
        item.show = showCheckBox
        binding.item = item
        binding.itemProductName.text = item.name
        binding.itemProductCode.text = item.code
        binding.itemProductCheck.isSelected = item.select
        // The selection lives on the item, not the view, so a recycled or rebound row restores it
        // through the isSelected line above.
        binding.itemProductCheck.clickWithTrigger {
            item.select = !item.select
            it.isSelected = item.select
            // Called after both the item and the view are updated, so the listener always sees the
            // new select value.
            listener?.change()
        }
    }

    fun setShow(show: Boolean) {
        showCheckBox = show
    }

    fun isShowBox(): Boolean {
        return showCheckBox
    }

    fun setOnCheckListener(listener: CheckListener) {
        this.listener = listener
    }

    /**
     * Each position is its own view type, so a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    interface CheckListener {
        fun change()
    }

    class ProductCallBack : DiffUtil.ItemCallback<TemplateProduct>() {
        override fun areItemsTheSame(
            oldItem: TemplateProduct,
            newItem: TemplateProduct
        ): Boolean {
            // Same row when ids match, even if other fields changed.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: TemplateProduct,
            newItem: TemplateProduct
        ): Boolean {
            // Uses TemplateProduct's own equality to decide whether a row must be redrawn.
            return oldItem == newItem
        }

    }
}
