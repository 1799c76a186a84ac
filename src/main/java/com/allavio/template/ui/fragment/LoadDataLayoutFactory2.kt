/*
 * Returns the same layout id for every item and position, whatever the arguments.
 */
package com.allavio.template.ui.fragment

private class LoadDataLayoutFactory2(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(it: Any, position: Int): Int {
        return layout
    }
}
