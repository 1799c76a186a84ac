/*
 * Builds a parameter map for an OCR count (read or add) for one user and type, passes it to
 * HprtSecurity.businessApiSign, and sends the returned map with a language header through
 * CloudService. Each function returns a cold Flow that emits one response when collected, and
 * flowOn runs that work on Dispatchers.IO.
 */
package com.allavio.edit.data.repository

import com.evbelor.lib.mvvm.data.response.BaseResponse
import com.evbelor.security.HprtSecurity
import com.allavio.base.utils.language.LanguageHelper
import com.allavio.edit.data.bean.OcrCountLimit
import com.allavio.edit.data.network.CloudService
import com.allavio.provider.common.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class OcrRepository constructor(private val cloud: CloudService) {
    fun getOcrCount(userId: String, type: Int): Flow<BaseResponse<OcrCountLimit>> = flow {
        val data = HashMap<String,String>()
        data["user_id"] = userId
        data["type"] = type.toString()
        // Whole seconds by integer division, so 12345 ms becomes "12".
        data["time_stamp"] = "${(System.currentTimeMillis() / 1000)}"
        // 1 only when App.isCN holds true; false or an unset null value both give 2.
        data["is_overseas"] = (if (App.isCN.value == true) 1 else 2).toString()
        data["appid"] = "YOUR_APP_ID"
        val map = HprtSecurity.businessApiSign(data)
        emit(cloud.getOcrCount(LanguageHelper.getLanguageHeaderNew(), map))
    }.flowOn(Dispatchers.IO)

    /**
     * Same parameters and steps as getOcrCount, but calls addOcrCount.
     */
    fun addOcrCount(userId: String, type: Int): Flow<BaseResponse<String>> = flow {
        val data = HashMap<String,String>()
        data["user_id"] = userId
        data["type"] = "$type"
        data["time_stamp"] = "${(System.currentTimeMillis() / 1000)}"
        data["is_overseas"] = (if (App.isCN.value == true) 1 else 2).toString()
        data["appid"] = "YOUR_APP_ID"
        val map = HprtSecurity.businessApiSign(data)
        emit(cloud.addOcrCount(LanguageHelper.getLanguageHeaderNew(), map))
    }.flowOn(Dispatchers.IO)
}
