package com.allavio.print.ui.fragment

import androidx.lifecycle.Observer

/**
 * 自定义 Observer 实现类
 */
class FunctionObserver<Any>(private val function: (Any?) -> Unit) : Observer<Any?>{

    override fun onChanged(value: Any?) = function(value)

    // Observers wrapping the same function are equal
    override fun equals(other: kotlin.Any?): Boolean =
        other is FunctionObserver<*> && function == other.function

    override fun hashCode(): Int = function.hashCode()

}
