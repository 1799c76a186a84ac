/*
 * Performs the same blocking POST-to-String call as postTemplateString, under a different name. It
 * checks for cancellation, builds the request, lets the caller's block and then the global
 * interceptor configure it, executes it through OkHttp and converts the body with the request's
 * converter.
 */
package com.allavio.provider.utils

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

/**
 * 获取字符串数据
 */
@OptIn(ExperimentalStdlibApi::class)
fun CoroutineScope.postTemplateStringAlt(
    path: String,
    tag: Any? = null,
    block: BodyRequest.() -> Unit = {}
): String {
    // Throws CancellationException right away if the scope has already been cancelled.
    coroutineContext.ensureActive()
    return BodyRequest().run {
        setPath(path)
        method = Method.POST
        // The request group is the context's CoroutineExceptionHandler, or null when there is
        // none.
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block(this)
        // Running after block lets the interceptor adjust whatever the caller set.
        NetConfig.requestInterceptor?.interceptor(this)
        okHttpRequest.setKType(typeOf<String>())
        val request = buildRequest()
        // This blocks the calling thread until the response arrives.
        val response = okHttpClient.newCall(request).execute()
        return@run try {
            response.request.converter().onConvert<Any>(
                typeOf<String>().javaType,
                response
            ) as String
        } catch (e: CancellationException) {
            // CancellationException and NetException are rethrown as they are.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Any other exception from the converter becomes a ConvertException that carries the
            // response.
            throw ConvertException(response, message = "An unexpected error occurred in the converter", cause = e)
        }
    }
}
