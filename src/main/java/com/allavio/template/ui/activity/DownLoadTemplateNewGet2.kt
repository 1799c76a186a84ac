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
suspend fun CoroutineScope.DownLoadTemplateNewGet2(
    path: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)? = null
): File {
    coroutineContext.ensureActive()
    // The null initial value is replaced at once, so later uses see a non-null request.
    var request: UrlRequest? = null
    request = UrlRequest().apply {
        setPath(path)
        method = Method.GET
        // A missing exception handler passes null as the group.
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        // Applied after the defaults, so the block may change the method, group or tag.
        block?.invoke(this)
    }
    // Runs after the caller's block, so the interceptor sees the final path and params.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<File>())
    // execute() blocks the calling thread until the response arrives.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        // Any converter result that is not a File fails the cast and is wrapped in a
        // ConvertException below.
        response.request.converter().onConvert<File>(typeOf<File>().javaType, response) as File
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        // NetException and cancellation are rethrown as they are, so callers can tell them apart
        // from conversion errors.
        throw e
    } catch (throwable: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
    }
}
