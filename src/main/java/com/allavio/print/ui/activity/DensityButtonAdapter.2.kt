/*
 * Supplies a KButtonGroupNew with one button per string in the density list, labelled with that
 * string.
 */
package com.allavio.print.ui.activity

import com.allavio.base.ui.widget.KButtonGroupNew

class DensityButtonAdapter(private val densityList: MutableList<String>) :
    KButtonGroupNew.KButtonAdapter {
    override fun getCount(): Int = densityList.size

    override fun getViewText(position: Int): String = densityList[position]
}
