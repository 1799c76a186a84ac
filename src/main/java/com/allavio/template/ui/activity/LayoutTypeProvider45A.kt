/*
 * Yields its constructor's layout value for any item at any position.
 */
package com.allavio.template.ui.activity

class LayoutTypeProvider45A(val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int = layout

}
