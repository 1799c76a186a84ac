package com.allavio.edit.ui.widget

/**
 * A line of help at the top of the elements dialog; its layout binds title.
 */
data class ElementTip(val title: String)
