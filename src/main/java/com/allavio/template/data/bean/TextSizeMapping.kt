/*
 * Holds one text size option with a selection flag, font path and content.
 */
package com.allavio.template.data.bean

data class TextSizeMapping(
    var name: String? = null,
    var size: Float = 1f,
    var isSelect: Boolean = false,
    var fontPath: String? = null,
    var content: String? = null
) {
    /**
     * Recomputed on each read as four times size, so a size of 1.5 gives 6.
     */
    val pxSize: Float
        get() = 4 * size
}
