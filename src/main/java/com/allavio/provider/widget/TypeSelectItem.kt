package com.allavio.provider.widget

/**
 * Pairs the shown label with the value returned when picked.
 */
data class TypeSelectItem<out T>(val showName:String,val returnValue :T)
