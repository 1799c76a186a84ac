/*
 * Binds each public template to a list row showing its name, its image loaded from a URL, and a
 * size label. The size label depends on the template's unitSize and the app-wide inch setting.
 */
package com.allavio.template.ui.recommend.template

import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbelor.lib.mvvm.ktx.removeZeros
import com.allavio.base.data.bean.PublicTemp
import com.allavio.base.utils.UnitConvertUtils
import com.allavio.base.utils.UnitConvertUtils.convertMmToInch
import com.allavio.provider.common.App
import hprt.com.evteren.R
import android.widget.ImageView
import android.widget.TextView

class RecommendTemplateRvAdapter : BaseQuickAdapter<PublicTemp, BaseViewHolder>(R.layout.recommend_template_item) {
    override fun convert(holder: BaseViewHolder, item: PublicTemp) {
        val tvName = holder.getView<TextView>(R.id.tvName)
        tvName.text = item.name

        val ivPreview = holder.getView<ImageView>(R.id.ivPreview)
        ivPreview.load(item.imageUrl)

        val tvSize = holder.getView<TextView>(R.id.tvSize)
        // When unitSize is "1", width and height are parsed, rounded with round2, and shown with
        // inch marks without converting them.
        tvSize.text = if (item.unitSize == "1") {
            "${item.width.toFloatOrNull()?.let { UnitConvertUtils.round2(it) }.toString().removeZeros()}\"x${
                item.height.toFloatOrNull()?.let { UnitConvertUtils.round2(it) }.toString().removeZeros()
            }\""
        } else {
            // Other templates hold millimetres. With the inch setting on, both sides go through
            // convertMmToInch. Otherwise they are shown as stored, so a width of "50" and a height
            // of "30" display as 50mmx30mm.
            if (App.isInchUnit()) {
                "${item.width.toFloat().convertMmToInch()}\"x${
                    item.height.toFloat().convertMmToInch()
                }\""
            } else {
                "${item.width}mmx${item.height}mm"
            }
        }
    }
}
