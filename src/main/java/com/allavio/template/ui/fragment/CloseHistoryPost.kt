/*
 * Sends a POST request through the Net library and returns its response body converted to a
 * String. The caller's block and then the global request interceptor adjust the request before
 * OkHttp runs it synchronously.
 */
package com.allavio.template.ui.fragment

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

// Blocking POST whose response body is converted to a String.
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.cretePost(path: String, tag: Any?, block: (BodyRequest.() -> Unit)?): String {
    // Throws CancellationException if the scope is already cancelled, so no request is sent.
    this.coroutineContext.ensureActive()

    val bodyRequest = BodyRequest().apply {
        setPath(path)
        this.method = Method.POST
        setGroup(this@cretePost.coroutineContext[CoroutineExceptionHandler])
        tag(tag)
    }
    // Runs after the defaults, so it can override path, method or tag, and before the interceptor,
    // which therefore sees the final request.
    block?.invoke(bodyRequest)
    NetConfig.requestInterceptor?.interceptor(bodyRequest)
    // Sets the converter's target type, which must happen before buildRequest.
    bodyRequest.okHttpRequest.setKType(typeOf<String>())
    val okHttpRequest = bodyRequest.buildRequest()
    // execute() blocks the calling thread, so callers should run this on an IO dispatcher.
    val response = bodyRequest.okHttpClient.newCall(okHttpRequest).execute()
    return try {
        response.request.converter().onConvert<String>(typeOf<String>().javaType, response) as String
    } catch (throwable: Throwable) {
        // Cancellation and Net errors pass through unchanged; any other converter failure is
        // wrapped together with the response.
        when (throwable) {
            is CancellationException, is NetException -> throw throwable
            else -> {
                throw ConvertException(
                    response,
                    "An unexpected error occurred in the converter",
                    throwable
                )
            }
        }
    }
}
