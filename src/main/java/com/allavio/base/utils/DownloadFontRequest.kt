/*
 * Issues a blocking GET through the Net library's UrlRequest and passes the response to the
 * request's converter, asking for a File, so the body is written to disk according to the download
 * settings the caller's block applies.
 */
package com.allavio.base.utils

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

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.getFontFile(
    path: String,
    tag: Any?,
    noinline block: (UrlRequest.() -> Unit)?,
): File {
    // Checks for cancellation first, so a cancelled caller makes no network call.
    coroutineContext.ensureActive()
    val request = UrlRequest().apply {
        setPath(path)
        this.method = Method.GET
        // Uses the caller's CoroutineExceptionHandler, if present, as the request group.
        setGroup(this@getFontFile.coroutineContext[CoroutineExceptionHandler.Key])
        this.tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<File>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        response.request.converter().onConvert<Any>(typeOf<File>().javaType, response) as File
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Cancellation and Net exceptions propagate unchanged, while any other converter failure
        // is wrapped in a ConvertException that carries the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
