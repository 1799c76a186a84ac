/*
 * Performs a synchronous GET with the Net library and returns the response body converted to an
 * okio ByteString. The request gets the path, the GET method, the scope's exception handler as its
 * group and the tag. The optional block then adjusts it, and after that the global request
 * interceptor sees it. The blocking execute means callers should run it off the main thread, as
 * TemplateBytesLoader does on Dispatchers.IO.
 */
package evteren.ui.activity

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType

import java.util.concurrent.CancellationException

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

import okio.ByteString

internal class GetRequestBytes(private val path: String, private val tag:Any?, private val block: (UrlRequest.() -> Unit)?) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator infix fun invoke(scope: CoroutineScope): okio.ByteString {
        // Throws CancellationException before any request is built if the scope is already
        // cancelled.
        scope.coroutineContext.ensureActive()
        val request = UrlRequest().apply {
            setPath(this@GetRequestBytes.path)
            this.method = Method.GET
            setGroup(scope.coroutineContext[CoroutineExceptionHandler])
            tag(this@GetRequestBytes.tag)
            // Runs after the defaults above, so caller settings override path, method, group and
            // tag.
            block?.invoke(this)
        }

        NetConfig.requestInterceptor?.interceptor(request)

        // Records ByteString as the expected result type on the request before it is built.
        request.okHttpRequest.setKType(typeOf<okio.ByteString>())
        val okHttpRequest = request.buildRequest()
        val okHttpResponse = request.okHttpClient.newCall(okHttpRequest).execute()
        // Cancellation and Net's own exceptions pass through unchanged. Any other converter
        // failure is wrapped in a ConvertException that carries the response.
        try {
            return okHttpResponse.request.converter()
                    .onConvert<ByteString>(typeOf<ByteString>().javaType, okHttpResponse) as ByteString
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(okHttpResponse, "An unexpected error occurred in the converter", e)
        }
    }
}
