/*
 * Builds a ten-column SmartTable from a TemplateProduct list, usable from layouts as the
 * "addTableData" binding attribute and called directly by the activity. Each column reads a
 * TemplateProduct field by name, rows are numbered by index, even rows are striped white, and
 * sequence headers are hidden.
 */
package evteren.mine.ui.product.preview

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bin.david.form.core.SmartTable
import com.bin.david.form.data.CellInfo
import com.bin.david.form.data.column.Column
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat
import com.bin.david.form.data.table.TableData
import com.allavio.base.data.bean.TemplateProduct
import hprt.com.evteren.R

@BindingAdapter("addTableData")
fun SmartTable<TemplateProduct>.addTableData(data: List<TemplateProduct>) {
    // The second argument is the field name read from each TemplateProduct, and the header text
    // comes from a string resource.
    val pos = Column<Any?>(context.getString(R.string.base_serial_number), "pos")
    val name = Column<Any?>(context.getString(R.string.base_text_name), "name")
    val code = Column<Any?>(context.getString(R.string.base_product_code), "code")
    val specifications =
        Column<Any?>(context.getString(R.string.base_text_specifications), "specifications")
    val from = Column<Any?>(context.getString(R.string.base_text_from), "from")
    val price = Column<Any?>(context.getString(R.string.base_text_price), "price")
    val trade = Column<Any?>(context.getString(R.string.base_text_trade), "trade")
    val articleNo = Column<Any?>(context.getString(R.string.base_text_articleNo), "articleNo")
    val unit = Column<Any?>(context.getString(R.string.base_text_unit), "unit")
    val brand = Column<Any?>(context.getString(R.string.base_text_brand), "brand")
    // Mutates the caller's items: pos is overwritten with the 1-based index, so the third item
    // gets 3 and list order decides numbering.
    data.forEachIndexed { index, templateProduct ->
        templateProduct.pos = index + 1
    }
    var tableData =
        TableData<TemplateProduct>(
            "", data,
            pos,
            name,
            code,
            specifications,
            from,
            price,
            trade,
            articleNo,
            unit,
            brand
        )
    val en = this.config
    en.setContentCellBackgroundFormat(object : BaseCellBackgroundFormat<CellInfo<Any?>>() {
        override fun getBackGroundColor(t: CellInfo<Any?>): Int {
            // Even rows are white and odd rows get 0, the reverse of the striping in the Excel
            // table.
            return if (t.row % 2 == 0) ContextCompat.getColor(
                context,
                R.color.BaseColorWhite
            ) else 0
        }
    }
    )
    en.isShowXSequence = false
    en.isShowYSequence = false
    en.isShowTableTitle = false
    en.columnTitleVerticalPadding = 40
    en.verticalPadding = 30
    en.tableTitleStyle.setTextColor(R.color.BaseColorNewDefault)
    // Each call replaces whatever data the table held before.
    this.tableData = tableData
}
