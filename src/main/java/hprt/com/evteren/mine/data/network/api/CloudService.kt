/*
 * Declares Retrofit endpoints for listing, creating, editing, moving and deleting cloud catalogues
 * and files. Every method is a suspend POST, so it must run inside a coroutine. Each one sends the
 * caller's language as a header, a string-to-string map as the request body, and a fixed
 * Domain-Name header set to MODEL_URL. Each call returns a BaseResponse wrapping a list, and the
 * item type of that list differs per endpoint.
 */
package hprt.com.evteren.mine.data.network.api

import com.evbelor.lib.mvvm.data.response.BaseResponse
import hprt.com.evteren.mine.data.bean.CloudDataItem
import hprt.com.evteren.mine.data.bean.CloudFileItem
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface CloudService {

    /**
     * The map carries every request field; no body values are fixed in this declaration.
     */
    @Headers("Domain-Name: MODEL_URL")
    @POST("/api/tem.app_public/getCloudDataList")
    suspend fun getList(
        @Header("language") language: String,
        @Body map: Map<String, String>,
    ): BaseResponse<List<CloudDataItem>>


    @Headers("Domain-Name: MODEL_URL")
    @POST("/api/tem.app_public/addCloudClass")
    suspend fun addCatalogue(
        @Header("language") language: String,
        @Body map: Map<String, String>,
    ): BaseResponse<List<CloudDataItem>>

    @Headers("Domain-Name: MODEL_URL")
    @POST("/api/tem.app_public/editCloudClass")
    suspend fun editCatalogue(
        @Header("language") language: String,
        @Body map: Map<String, String>,
    ): BaseResponse<List<CloudDataItem>>

    /**
     * Deleting a catalogue is typed to return file items, unlike adding or editing one, which
     * return data items.
     */
    @Headers("Domain-Name: MODEL_URL")
    @POST("/api/tem.app_public/delCloudClass")
    suspend fun deleteCatalogue(
        @Header("language") language: String,
        @Body map: Map<String, String>,
    ): BaseResponse<List<CloudFileItem>>


    @Headers("Domain-Name: MODEL_URL")
    @POST("/api/tem.app_public/addCloudFile")
    suspend fun addFile(
        @Header("language") language: String,
        @Body map: Map<String, String>,
    ): BaseResponse<List<CloudFileItem>>

    @Headers("Domain-Name: MODEL_URL")
    @POST("/api/tem.app_public/editCloudFile")
    suspend fun editFile(
        @Header("language") language: String,
        @Body map: Map<String, String>,
    ): BaseResponse<List<CloudFileItem>>

    @Headers("Domain-Name: MODEL_URL")
    @POST("/api/tem.app_public/delCloudFile")
    suspend fun deleteFile(
        @Header("language") language: String,
        @Body map: Map<String, String>,
    ): BaseResponse<List<CloudFileItem>>

    @Headers("Domain-Name: MODEL_URL")
    @POST("/api/tem.app_public/delAllCloudFile")
    suspend fun deleteAllFiles(
        @Header("language") language: String,
        @Body map: Map<String, String>,
    ): BaseResponse<List<CloudFileItem>>

    /**
     * Shares the editCloudFile path with editFile, so a move differs from an edit only by the
     * map's contents.
     */
    @Headers("Domain-Name: MODEL_URL")
    @POST("/api/tem.app_public/editCloudFile")
    suspend fun moveFiles(
        @Header("language") language: String,
        @Body map: Map<String, String>,
    ): BaseResponse<List<CloudFileItem>>

    /**
     * Posts to editAllCloudFile rather than the editCloudFile path that moveFiles uses.
     */
    @Headers("Domain-Name: MODEL_URL")
    @POST("/api/tem.app_public/editAllCloudFile")
    suspend fun moveAllFiles(
        @Header("language") language: String,
        @Body map: Map<String, String>,
    ): BaseResponse<List<CloudFileItem>>
}
