/*
 * Groups a mutable font list under an id and name; -1 and null are the defaults.
 */
package com.allavio.template.data.bean

data class FontGroup(
    val id: Int = -1, val name: String? = null, var list: MutableList<Font>
)
