/*
 * Builds a second Retrofit instance against a fixed base URL, with 8-second timeouts, request
 * logging and Gson conversion. It hands out service implementations from that instance.
 */
package com.evbelor.lib.mvvm.data.network

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ServiceCreator2 {
    /**
     * Read only when the builder is created at initialisation, so changing this value later does
     * not affect retrofit.
     */
    private var URL_BASE = "http://www.firmware-host.example"
    private val logging: HttpLoggingInterceptor = HttpLoggingInterceptor()
    private val level = HttpLoggingInterceptor.Level.BODY
    private val httpClient = OkHttpClient.Builder()
        .connectTimeout(8, TimeUnit.SECONDS)
        .readTimeout(8, TimeUnit.SECONDS)
        .writeTimeout(8, TimeUnit.SECONDS)
        .addInterceptor(logging)
    private val builder: Retrofit.Builder = Retrofit.Builder()
        .baseUrl(URL_BASE)
        .client(httpClient.build())
        .addConverterFactory(GsonConverterFactory.create())
    private val retrofit = builder.build()

    fun <T> create(serviceClass: Class<T>): T = retrofit.create(serviceClass)

    /**
     * The reified overload lets callers write create<Api>() instead of passing the Class object.
     */
    inline fun <reified T> create(): T = create(T::class.java)
}
