/*
 * Function object that ignores both arguments and returns the layout value given at construction.
 */
package com.allavio.template.ui.fragment

class LayoutTypeLambda1(private val layout:Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
