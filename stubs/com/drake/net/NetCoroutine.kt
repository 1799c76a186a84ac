// Stand-in for the Net library (com.drake.net), written from the project's callers: Get<T>/Post<T> run the call on IO and convert the reply to T.
package com.drake.net

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BaseRequest
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.lang.reflect.Type
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.KType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
inline fun <reified M> CoroutineScope.Get(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null,
): Deferred<M> = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
    val request = UrlRequest().apply {
        setPath(path)
        method = Method.GET
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }
    netExecute<M>(request, typeOf<M>(), typeOf<M>().javaType)
})

@OptIn(ExperimentalStdlibApi::class)
inline fun <reified M> CoroutineScope.Post(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null,
): Deferred<M> = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }
    netExecute<M>(request, typeOf<M>(), typeOf<M>().javaType)
})

/** Sends [request] (after NetConfig.requestInterceptor) and converts the reply with the request's converter. */
@PublishedApi
internal suspend fun <M> CoroutineScope.netExecute(request: BaseRequest, kType: KType, type: Type): M {
    coroutineContext.ensureActive()
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(kType)
    // Blocking execute() means that cancelling the scope here does not stop a call that is already
    // under way. Net cancels the okhttp call when the coroutine or its lifecycle scope is
    // cancelled.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        @Suppress("UNCHECKED_CAST")
        return response.request.converter().onConvert<M>(type, response) as M
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
