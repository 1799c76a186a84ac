/*
 * Declares the business API endpoints as Retrofit suspend functions. Each one is a POST that sends
 * a language header and a flat string map as the request body, and returns a BaseResponse that
 * wraps its typed payload. All five methods carry the same static Domain-Name header.
 */
package com.allavio.edit.data.network

import com.evbelor.lib.mvvm.data.response.BaseResponse
import com.allavio.edit.data.bean.CloudFileItem
import com.allavio.edit.data.bean.OcrCountLimit
import com.allavio.edit.data.bean.TwoColorItem
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface CloudService {
    /**
     * 云图库列表
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_public/getCloudTypeList")
    suspend fun classificationList(
        @Header("language") language: String,
        @Body map: Map<String, String>,
    ): BaseResponse<List<CloudFileItem>>

    /**
     * Returns TwoColorItem entries. EditCloudRepository.getTwoColorData calls it with a signed map
     * whose type key holds the requested number.
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_shared/towColor")
    suspend fun getTwoColor(
        @Header("language") language: String,
        @Body map: Map<String, String>,
    ): BaseResponse<List<TwoColorItem>>

    /**
     * Reads the OcrCountLimit payload. addOcrCount below is the matching write, and its payload is
     * only a String.
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_shared/getDayCount")
    suspend fun getOcrCount(
        @Header("language") language: String,
        @Body map: Map<String, String>,
    ): BaseResponse<OcrCountLimit>

    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_shared/addCount")
    suspend fun addOcrCount(
        @Header("language") language: String,
        @Body map: Map<String, String>,
    ): BaseResponse<String>

    /**
     * Returns the same CloudFileItem list type as classificationList, but the repository sends it
     * a url instead of a user_id and type.
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_shared/changeExcel")
    suspend fun changeExcel(
        @Header("language") language: String,
        @Body map: Map<String, String>,
    ): BaseResponse<List<CloudFileItem>>
}
