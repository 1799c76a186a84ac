/*
 * Branches on the envelope's business code and returns the receiver so the calls chain, as in
 * response.doSuccess { }.doError { }. Each block gets a CoroutineScope receiver.
 */
package com.allavio.provider.model.remote.response

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * code 为 200 时以 data 回调 successBlock
 */
suspend fun <T> BusinessResponse<out T>.doSuccess(
    successBlock: (suspend CoroutineScope.(data: T) -> Unit)? = null
): BusinessResponse<out T> {
    // coroutineScope suspends until any coroutines launched inside the block finish.
    coroutineScope {
        if (code == 200) {
            successBlock?.invoke(this, data)
        }
    }
    return this
}

/**
 * code 不为 200 时以 message 回调 errorBlock
 */
suspend fun <T> BusinessResponse<out T>.doError(
    errorBlock: (suspend CoroutineScope.(message: String) -> Unit)? = null
): BusinessResponse<out T> {
    coroutineScope {
        if (code != 200) {
            errorBlock?.invoke(this, message)
        }
    }
    return this
}
