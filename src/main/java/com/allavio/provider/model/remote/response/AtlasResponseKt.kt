/*
 * Routes an AtlasResponse by its code to an optional success or error block; each returns the same
 * response so calls chain.
 */
package com.allavio.provider.model.remote.response

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

suspend fun <T> AtlasResponse<T>.doSuccess(successBlock: (suspend CoroutineScope.(response:T ) -> Unit)? = null) = coroutineScope {
    if (200 == code || 105 == code) {
        successBlock?.invoke(this, data)
    }
    return@coroutineScope this@doSuccess
}

suspend fun <T> AtlasResponse<T>.doError(errorBlock: (suspend CoroutineScope.(errorMsg: String) -> Unit)? = null) = coroutineScope{
    // Code 212 is neither success nor error, so neither block runs.
    if (200 != code && 105 != code && 212 != code) {
        errorBlock?.invoke(this, message)
    }
    return@coroutineScope this@doError
}
