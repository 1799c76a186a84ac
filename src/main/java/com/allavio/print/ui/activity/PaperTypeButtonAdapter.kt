/*
 * Adapts a list of paper-type strings to the button group, one button per entry labelled with its
 * string.
 */
package com.allavio.print.ui.activity

import com.allavio.base.ui.widget.KButtonGroupNew

class PaperTypeButtonAdapter(
    val paperTypeList: List<String>
) : KButtonGroupNew.KButtonAdapter {
    override fun getCount(): Int {
        return paperTypeList.size
    }

    override fun getViewText(index: Int): String {
        return paperTypeList[index]
    }
}
