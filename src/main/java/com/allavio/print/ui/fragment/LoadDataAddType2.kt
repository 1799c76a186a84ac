/*
 * Returns the same fixed layout whatever model or position it receives.
 */
package com.allavio.print.ui.fragment

class LoadDataAddType2(private val layout: Int) : Function2<Any, Int,Int>  {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
