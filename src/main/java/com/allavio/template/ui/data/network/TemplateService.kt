/*
 * Declares the Retrofit suspend endpoints for template groups, searches, tags, print counts and
 * sharing, each returning its payload wrapped in BaseResponse. Every call sends the same
 * Domain-Name header value. Two calls post form fields, which is why they carry FormUrlEncoded,
 * while the rest post a string map as the body, encoded by whatever converter the Retrofit
 * instance uses. Only some calls also send a language header; getTemplateBySearch, getSearchList,
 * getTemplateOpenData and getTemplateOpenDataList do not.
 */
package com.allavio.template.ui.data.network

import com.evbelor.lib.mvvm.data.response.BaseResponse
import com.allavio.provider.data.bean.TemplateNet
import com.allavio.template.data.bean.Group
import com.allavio.template.data.bean.ShareResponse
import com.allavio.template.data.bean.TemplateSeries
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * The keys each map-body call expects are set by its callers and the server; nothing here checks
 * them.
 */
interface TemplateService {
    /**
     * Retrofit rejects Field parameters on a method without FormUrlEncoded, so this annotation
     * must stay while user_id and app_id are sent as form fields; language goes as a header, not a
     * field.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_public/getUserTemList")
    suspend fun classificationList(
        @Header("language") language: String,
        @Field("user_id") userid: String,
        @Field("app_id") appId: String
    ): BaseResponse<List<Group>>

    //打印检索
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_public/getSearchList")
    suspend fun getTemplateBySearch(
        @Body map:Map<String,String>
    ): BaseResponse<List<TemplateNet>>

    //搜索私有列表
    @FormUrlEncoded
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_public/searchPrivateList")
    suspend fun getTemplateConsumerDataBySearch(
        @Header("language") language: String,
        @Field("user_id") userid: String,
        @Field("search") search: String,
        @Field("app_id") appId: String,
    ): BaseResponse<List<TemplateNet>>

    /**
     * 快速打印列表
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_shared/getTagList")
    suspend fun getFastPrintList(
        @Header("language") language: String,
        @Body map: Map<String, String>
    ): BaseResponse<List<TemplateNet>>

    /**
     * 添加标签
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_shared/addTag")
    suspend fun addTag(
        @Header("language") language: String,
        @Body map: Map<String,String>
    ): BaseResponse<String>

    /**
     * 添加打印标签
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_shared/addPrintTag")
    suspend fun addPrintTag(
        @Header("language" ) language: String,
        @Body map: Map<String,String>
    ): BaseResponse<String>

    /**
     * 删除标签
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_shared/delTag")
    suspend fun delTag(
        @Header("language" ) language: String,
        @Body map: Map<String,String>
    ): BaseResponse<String>

    /**
     * 打印次数
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_shared/getPrintCount")
    suspend fun getPrintCount(
        @Header("language") language: String,
        @Body map: Map<String,String>
    ): BaseResponse<String>

    /**
     * 新分类
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.new_class/searchList")
    suspend fun getSearchList(
        @Body map: Map<String,String>
    ): BaseResponse<List<TemplateSeries>>

    /**
     * 开放模板分类
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_public/getSharedClass")
    suspend fun getTemplateOpenData(
        @Body map: Map<String,String>
    ): BaseResponse<List<Group>>

    /**
     * Takes only the body map, with no language header, and returns the templates as TemplateNet
     * items, as the search endpoints do.
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("api/tem.app_public/getCidTempList")
    suspend fun getTemplateOpenDataList(
        @Body map: Map<String,String>
    ): BaseResponse<List<TemplateNet>>

    /**
     * 分享
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_shared/senHaAdd")
    suspend fun shareTemplate(
        @Header("language") language: String,
        @Body map: Map<String,String>
    ): BaseResponse<ShareResponse>
}
