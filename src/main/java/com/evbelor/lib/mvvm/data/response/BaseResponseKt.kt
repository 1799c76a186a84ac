/*
 * Coroutine extensions that branch on BaseResponse.code. doSuccess runs its block with data when
 * the code is 200, and doError runs its block with message otherwise; both return the receiver so
 * they can be chained.
 */
package com.evbelor.lib.mvvm.data.response

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

suspend fun <T> BaseResponse<T>.doSuccess(successBlock :(suspend CoroutineScope.(T) ->Unit)? = null):BaseResponse<T>{
    return coroutineScope {
        when(code){
            200 ->{
                successBlock?.invoke(this, data)
            }
        }
        // The label is needed because a plain this here is the CoroutineScope.
        this@doSuccess
    }
}

suspend fun <T> BaseResponse<T>.doError(errorBlock:(suspend CoroutineScope.(String)->Unit)? = null):BaseResponse<T>{
    return coroutineScope {
        if(code != 200){
            errorBlock?.invoke(this, message)
        }
        this@doError
    }
}
