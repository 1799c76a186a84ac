/*
 * Ignores the item and position and always returns the constructor's layout.
 */
package com.allavio.print.ui.fragment

class LayoutTypeTwo(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(item: Any, position: Int): Int {
        return layout
    }
}
