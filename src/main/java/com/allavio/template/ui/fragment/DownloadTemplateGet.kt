/*
 * Sends a GET request through the Net library and returns whatever File the request's converter
 * produces from the response. The steps are the same as the POST helper: check for cancellation,
 * set defaults, apply the caller's block, then the global interceptor, then the target type.
 */
package com.allavio.template.ui.fragment

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

// Blocking GET whose response body is converted to a File.
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.downloadTemplateGet(path: String, tag: Any?, block: (UrlRequest.() -> Unit)?): File {
    // Stops before any network work if the scope is cancelled.
    this.coroutineContext.ensureActive()

    val urlRequest = UrlRequest().apply {
        setPath(path)
        this.method = Method.GET
        setGroup(this@downloadTemplateGet.coroutineContext[CoroutineExceptionHandler])
        tag(tag)
    }
    // The caller's block runs before the interceptor, so the interceptor sees its changes.
    block?.invoke(urlRequest)
    NetConfig.requestInterceptor?.interceptor(urlRequest)
    // The converter reads this type to know it must produce a File, so it must be set before
    // buildRequest.
    urlRequest.okHttpRequest.setKType(typeOf<File>())
    val okHttpRequest = urlRequest.buildRequest()
    // This is a synchronous call that holds the thread until the response arrives.
    val response = urlRequest.okHttpClient.newCall(okHttpRequest).execute()
    return try {
        response.request.converter.onConvert<File>(typeOf<File>().javaType, response) as File
    } catch (throwable: Throwable) {
        // Only non-Net, non-cancellation errors are wrapped in ConvertException, together with the
        // response.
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
