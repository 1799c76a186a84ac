package com.allavio.template.ui.activity

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * This is Kotlin coroutine style HTTP GET request
 *
 * @param path Just pass in the path, don't need to pass in the baseUrl
 * @param tag Used for batch cancellation, can pass in the id of the UI interface
 * @param block UrlRequest to configure this request, can configure method, params, cacheKey, tag, etc.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.DownLoadTemplateNewGet1(
    path: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)? = null
): File {
    // Throws before any request is built if the calling coroutine is already cancelled.
    coroutineContext.ensureActive()
    val request = UrlRequest().apply {
        setPath(path)
        method = Method.GET
        // Groups the request under the caller's exception handler, if present, so cancelling by
        // group reaches it.
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        // Runs last so caller settings override the method, group and tag set above.
        block?.invoke(this)
    }
    // The global interceptor sees the request after the caller's block and before the call is
    // built.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<File>())
    // Blocking call on the current thread; the coroutine is not suspended while waiting.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        // The cast fails if the converter yields null or a non-File result, which becomes a
        // ConvertException below.
        response.request.converter().onConvert<File>(typeOf<File>().javaType, response) as File
    } catch (e: CancellationException) {
        // Cancellation and the library's own network errors pass through unwrapped; only other
        // failures are wrapped.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (throwable: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
    }
}
