/*
 * Function object that returns its stored layout and ignores its arguments.
 */
package com.allavio.template.ui.fragment

class LayoutTypeTwo(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
