package com.allavio.template.ui.activity

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.allavio.provider.data.bean.TemplateInfoNew
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * This is Kotlin coroutine style HTTP Post request
 *
 * @param path Just pass in the path, don't need to pass in the baseUrl
 * @param tag Used for batch cancellation, can pass in the id of the UI interface
 * @param block BodyRequest to configure this request, can configure method, params, cacheKey, tag, etc.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.DownLoadTemplateNewPost(path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null): TemplateInfoNew? {
    // Checked before building, so a cancelled scope sends no request.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {

        setPath(path)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        // The caller's block runs after POST is set and may replace it.
        block?.invoke(this)
    }
    // Applied after configuration so the interceptor sees the caller's body and params.
    NetConfig.requestInterceptor?.interceptor(request)
    // The nullable type is recorded so the converter may return null for an empty result.
    request.okHttpRequest.setKType(typeOf<TemplateInfoNew?>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        // No cast here, so a null result reaches the caller as null.
        response.request.converter().onConvert<TemplateInfoNew?>(typeOf<TemplateInfoNew?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (throwable: Throwable) {
        // Any other converter failure is wrapped with the response attached so callers can inspect
        // it.
        throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
    }
}
