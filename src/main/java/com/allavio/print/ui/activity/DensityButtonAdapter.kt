/*
 * Adapts a list of density strings to the button group, one button per entry labelled with its
 * string.
 */
package com.allavio.print.ui.activity

import com.allavio.base.ui.widget.KButtonGroupNew

class DensityButtonAdapter(
    val densityList: List<String>
) : KButtonGroupNew.KButtonAdapter {
    override fun getCount(): Int {
        return densityList.size
    }

    override fun getViewText(index: Int): String {
        return densityList[index]
    }
}
