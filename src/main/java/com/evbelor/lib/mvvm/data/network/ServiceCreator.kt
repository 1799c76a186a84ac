/*
 * Builds a single Retrofit instance with 8-second timeouts, request logging and Gson conversion.
 * It hands out service implementations created from that instance.
 */
package com.evbelor.lib.mvvm.data.network

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ServiceCreator {
    private val logging = HttpLoggingInterceptor()
    private val httpClient = OkHttpClient.Builder()
        .connectTimeout(8, TimeUnit.SECONDS)
        .readTimeout(8, TimeUnit.SECONDS)
        .writeTimeout(8, TimeUnit.SECONDS)
        .addInterceptor(logging)
    /**
     * The base URL is read from Url.businessUrl once, when this object is first used.
     */
    var builder: Retrofit.Builder? = Retrofit.Builder()
        .baseUrl(Url.businessUrl.value!!)
        .client(httpClient.build())
        .addConverterFactory(GsonConverterFactory.create())
    /**
     * Built once at initialisation, so reassigning builder afterwards does not change the services
     * that create returns.
     */
    private val retrofit: Retrofit = builder!!.build()

    fun <T> create(serviceClass: Class<T>): T = retrofit.create(serviceClass)

    inline fun <reified T> create(): T = create(T::class.java)
}
