// Stand-in for the Net library (com.drake.net), written from the project's callers: a request under construction, built into an okhttp Request.
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.interfaces.ProgressListener
import java.io.File
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request

abstract class BaseRequest {

    /** The okhttp request being assembled; tags (converter, type, download settings) travel on it. */
    val okHttpRequest: Request.Builder = Request.Builder()

    /** Download settings read by the converter when the reply is turned into a File. */
    val downloadConfig = DownloadConfig().also { okHttpRequest.tag(DownloadConfig::class.java, it) }

    var okHttpClient: OkHttpClient = NetConfig.okHttpClient

    var method: Method = Method.GET

    @set:JvmName("assignConverter")
    var converter: NetConverter = NetConfig.converter

    /** The group a request belongs to (the callers pass the scope's CoroutineExceptionHandler). */
    @set:JvmName("assignGroup")
    var group: Any? = null

    protected var httpUrl: HttpUrl.Builder? = null

    /** Path relative to NetConfig.host, or a full URL. */
    @set:JvmName("assignPath")
    var path: String?
        get() = httpUrl?.build()?.toString()
        set(value) {
            val text = value ?: ""
            httpUrl = (text.toHttpUrlOrNull() ?: joinHost(text).toHttpUrl()).newBuilder()
        }

    fun setPath(path: String?) {
        this.path = path
    }

    fun setGroup(group: Any?) {
        this.group = group
    }

    fun setConverter(converter: NetConverter) {
        this.converter = converter
    }

    fun setClient(block: OkHttpClient.Builder.() -> Unit) {
        okHttpClient = okHttpClient.newBuilder().apply(block).build()
    }

    fun tag(tag: Any?) {
        okHttpRequest.tag(tag)
    }

    fun addHeader(name: String, value: String) {
        okHttpRequest.addHeader(name, value)
    }

    fun setHeader(name: String, value: String) {
        okHttpRequest.header(name, value)
    }

    fun setDownloadFileName(name: String?) {
        downloadConfig.fileName = name
    }

    fun setDownloadDir(dir: String?) {
        downloadConfig.dir = dir?.let { File(it) }
    }

    fun setDownloadDir(dir: File?) {
        downloadConfig.dir = dir
    }

    /** When the file is already there with the MD5 the server announces, it is not fetched again. */
    fun setDownloadMd5Verify(enabled: Boolean = true) {
        downloadConfig.md5Verify = enabled
    }

    fun addDownloadListener(listener: ProgressListener) {
        downloadConfig.listeners.add(listener)
    }

    abstract fun param(name: String, value: String?)

    open fun param(name: String, value: Any?) = param(name, value?.toString())

    protected open fun url(): HttpUrl = (httpUrl ?: joinHost("").toHttpUrl().newBuilder()).build()

    protected open fun body(): okhttp3.RequestBody? = null

    /** Builds the okhttp Request: URL, method, body and the converter tag. */
    open fun buildRequest(): Request {
        okHttpRequest.tag(NetConverter::class.java, converter)
        return okHttpRequest.url(url()).method(method.name, body()).build()
    }

    /** Runs the request on the calling thread and converts the reply to R. */
    @OptIn(ExperimentalStdlibApi::class)
    inline fun <reified R> execute(): R {
        NetConfig.requestInterceptor?.interceptor(this)
        okHttpRequest.setKType(typeOf<R>())
        val response = okHttpClient.newCall(buildRequest()).execute()
        try {
            return response.request.converter().onConvert<R>(typeOf<R>().javaType, response) as R
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }

    private fun joinHost(path: String): String {
        val host = NetConfig.host
        if (host.isEmpty()) return path
        return when {
            path.isEmpty() -> host
            host.endsWith("/") && path.startsWith("/") -> host + path.substring(1)
            !host.endsWith("/") && !path.startsWith("/") -> "$host/$path"
            else -> host + path
        }
    }
}

/** Where and how a reply is saved when it is converted to a File. */
class DownloadConfig {
    var dir: File? = null
    var fileName: String? = null
    var md5Verify: Boolean = false
    val listeners: MutableList<ProgressListener> = ArrayList()
}
