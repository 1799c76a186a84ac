/*
 * Posts to a path and converts the response into a CloudDeviceStatus. The request is configured,
 * passed to the global interceptor, executed synchronously with OkHttp, then decoded by the
 * request's converter.
 */
package com.allavio.print.ui.fragment

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.allavio.print.data.protocol.response.data.CloudDeviceStatus
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postCloudDeviceStatus(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): CloudDeviceStatus {
    // Throws a cancellation exception before any request is built if the coroutine is already
    // cancelled.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        this.tag(tag)
        // Runs last, so the caller can override the path, method, group or tag set above.
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    // Records the target type so the converter knows to produce CloudDeviceStatus.
    request.okHttpRequest.setKType(typeOf<CloudDeviceStatus>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter()
            .onConvert<CloudDeviceStatus>(typeOf<CloudDeviceStatus>().javaType, response) as CloudDeviceStatus
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
