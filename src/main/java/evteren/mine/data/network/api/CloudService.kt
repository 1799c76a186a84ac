/*
 * Declares Retrofit suspend calls for cloud catalogues and files. Each one posts a flat string map
 * as the JSON body, sends the caller's language header plus the fixed Domain-Name header, and
 * returns a BaseResponse wrapping a list. Catalogue calls yield CloudDataItem lists, except
 * deleteCatalogue, which yields CloudFileItem lists like every file call. The body map only holds
 * strings, so callers must turn ids and flags into text first.
 */
package evteren.mine.data.network.api

import com.evbelor.lib.mvvm.data.response.BaseResponse
import evteren.mine.data.bean.CloudDataItem
import evteren.mine.data.bean.CloudFileItem
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface CloudService {
    /**
     * Fetches the cloud data list; any filters travel in the body map.
     */
    @POST("/api/tem.app_public/getCloudDataList")
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    suspend fun getList(
        @Header("language") language: String,
        @Body request: Map<String, String>
    ): BaseResponse<List<CloudDataItem>>

    /**
     * Renames or otherwise edits an existing catalogue entry.
     */
    @POST("/api/tem.app_public/editCloudClass")
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    suspend fun editCatalogue(
        @Header("language") language: String,
        @Body request: Map<String, String>
    ): BaseResponse<List<CloudDataItem>>

    @POST("/api/tem.app_public/addCloudClass")
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    suspend fun addCatalogue(
        @Header("language") language: String,
        @Body request: Map<String, String>
    ): BaseResponse<List<CloudDataItem>>

    /**
     * Deletes a catalogue, but the reply is typed as file items rather than catalogue items.
     */
    @POST("/api/tem.app_public/delCloudClass")
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    suspend fun deleteCatalogue(
        @Header("language") language: String,
        @Body request: Map<String, String>
    ): BaseResponse<List<CloudFileItem>>

    /**
     * Posts to the same path as moveFiles, so the two differ only in the map keys the caller
     * supplies.
     */
    @POST("/api/tem.app_public/editCloudFile")
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    suspend fun editFile(
        @Header("language") language: String,
        @Body request: Map<String, String>
    ): BaseResponse<List<CloudFileItem>>


    @POST("/api/tem.app_public/addCloudFile")
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    suspend fun addFile(
        @Header("language") language: String,
        @Body request: Map<String, String>
    ): BaseResponse<List<CloudFileItem>>


    /**
     * Moves files in bulk through a separate endpoint from moveFiles.
     */
    @POST("/api/tem.app_public/editAllCloudFile")
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    suspend fun moveAllFiles(
        @Header("language") language: String,
        @Body request: Map<String, String>
    ): BaseResponse<List<CloudFileItem>>

    @POST("/api/tem.app_public/delAllCloudFile")
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    suspend fun deleteAllFiles(
        @Header("language") language: String,
        @Body request: Map<String, String>
    ): BaseResponse<List<CloudFileItem>>

    /**
     * Shares the editCloudFile path with editFile; the request map decides whether files change
     * place.
     */
    @POST("/api/tem.app_public/editCloudFile")
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    suspend fun moveFiles(
        @Header("language") language: String,
        @Body request: Map<String, String>
    ): BaseResponse<List<CloudFileItem>>

    @POST("/api/tem.app_public/delCloudFile")
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    suspend fun deleteFile(
        @Header("language") language: String,
        @Body request: Map<String, String>
    ): BaseResponse<List<CloudFileItem>>

}
