/*
 * Binds TemplateVariable items into list rows through data binding. Each row shows a default
 * badge, a size in inches or millimetres, the name and an image loaded through Glide. The diff
 * callback decides which rows refresh when the list changes.
 */
package evteren.mine.ui.product.template

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter
import com.allavio.base.data.bean.TemplateVariable
import com.allavio.base.utils.UnitConvertUtils
import com.allavio.provider.common.App
import evteren.mine.ui.product.loadImageByGlide
import hprt.com.evteren.R
import hprt.com.evteren.databinding.UserItemProductTemplateBinding

class ProductTemplateAdapter(private val context:Context):
    SimpleDataBindingAdapter<TemplateVariable,UserItemProductTemplateBinding>(context,R.layout.user_item_product_template,ProductCallBack()){
    override fun onBindItem(
        binding: UserItemProductTemplateBinding,
        item: TemplateVariable,
        holder: RecyclerView.ViewHolder
    ) {
        // Only the value 1 shows the badge; any other value hides it.
        if(item.default==1){
            binding.userPtSetDefault.visibility=View.VISIBLE
        }else{
            binding.userPtSetDefault.visibility=View.GONE
        }
        // 宽缺省为 "0.0"，高缺省为空
        var widthStr="0.0"
        var heightStr=""
        binding.userPtSize.text = if (App.isInchUnit()) {
            if (item.fileWidth != null) {
                widthStr = with(UnitConvertUtils) { item.fileWidth!!.toFloat().convertMmToInch() }
            }
            if (item.fileHeight != null) {
                heightStr = with(UnitConvertUtils) { item.fileHeight!!.toFloat().convertMmToInch() }
            }
            "$widthStr\" X $heightStr\""
        } else {
            "${if (item.fileWidth != null) UnitConvertUtils.round(item.fileWidth.toString()) else widthStr}mm X " +
                "${if (item.fileHeight != null) UnitConvertUtils.round(item.fileHeight.toString()) else heightStr}mm"
        }
        binding.userPtName.text = item.templateName
        binding.userPtImage.loadImageByGlide(item.imageUrl)
    }
    // 重写 getItemViewType 返回实际的 position
    override fun getItemViewType(position: Int): Int {
        // Using the position as the view type gives every row its own type, so rows are not
        // recycled across positions.
        return position
    }
    class ProductCallBack : DiffUtil.ItemCallback<TemplateVariable>() {
        override fun areItemsTheSame(oldItem: TemplateVariable, newItem: TemplateVariable): Boolean {
            // An item whose updateTime changed counts as a different item, so it is replaced
            // rather than updated in place.
            return oldItem.templateId == newItem.templateId&&oldItem.updateTime==newItem.updateTime
        }

        override fun areContentsTheSame(oldItem: TemplateVariable, newItem: TemplateVariable): Boolean {
            return oldItem.templateId == newItem.templateId&&oldItem.updateTime==newItem.updateTime
        }
    }
}
