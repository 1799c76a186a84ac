/*
 * Binds TemplateData rows, whose json string holds one record, into a detail layout. The known
 * keys name, code, from, price, specifications and unit go into fixed text views with their own
 * labels. The columns list then fills any remaining text views with comment-labelled values. The
 * checkbox is shown when showCheck is set and is checked from item.select, and CallBack supplies
 * the DiffUtil comparison.
 */
package com.allavio.template.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter
import com.allavio.provider.data.database.TemplateColumn
import com.allavio.provider.data.database.TemplateData
import hprt.com.evteren.R
import hprt.com.evteren.databinding.TemplateItemDatabaseDetailBinding
import org.json.JSONObject

class TemplateDatabaseDataAdapter(
    context: Context? = null, private var showCheck: Boolean = false, private var columns: List<TemplateColumn>
) : SimpleDataBindingAdapter<TemplateData, TemplateItemDatabaseDetailBinding>(
    context, R.layout.template_item_database_detail, CallBack()
) {

    override fun onBindItem(
        binding: TemplateItemDatabaseDetailBinding, item: TemplateData, holder: RecyclerView.ViewHolder
    ) {
        binding.item = item
        binding.templateCbSelect.visibility = if (showCheck) View.VISIBLE else View.GONE
        // Views still in this list are free to use. Each fixed field that gets written removes its
        // view, so the column loop below writes only into leftovers.
        val tvList = mutableListOf<TextView>(
            binding.templateTvContent,
            binding.templateItemTextColumn1,
            binding.templateItemTextColumn2,
            binding.templateItemTextColumn3,
            binding.templateItemTextColumn4
        )
        val json = JSONObject(item.json)
        binding.templateTvDatabaseItemName.text = changeNullStrShow(json.optString("name", ""))
        json.remove("name")
        // getString throws when code is absent, and the catch then clears the view and leaves it
        // in tvList for the column loop.
        try {
            binding.templateTvContent.text =
                "条形码：" + changeNullStrShow(json.getString("code"))
            tvList.remove(binding.templateTvContent)
            json.remove("code")
        } catch (e: Exception) {
            binding.templateTvContent.text = ""
        }


        // optString never throws, so these four blocks always label and claim their views even
        // when the key is missing. This leaves at most templateTvContent for the loop.
        try {
            binding.templateItemTextColumn1.text = "产地：" + json.optString("from", "")
            tvList.remove(binding.templateItemTextColumn1)
            json.remove("from")
        } catch (e: Exception) {
        }
        try {
            binding.templateItemTextColumn2.text = "价格：" + json.optString("price", "")
            tvList.remove(binding.templateItemTextColumn2)
            json.remove("price")
        } catch (e: Exception) {
        }
        try {
            binding.templateItemTextColumn3.text = "规格：" + json.optString("specifications", "")
            tvList.remove(binding.templateItemTextColumn3)
            json.remove("specifications")
        } catch (e: Exception) {
        }
        try {
            binding.templateItemTextColumn4.text = "单位：" + json.optString("unit", "")
            tvList.remove(binding.templateItemTextColumn4)
            json.remove("unit")
        } catch (e: Exception) {
        }
        // 其余非 id 列依次填入尚未使用的文本框
        var tvPosition = 0
        // Example: with columns id, code and weight and no code key, id is skipped, code throws
        // and is skipped without advancing, and weight fills templateTvContent. Names such as
        // width also contain id and are skipped.
        for (i in columns.indices){
            if (!columns[i].name.contains("id") && !columns[i].name.contains("Id")){
                if (tvPosition >= tvList.size) continue
                try {
                    tvList[tvPosition].text = columns[i].comment + "：" + changeNullStrShow(json.getString(columns[i].name))
                    tvPosition ++
                }catch (e : Exception){
                }
            }
        }

        binding.templateCbSelect.isChecked = item.select

    }

    private fun changeNullStrShow(oldValue: String): String {
        // The literal string null is shown as empty as well.
        return if (TextUtils.isEmpty(oldValue) || "null" == oldValue) "" else oldValue
    }

    class CallBack : DiffUtil.ItemCallback<TemplateData>() {
        /**
         * Rows count as the same item when they are equal, and as unchanged when their ids match.
         */
        override fun areItemsTheSame(oldItem: TemplateData, newItem: TemplateData) = oldItem == newItem

        override fun areContentsTheSame(oldItem: TemplateData, newItem: TemplateData) = oldItem.id == newItem.id
    }
}
