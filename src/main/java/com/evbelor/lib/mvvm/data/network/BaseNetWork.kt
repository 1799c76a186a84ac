/*
 * Turns a Retrofit Call into a suspend function for subclasses. The coroutine waits on the
 * callback and resumes with the body or with an exception.
 */
package com.evbelor.lib.mvvm.data.network

import android.util.Log
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

open class BaseNetWork {
    protected suspend fun <T> Call<T>.await(): T {
        // The call is started with enqueue, so the request runs on Retrofit's thread, not on the
        // thread of the suspended coroutine.
        return suspendCoroutine { continuation ->
            enqueue(object : Callback<T> {
                /**
                 * 将异常直接传递给调用方
                 */
                override fun onFailure(call: Call<T>, t: Throwable) {
                    continuation.resumeWithException(t)
                }

                override fun onResponse(call: Call<T>, response: Response<T>) {
                    val body = response.body()
                    Log.e("response", "${body}")
                    // Retrofit returns a null body for unsuccessful HTTP statuses, so those
                    // responses also resume with this RuntimeException.
                    if (body != null) {
                        continuation.resume(body)
                    } else {
                        continuation.resumeWithException(RuntimeException("response body is null"))
                    }
                }
            })
        }
    }
}
