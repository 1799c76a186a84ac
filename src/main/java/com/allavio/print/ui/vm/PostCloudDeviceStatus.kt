/*
 * Sends a POST request on the calling thread and turns the response into a CloudDeviceStatus
 * through the request's converter. The caller's init block sets the body and converter before the
 * global interceptor runs. Converter failures other than cancellation or network errors are
 * wrapped in ConvertException.
 */
package com.allavio.print.ui.vm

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

/**
 * 设备型号状态
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postCloudDeviceStatus(
    url: String?, tag: Any?, init: (BodyRequest.() -> Unit)?
): CloudDeviceStatus {
    // Fails fast if the coroutine is already cancelled, before any request is built.
    this.coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    init?.invoke(request)
    // The interceptor runs after init, so it sees the caller's body and settings.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<CloudDeviceStatus>())
    val newRequest = request.buildRequest()
    // execute() blocks the current thread, so callers run this on an IO dispatcher, as
    // saveCloudPrinters does.
    val response = request.okHttpClient.newCall(newRequest).execute()
    return try {
        response.request.converter().onConvert<CloudDeviceStatus>(
            typeOf<CloudDeviceStatus>().javaType, response
        ) as CloudDeviceStatus
    } catch (e: CancellationException) {
        // Cancellation and network exceptions pass through unchanged; anything else is wrapped
        // with the response.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
