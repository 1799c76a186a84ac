/*
 * Retrofit endpoint that downloads from a caller-supplied URL; @Streaming leaves the body
 * unbuffered for the caller to read and close.
 */
package com.allavio.provider.model.remote.service

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadService {

    @Streaming
    @GET
    suspend fun download(@Url url: String): ResponseBody
}
