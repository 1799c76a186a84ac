/*
 * Returns the same layout id for every item and position, whatever the arguments.
 */
package com.allavio.template.ui.fragment

internal class InitViewLayoutFactory1(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
