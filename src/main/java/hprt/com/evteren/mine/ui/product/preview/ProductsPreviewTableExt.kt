/*
 * Binding adapter that turns a list of TemplateProduct into a SmartTable with ten columns, each
 * headed by a string resource and linked to one product field by its key. It numbers the products,
 * wraps them in TableData with those columns, sets striping and padding, then hands the data to
 * the table. The activity calls it for each non-empty product list.
 */
package hprt.com.evteren.mine.ui.product.preview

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
fun SmartTable<TemplateProduct>.addTableData(data : List<TemplateProduct>){
     val column1 =
        Column<String>(this.context.getString(R.string.base_serial_number), "pos");
     val column2 =
        Column<String>(this.context.getString(R.string.base_text_name), "name");
     val column3 =
        Column<String>(this.context.getString(R.string.base_product_code), "code");
     val column4 =
        Column<String>(this.context.getString(R.string.base_text_specifications), "specifications");
     val column5 =
        Column<String>(this.context.getString(R.string.base_text_from), "from");
     val column6 =
        Column<String>(this.context.getString(R.string.base_text_price), "price");
     val column7 =
        Column<String>(this.context.getString(R.string.base_text_trade), "trade");
     val column8 =
        Column<String>(this.context.getString(R.string.base_text_articleNo), "articleNo");
     val column9 =
        Column<String>(this.context.getString(R.string.base_text_unit), "unit")
    val column10 =
        Column<String>(this.context.getString(R.string.base_text_brand), "brand")

    // Each product's pos is overwritten in place with its 1-based position, so a three-item list
    // gets 1, 2 and 3, which fill the serial-number column.
    data.forEachIndexed { index, beanYProduct ->
        beanYProduct.pos = index + 1
    }
    val data2 = TableData<TemplateProduct>(
        "",
        data,
        column1,
        column2,
        column3,
        column4,
        column5,
        column6,
        column7,
        column8,
        column9,
        column10
    )
    val config = this.getConfig()
    config.setContentCellBackgroundFormat(object : BaseCellBackgroundFormat<CellInfo<*>?>() {
        override fun getBackGroundColor(t: CellInfo<*>?): Int {
            // Here even rows are white and odd rows return 0, the reverse of the striping in the
            // activity's sheet view; the cell info is asserted non-null.
            return if (t!!.row % 2 == 0) {
                ContextCompat.getColor(
                    this@addTableData.context,
                    R.color.BaseColorWhite
                )
            } else 0
        }
    })
    // Row and column sequences stay hidden because the serial-number column already numbers the
    // rows.
    config.setShowXSequence(false)
    config.setShowYSequence(false)
    config.setShowTableTitle(false)
    config.setColumnTitleVerticalPadding(40)
    config.setVerticalPadding(30)
    config.tableTitleStyle.setTextColor(R.color.BaseColorNewDefault)
    this.setTableData(data2)
}
