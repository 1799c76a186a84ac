/*
 * Declares four Retrofit POST endpoints that PrintRepository calls from inside its flows. Each is
 * a suspend function, so it must be called from a coroutine. Each takes a map of nullable strings
 * as the request body and returns a BaseResponse wrapper. Every endpoint sends the same
 * Domain-Name header.
 */
package com.allavio.print.ui.data.net

import com.evbelor.lib.mvvm.data.response.BaseResponse
import com.allavio.print.data.bean.FirmwareInfo
import com.allavio.print.data.bean.PrinterBean
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface PrintService {

    @Headers(value = ["Domain-Name: BUSINESS_BASE_URL"])
    @POST("/api/upgrade.Firmware/totalUpGrade")
    suspend fun queryLastFirmware(@Body  debugOtaRequest:Map<String,String?>):BaseResponse<FirmwareInfo>

    @Headers(value = ["Domain-Name: BUSINESS_BASE_URL"])
    @POST("/api/tem.app_public/addTempUsedTime")
    suspend fun updateCloudTemplateUseTime(@Body  map:Map<String,String?>):BaseResponse<String>

    @Headers(value = ["Domain-Name: BUSINESS_BASE_URL"])
    @POST("/api/tem.price_tag/printGoods")
    suspend fun addUniAppPrintGoodsRecord(@Body map:Map<String,String?>):BaseResponse<String>

    @Headers(value = ["Domain-Name: BUSINESS_BASE_URL"])
    @POST("/api/tem.app_models/getNweModel")
    suspend fun getModel(@Body map:Map<String,String?>):BaseResponse<List<PrinterBean>>
}
