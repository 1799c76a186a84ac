/*
 * Lazily builds one Retrofit instance with a Gson converter and fixed base URL, caching it so
 * later getService calls reuse it.
 */
package com.allavio.provider.model.remote

import com.hjq.gson.factory.GsonFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {

    private const val BASE_URL = "https://service.example/download/"
    private var mRetrofit: Retrofit? = null

    fun <S> getService(serviceClass: Class<S>, okHttpClient: OkHttpClient): S {
        // The OkHttpClient is used only on the first call; once mRetrofit is set, clients passed
        // later are ignored.
        val retrofit = mRetrofit ?: Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
            .baseUrl(BASE_URL)
            .build().apply {
                mRetrofit = this
            }
        return retrofit.create(serviceClass)
    }
}
