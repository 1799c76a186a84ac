/*
 * Maps every item and position to the single layout given.
 */
package com.allavio.edit.ui.activity.edit

class LayoutTypeOne(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(item: Any, position: Int): Int {
        return layout
    }
}
