/*
 * Sends a POST synchronously on the calling thread using Net's BodyRequest and returns the
 * response body converted to a String. It checks for cancellation first. It then builds the
 * request with the given path and tag, using the scope's exception handler as the group, and lets
 * the caller's block configure it. The global request interceptor runs before the OkHttp call is
 * built. Converter errors other than cancellation and NetException are wrapped in
 * ConvertException.
 */
package com.allavio.template.ui.fragment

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

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postRequest(url: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): String {
    // Stops before anything is sent if the scope is already cancelled.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        this.path = url
        this.method = Method.POST
        this.group = coroutineContext[CoroutineExceptionHandler]
        this.tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<String>())
    val okRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okRequest).execute()
    return try {
        response.request.converter().onConvert<String>(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
