/*
 * Row data for the element picker: title, graphic, icon, selection.
 */
package com.allavio.edit.ui.widget

import com.lee.editorpanel.item.BaseGraphical

data class Element(
    val title: String,
    val graphical: BaseGraphical,
    val iconRes: Int = 0,
    val select: Boolean = false
)
