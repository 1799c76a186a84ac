/*
 * Multi-type layout callback that returns the same layout for every item and position.
 */
package com.allavio.print.ui.widget

/**
 * 多类型布局
 */
class LayoutTypeFunction2(val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
