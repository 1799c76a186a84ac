/*
 * Wraps PrintService calls in cold flows that build a request map, call one endpoint, emit its
 * single response and run on the IO dispatcher. Nothing is sent until a collector subscribes, and
 * each collection sends a fresh request. Exceptions thrown by the service call reach the
 * collector. Three methods build their body with BusinessRequestMap.create, while the firmware
 * query builds its map by hand and passes it through HprtSecurity.businessApiSign before sending.
 */
package com.allavio.print.ui.data.repository

import com.evbelor.lib.mvvm.data.response.BaseResponse
import com.evbelor.security.HprtSecurity
import com.allavio.print.data.bean.FirmwareInfo
import com.allavio.print.data.bean.PrinterBean
import com.allavio.print.ui.data.net.PrintService
import com.allavio.provider.common.App
import com.allavio.provider.model.remote.BusinessRequestMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PrintRepository(
    val service:PrintService
) {
    fun getLastFirmware(printerName:String,version:String):Flow<BaseResponse<FirmwareInfo>> = flow {
        val tempMap = HashMap<String,String>()
        tempMap["printerModel"] = printerName
        tempMap["version"] = version
        // The timestamp is in whole seconds, so 1700000000123 ms becomes "1700000000".
        tempMap["time_stamp"] = (System.currentTimeMillis() / 1000).toString()
        // 1 = mainland China, 2 = overseas
        tempMap["is_overseas"] =  if(App.isCN.value == true) "1" else "2"
        tempMap["appid"] =  "YOUR_APP_ID"
        val requestMap = HprtSecurity.businessApiSign(tempMap)
        emit(service.queryLastFirmware(requestMap))
    }.flowOn(Dispatchers.IO)

    fun addUniAppPrintGoodsRecord(shareCode:String,data:String):Flow<BaseResponse<String>> = flow {
        // A missing user entity or user id sends an empty user_id rather than failing.
        val map = BusinessRequestMap.create(
            "user_id" to (App.userEntity.value?.userId?:""),
            "share_code" to shareCode,
            "print_data" to data,
        )
        emit(service.addUniAppPrintGoodsRecord(map))
    }.flowOn(Dispatchers.IO)


    fun getModel(modelName:String):Flow<BaseResponse<List<PrinterBean>>> = flow {
        // Only the first page, with a size of 100, is requested, and no further pages are fetched
        // here.
        val map = BusinessRequestMap.create(
            "user_id" to (App.userEntity.value?.userId?:""),
            "page" to "1",
            "size" to "100",
            "model_name" to modelName
        )
        emit(service.getModel(map))
    }.flowOn(Dispatchers.IO)


    fun updateCloudTemplateUseTime(templateId:String):Flow<BaseResponse<String>> = flow {
        val map = BusinessRequestMap.create(
            "user_id" to (App.userEntity.value?.userId?:""),
            "ids" to templateId
        )
        emit(service.updateCloudTemplateUseTime(map))
    }.flowOn(Dispatchers.IO)
}
