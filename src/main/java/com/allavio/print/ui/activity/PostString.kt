/*
 * Offers a suspending POST helper that builds a BodyRequest, runs it through the request's OkHttp
 * client and converts the response to a String. It also holds a lambda that reads NFC verification
 * info from the printer.
 */
package com.allavio.print.ui.activity

import HPRTAndroidSDK.HPRTPrinterHelper
import HPRTAndroidSDK.bean.RFIDInfo
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postString(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): String {
    // Throws at once if the calling scope is already cancelled, before any request is built.
    this.coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(this@postString.coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        // The caller's block runs after the defaults, so it can override the path, method or tag.
        block?.invoke(this)
    }
    // The global interceptor, if set, sees the fully configured request.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<String>())
    // execute() blocks the calling thread until the response arrives.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    // Cancellation and NetException pass through unchanged; any other converter failure is wrapped
    // in a ConvertException that carries the response.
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

// 读取NFC校验信息
internal val readRfidInfo: suspend CoroutineScope.() -> RFIDInfo? = {
    HPRTPrinterHelper.getNFCVerifyInfo(2)
}
