/*
 * Holds one image mode's type, title, two image resource ids and two tip texts.
 */
package com.allavio.edit.ui.widget

data class ImageTypeBean(
    val type: Int,
    val name: String,
    val icon1: Int,
    val icon2: Int,
    val dsc1: String,
    val dsc2: String,
)
