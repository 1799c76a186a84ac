/*
 * Lets data binding set a SmartRefreshLayout's refresh header through the "header" layout
 * attribute.
 */
package evteren.ui.ext

import androidx.databinding.BindingAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader

@BindingAdapter("header")
fun SmartRefreshLayout.setHeader(header: ClassicsHeader) {
    this.setRefreshHeader(header)
}
