/*
 * A binding adapter that sets the refresh header of a SmartRefreshLayout from a "header"
 * attribute.
 */
package hprt.com.evteren.ui.ext

import androidx.databinding.BindingAdapter

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader

@BindingAdapter("header")
fun setHeader(
    view: SmartRefreshLayout,
    header: ClassicsHeader
) {
    view.setRefreshHeader(header)
}
