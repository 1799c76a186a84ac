package com.evbelor.lib.mvvm.util

/**
 * Used as a wrapper for data that is exposed via a LiveData that represents an event.
 * 用来代表作为状态的事件
 */
class StateEvent<T>(private val content: T) {

    /**
     * Not reset, so the content can be taken only once per event.
     */
    private var hasBeenHandled = false

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandledOrReturnNull(): T? {
        // The first call returns the content; every later call returns null.
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }


}
