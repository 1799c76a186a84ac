/*
 * Posts a request to the print cloud and returns the converted response body as a String. The
 * request is built with the given path and tag, then customised by the optional block and by the
 * global interceptor, in that order. It is executed synchronously, and the result comes from the
 * request's converter.
 */
package com.allavio.print.ui.service

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType

import java.util.concurrent.CancellationException

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

// 打印云请求
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postToPrintCloudAlt(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): String {
    // Stops early with CancellationException when the coroutine is no longer active.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        // Uses the scope's CoroutineExceptionHandler as the request group, which is null when the
        // scope has none.
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
    }
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Records String as the expected result type before the request is built.
    request.okHttpRequest.setKType(typeOf<String>())
    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        return response.request.converter()
            .onConvert<String>(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Other failures become a ConvertException that carries the response and the original
        // cause.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
