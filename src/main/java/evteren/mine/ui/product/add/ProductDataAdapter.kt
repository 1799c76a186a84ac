/*
 * Binds each ProductChangeItem to an editable form row. Rows whose key equals the localized name
 * or product-code label show the required marker. Rows for the trade or price label get decimal
 * number input with a two-decimal filter. All other rows get plain text with no filters. Because
 * the checks compare against resource strings, a key only matches when it equals the label in the
 * current language.
 */
package evteren.mine.ui.product.add

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter
import com.qiniu.android.utils.LogUtil
import evteren.mine.data.bean.ProductChangeItem
import hprt.com.evteren.R
import hprt.com.evteren.databinding.ProductItemChangeDataBinding
import kotlin.text.Regex

class ProductDataAdapter(context: Context)
    : SimpleDataBindingAdapter<ProductChangeItem, ProductItemChangeDataBinding>(context,
    R.layout.product_item_change_data, CallBack()) {


    override fun onBindItem(
        binding: ProductItemChangeDataBinding,
        item: ProductChangeItem,
        holder: RecyclerView.ViewHolder
    ) {
        binding.item = item
        if (item.key == binding.root.resources.getString(R.string.base_text_name)
            || item.key == binding.root.resources.getString(R.string.base_product_code)){
            // INVISIBLE rather than GONE keeps every row aligned whether or not the marker shows.
            binding.templateIvMustSelect.visibility = View.VISIBLE
        }else {
            binding.templateIvMustSelect.visibility = View.INVISIBLE
        }
        if (item.key == binding.root.resources.getString(R.string.base_text_trade)
            || item.key == binding.root.resources.getString(R.string.base_text_price)){
            binding.editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            binding.editText.filters = arrayOf(lengthFilter)
        }else {
            binding.editText.inputType = InputType.TYPE_CLASS_TEXT
            binding.editText.filters = arrayOf()
        }
    }

    /**
     * Checks only the existing text: a leading "." becomes "0.", and once two digits follow the
     * point further input after the point is dropped. For example, "3.14" rejects a third
     * fraction digit but still takes digits before the point.
     */
    private val lengthFilter = InputFilter { source, start, end, dest, dstart, dend ->
        LogUtil.i("", "source=$source,start=$start,end=$end,dest=$dest,dstart=$dstart,dend=$dend")
        //限制第一个不能为. 自动补全 0.

        if (dest.isEmpty() && source.equals(".")) {
            // Typing "." into an empty field inserts "0." in its place.
            return@InputFilter "0.";
        }
        val text: String = dest.toString()

        //用.分割
        val splited: Array<String> = text.split(Regex("\\.")).dropLastWhile { it.isEmpty() }.toTypedArray()

        //判断当输入过"."之后在限制2位小数
        if (splited.size > 1) {
            val fraction = splited[1]

            //"."之后已有2位时过滤掉"."之后的新输入
            if (fraction.length == 2 && dstart > text.indexOf('.')) {
                return@InputFilter "";
            }
        }
        // null accepts the input as typed.
        null
    }

    /**
     * Rows count as the same item when ProductChangeItem equality holds, and as unchanged when
     * their key labels match.
     */
    class CallBack : DiffUtil.ItemCallback<ProductChangeItem>() {
        override fun areItemsTheSame(
            oldItem: ProductChangeItem,
            newItem: ProductChangeItem
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: ProductChangeItem,
            newItem: ProductChangeItem
        ): Boolean {
            return oldItem.key == newItem.key
        }

    }
}
