/*
 * Builds a GET request for a path, lets the caller's block and then the global interceptor adjust
 * it, runs it and turns the response into a File through the request's converter. Converter
 * failures other than cancellation and network errors are wrapped in ConvertException.
 */
package evteren.mine.ui.product.template

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

suspend fun CoroutineScope.downloadEditFile(
    path: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)? = null
): File {
    // Throws CancellationException if the scope is already cancelled, before any request is built.
    ensureActive()
    val request = UrlRequest().apply {
        this.path = path
        method = Method.GET
        group = coroutineContext[CoroutineExceptionHandler]
        tag(tag)
    }
    // Runs after the defaults are set, so the caller's block can override path, method, group or
    // tag.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Records File as the expected result type on the request before it is built.
    request.okHttpRequest.setKType(typeOf<File>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter().onConvert<File>(typeOf<File>().javaType, response) as File
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
