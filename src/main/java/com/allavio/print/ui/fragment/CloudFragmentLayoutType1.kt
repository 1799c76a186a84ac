/*
 * Layout selector that ignores both arguments and always returns the fixed layout.
 */
package com.allavio.print.ui.fragment

class CloudFragmentLayoutType1(private val layout: Int):(Any,some:Int)->Int{
    override fun invoke(p1:Any ,p2:Int): Int {
            return layout
        }
}
