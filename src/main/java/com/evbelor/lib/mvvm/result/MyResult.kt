/*
 * Holds an operation's outcome as either Success with non-null data or Error with an Exception.
 * Error can fit any T.
 */
package com.evbelor.lib.mvvm.result

sealed class MyResult<out T : Any> {
    data class Success<out T : Any>(
        val data: T
    ) : MyResult<T>()

    data class Error(
        val exception: Exception
    ) : MyResult<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success -> "Success[data=${data}]"
            is Error -> "Error[exception=${exception}]"
        }
    }

}
