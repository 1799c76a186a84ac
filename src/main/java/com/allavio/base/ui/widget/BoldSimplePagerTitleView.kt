/*
 * Pager tab title that shows the selected tab in bold and every other tab in the default typeface,
 * with both states set to 14sp after the base class applies its own selection styling.
 */
package com.allavio.base.ui.widget

import android.content.Context
import android.graphics.Typeface

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class BoldSimplePagerTitleView(mContext: Context) : SimplePagerTitleView(mContext) {

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        textSize = 14f
        typeface = Typeface.DEFAULT_BOLD
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        textSize = 14f
        typeface = Typeface.DEFAULT
    }
}
