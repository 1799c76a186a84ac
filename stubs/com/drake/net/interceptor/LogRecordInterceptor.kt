// Stand-in for the Net library (com.drake.net), written from the project's callers: logs each request and reply (to logcat) when enabled.
package com.drake.net.interceptor

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

class LogRecordInterceptor(
    private val enabled: Boolean,
    private val requestByteCount: Long = 1024 * 1024,
    private val responseByteCount: Long = 1024 * 1024 * 4,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!enabled) return chain.proceed(request)
        val body = request.body?.let { b ->
            val buffer = okio.Buffer()
            b.writeTo(buffer)
            buffer.readUtf8(minOf(buffer.size, requestByteCount))
        }
        Log.d(TAG, "--> ${request.method} ${request.url}${if (body.isNullOrEmpty()) "" else "\n$body"}")
        val response = chain.proceed(request)
        val text = response.peekBody(responseByteCount).string()
        // Writes plain logcat lines under one tag, whereas the library's interceptor writes
        // records in the form its log-viewing plugin reads.
        Log.d(TAG, "<-- ${response.code} ${request.url}\n$text")
        return response
    }

    private companion object {
        const val TAG = "NET_LOG"
    }
}
