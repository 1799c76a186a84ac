/*
 * Performs a synchronous GET on the calling thread and returns the response converted to a File.
 * It builds a UrlRequest, applies the caller's block and then the global interceptor, and marks
 * File as the target type for the converter. It then executes the call and converts the response.
 */
package com.allavio.provider.utils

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
 * 获取文件
 */
@OptIn(ExperimentalStdlibApi::class)
fun CoroutineScope.getFile(
    path: String,
    tag: Any? = null,
    block: UrlRequest.() -> Unit = {}
): File {
    // Throws CancellationException before any network work if the scope is already cancelled.
    coroutineContext.ensureActive()
    return UrlRequest().run {
        setPath(path)
        method = Method.GET
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block(this)
        NetConfig.requestInterceptor?.interceptor(this)
        okHttpRequest.setKType(typeOf<File>())
        val request = buildRequest()
        val response = okHttpClient.newCall(request).execute()
        // Cancellation and Net exceptions pass through unchanged; other converter failures become
        // a ConvertException carrying the response.
        return@run try {
            response.request.converter().onConvert<Any>(
                typeOf<File>().javaType,
                response
            ) as File
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, message = "An unexpected error occurred in the converter", cause = e)
        }
    }
}
