/*
 * Supplies a KButtonGroupNew with one button per string in the paper type list, labelled with that
 * string.
 */
package com.allavio.print.ui.activity

import com.allavio.base.ui.widget.KButtonGroupNew

class PaperTypeButtonAdapter(private val paperTypeList: MutableList<String>) :
    KButtonGroupNew.KButtonAdapter {
    override fun getCount(): Int = paperTypeList.size

    override fun getViewText(position: Int): String = paperTypeList[position]
}
