/*
 * Sends a POST and converts the reply to CloudDeviceStatus in one suspend call. It builds the
 * request, applies the global interceptor, runs the call synchronously on the current thread and
 * hands the response to the request's converter. Cancellation and network errors pass through
 * unchanged, and any other conversion failure is wrapped in a ConvertException.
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
internal suspend fun CoroutineScope.postCloudDeviceStatus(
    path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)?
): CloudDeviceStatus {
    // Throws at once if the scope is already cancelled, so no request is built or sent.
    this.coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        this.path = path
        method = Method.POST
        group = this@postCloudDeviceStatus.coroutineContext[CoroutineExceptionHandler]
        tag(tag)
        // The caller's block runs last, so it can override the path, method, group or tag set
        // above.
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    // Records the target type on the OkHttp request so the converter can read it.
    request.okHttpRequest.setKType(typeOf<CloudDeviceStatus>())
    val okHttpRequest = request.buildRequest()
    // execute() blocks this thread until the response arrives; it does not suspend.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        return response.request.converter
            .onConvert<CloudDeviceStatus>(typeOf<CloudDeviceStatus>().javaType, response) as CloudDeviceStatus
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other failure while converting, including a null result, is reported as a conversion error
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
