/*
 * Sends a blocking GET request and returns the response converted to a File. The request is built
 * from the url, then adjusted by the optional block, then passed through the global interceptor.
 * It is typed as File so the converter knows its target, and then it is executed. Cancellation and
 * NetException pass through unchanged, and any other converter failure is wrapped in a
 * ConvertException.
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

/**
 * 同步发起GET请求, 并将响应转换为[File]返回
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.downloadFileGet(
    url: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)? = null
): File {
    // Throws at once if the scope is already cancelled, before any request is built.
    this.coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(url)
    request.method = Method.GET
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<File>())
    val okHttpRequest = request.buildRequest()
    // execute() blocks the current thread. Cancellation is not checked again while the call runs.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    return try {
        response.request.converter().onConvert<File>(typeOf<File>().javaType, response) as File
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
