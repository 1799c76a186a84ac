/*
 * Configures a DefaultDecoration for grid lists, drawing divider_grid between cells with
 * includeVisible enabled; being a function object, it can be passed straight to divider().
 */
package hprt.com.evteren.ui.activity.imageprint

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import hprt.com.evteren.R

internal object ImageGridDivider : (DefaultDecoration) -> Unit {
    override fun invoke(divider: DefaultDecoration) {
        divider.setDrawable(R.drawable.divider_grid)
        //网格方向的分割线
        divider.orientation = DividerOrientation.GRID
        //是否包含分割线的绘制
        divider.includeVisible = true
    }
}
