// Stand-in for the Net library (com.drake.net), written from the project's callers: the global settings every request starts from.
package com.drake.net

import android.content.Context
import com.drake.net.convert.NetConverter
import com.drake.net.interceptor.RequestInterceptor
import okhttp3.OkHttpClient

object NetConfig {

    /** Base URL that relative request paths are joined to. */
    @JvmStatic
    var host: String = ""

    @JvmStatic
    var app: Context? = null

    @JvmStatic
    var okHttpClient: OkHttpClient = OkHttpClient()

    /** The converter of requests that name none. */
    @JvmStatic
    var converter: NetConverter = NetConverter.DEFAULT

    /** Sees every request built by Get/Post and Net before it is sent. */
    @JvmStatic
    var requestInterceptor: RequestInterceptor? = null

    /** Called with the failure of a scopeNetLife/scopeNet block that has no catch of its own. */
    @JvmStatic
    var errorHandler: (Throwable) -> Unit = { e -> NetErrorToast.show(e) }

    @JvmStatic
    @JvmOverloads
    fun initialize(host: String = "", context: Context? = null, config: OkHttpClient.Builder = OkHttpClient.Builder()) {
        this.host = host
        if (context != null) app = context.applicationContext ?: context
        okHttpClient = config.build()
    }

    fun initialize(host: String = "", context: Context? = null, config: OkHttpClient.Builder.() -> Unit) {
        initialize(host, context, OkHttpClient.Builder().apply(config))
    }
}
