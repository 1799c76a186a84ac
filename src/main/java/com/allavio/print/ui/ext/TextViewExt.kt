package com.allavio.print.ui.ext

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter

/**
 * view选中处理
 * @param select Boolean
 */
@BindingAdapter("select")
fun View.setSelect(select: Boolean) {
    isSelected = select
    if (this is TextView) {
        // Only TextViews get bold selection; other views change only isSelected.
        typeface = if (select) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }
}

/**
 * view选中处理，不设置粗体
 * @param select Boolean
 */
@BindingAdapter("selectNormal")
fun View.setSelectNormal(select: Boolean) {
    // Leaves the current typeface unchanged.
    isSelected = select
}

/**
 * View可点击状态
 * @param enable 可点击状态
 */
@BindingAdapter("enable")
fun TextView.setEnable(enable: Boolean) {
    isEnabled = enable
}

/**
 * View高度修改
 * @param height 高度
 */
@BindingAdapter("layout_height")
fun View.layoutHeight(height: Float) {
    // The value is cast straight to pixels, so 12.7 becomes 12; layoutParams must already exist.
    layoutParams.height = height.toInt()
}
