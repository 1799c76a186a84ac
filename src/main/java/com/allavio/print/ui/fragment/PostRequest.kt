/*
 * Provides postRequest, a CoroutineScope extension that builds a Net BodyRequest, runs it through
 * OkHttp inside async, and returns the body as a Deferred String wrapped in NetDeferred. Callers
 * fill the body in block and await the result, as checkFirmwareCoroutine does.
 */
package com.allavio.print.ui.fragment

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BaseRequest
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlin.reflect.typeOf
import kotlin.reflect.javaType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException

// Sends a POST request on the IO dispatcher and converts the response body to a String
@Suppress("DEPRECATION")
@OptIn(ExperimentalStdlibApi::class)
fun CoroutineScope.postRequest(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): Deferred<String> = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
    // Because async gets a fresh SupervisorJob, this coroutine is not a child of the calling
    // scope's job, and its failures reach the caller only through await.
    ensureActive()
    val request = BodyRequest()
    request.path = path
    request.method = Method.POST
    // The group is the context's CoroutineExceptionHandler, or null when there is none.
    request.group = coroutineContext[CoroutineExceptionHandler]
    request.tag(tag)
    // The caller's block runs after path, method and tag are set, so it can change them.
    if (block != null) block.invoke(request)
    val baseRequest: BaseRequest = request
    // Any global interceptor sees the request after the caller's block.
    NetConfig.requestInterceptor?.interceptor(baseRequest)
    baseRequest.okHttpRequest.setKType(typeOf<String>())
    // execute blocks the thread, which is why the work runs on Dispatchers.IO.
    val okHttpResponse = baseRequest.okHttpClient.newCall(baseRequest.buildRequest()).execute()
    try {
        okHttpResponse.request.converter()
            .onConvert<String>(typeOf<String>().javaType, okHttpResponse) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(
            response = okHttpResponse,
            message = "An unexpected error occurred in the converter",
            cause = e
        )
    }
})
