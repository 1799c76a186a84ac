/*
 * Holds a size and a unit, and size is writable only inside this class.
 */
package com.allavio.provider.data.bean

class SizeUnit {
    var size: Float = 0.toFloat()
        private set
    val unit: String = ""
}
