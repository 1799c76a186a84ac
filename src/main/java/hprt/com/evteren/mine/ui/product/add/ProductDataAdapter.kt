/*
 * Shows a product's editable fields as data-bound rows, one ProductChangeItem each, and sets up
 * each row's text box as it is bound. Rows keyed by the price or trade label get decimal input,
 * with a filter that allows at most two digits after the point. Other rows get back the layout's
 * own input type and filters. Rows keyed by the name or product-code label show a required mark.
 */
package hprt.com.evteren.mine.ui.product.add

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.view.View

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter
import com.qiniu.android.utils.LogUtil

import hprt.com.evteren.R
import hprt.com.evteren.databinding.ProductItemChangeDataBinding
import hprt.com.evteren.mine.data.bean.ProductChangeItem

class ProductDataAdapter(context: Context) :
    SimpleDataBindingAdapter<ProductChangeItem, ProductItemChangeDataBinding>(
        context, R.layout.product_item_change_data, CallBack()
    ) {

    // Limits decimal input to two digits after the point
    private val lengthFilter =
        InputFilter { source, start, end, dest, dstart, dend ->
            LogUtil.i(
                "",
                "source=$source,start=$start,end=$end,dest=$dest,dstart=$dstart,dend=$dend"
            )
            // A lone point typed into an empty box becomes "0.", so the value never starts with a
            // bare point.
            if (dest.isEmpty() && source == ".") {
                return@InputFilter "0."
            }
            // Splitting the current text on the point drops trailing empty parts, so "3.45" gives
            // ["3", "45"] but "3." gives only ["3"]. A point with nothing after it is therefore
            // not limited yet.
            val dotIndex: Array<String> =
                dest.toString().split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (dotIndex.size > 1) {
                val length: Int = dotIndex[1].length
                // With two fraction digits already present, further insertions after the point are
                // rejected, while the part before the point stays editable.
                if (length == 2 && dstart > dest.toString().indexOf('.')) {
                    // Example: in "3.45" the point is at index 1, so a digit typed at dstart 4 is
                    // replaced by nothing, while a digit typed at dstart 0 goes through.
                    return@InputFilter ""
                }
            }
            null
        }

    // Input type and filters of the layout, taken from the first freshly inflated row.
    private var defaultInputType = InputType.TYPE_CLASS_TEXT
    private var defaultFilters: Array<InputFilter>? = null

    class CallBack : DiffUtil.ItemCallback<ProductChangeItem>() {
        override fun areItemsTheSame(
            oldItem: ProductChangeItem,
            newItem: ProductChangeItem
        ) = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: ProductChangeItem,
            newItem: ProductChangeItem
        ) = oldItem.key == newItem.key
    }

    override fun onBindItem(
        binding: ProductItemChangeDataBinding,
        item: ProductChangeItem,
        holder: RecyclerView.ViewHolder
    ) {
        binding.item = item
        // These are captured only once because rows are recycled, and later binds overwrite these
        // properties.
        if (defaultFilters == null) {
            defaultInputType = binding.editText.inputType
            defaultFilters = binding.editText.filters
        }
        if ((item.key == binding.root.resources.getString(R.string.base_text_name)) or
            (item.key == binding.root.resources.getString(R.string.base_product_code))
        ) {
            binding.templateIvMustSelect.visibility = View.VISIBLE
        } else {
            binding.templateIvMustSelect.visibility = View.INVISIBLE
        }

        if ((item.key == binding.root.resources.getString(R.string.base_text_price)) or
            (item.key == binding.root.resources.getString(R.string.base_text_trade))
        ) {
            binding.editText.inputType =
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            binding.editText.filters = arrayOf(lengthFilter)
        } else {
            binding.editText.inputType = defaultInputType
            binding.editText.filters = defaultFilters ?: arrayOf()
        }
    }
}
