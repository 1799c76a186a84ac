/*
 * Wraps CloudService calls in cold Flows. Each flow builds a string map with a timestamp in
 * seconds, a region flag and an appid. It signs the map with HprtSecurity.businessApiSign, sends
 * it with the current language header, and emits the single response on Dispatchers.IO. Nothing is
 * sent until the flow is collected, and each collection makes a new request with a fresh
 * timestamp.
 */
package com.allavio.edit.data.repository

import com.evbelor.lib.mvvm.data.response.BaseResponse
import com.evbelor.security.HprtSecurity
import com.allavio.base.utils.language.LanguageHelper
import com.allavio.edit.data.bean.CloudFileItem
import com.allavio.edit.data.bean.TwoColorItem
import com.allavio.edit.data.network.CloudService
import com.allavio.provider.common.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class EditCloudRepository constructor(
    private val cloud: CloudService,
) {

    /**
     * 图片列表
     */
    fun getImageList(userId: String): Flow<BaseResponse<List<CloudFileItem>>> =
        flow<BaseResponse<List<CloudFileItem>>> {
            // The type value "1" is the only thing that separates this request from getExcelList,
            // which uses "2" on the same endpoint.
            val params = HashMap<String, String>().apply {
                put("user_id", userId)
                put("type", "1")
                // Integer division turns milliseconds into whole seconds, so 12345678 ms becomes
                // "12345".
                put("time_stamp", "${System.currentTimeMillis() / 1000}")
                // Sends "1" only when isCN() holds exactly true. A false value or a null value
                // that has not been set yet both send "2".
                put("is_overseas", if (App.isCN().value == true) "1" else "2")
                put("appid", "YOUR_APP_ID")
            }
            // Emits exactly once. The flow has no catch, so a network or HTTP failure is thrown to
            // the collector.
            emit(
                cloud.classificationList(
                    language = LanguageHelper.getLanguageHeaderNew(),
                    map = HprtSecurity.businessApiSign(params)
                )
            )
        }.flowOn(Dispatchers.IO)

    fun getExcelList(userId: String): Flow<BaseResponse<List<CloudFileItem>>> =
        flow<BaseResponse<List<CloudFileItem>>> {
            val params = HashMap<String, String>().apply {
                put("user_id", userId)
                put("type", "2")
                put("time_stamp", "${System.currentTimeMillis() / 1000}")
                put("is_overseas", if (App.isCN().value == true) "1" else "2")
                put("appid", "YOUR_APP_ID")
            }
            emit(
                cloud.classificationList(
                    language = LanguageHelper.getLanguageHeaderNew(),
                    map = HprtSecurity.businessApiSign(params)
                )
            )
        }.flowOn(Dispatchers.IO)


    /**
     * Sends no user_id or type, only the url. The response is parsed as the same CloudFileItem
     * list that the listing calls return.
     */
    fun getExcelData(url: String): Flow<BaseResponse<List<CloudFileItem>>> =
        flow<BaseResponse<List<CloudFileItem>>> {
            val params = HashMap<String, String>().apply {
                put("url", url)
                put("time_stamp", "${System.currentTimeMillis() / 1000}")
                put("is_overseas", if (App.isCN().value == true) "1" else "2")
                put("appid", "YOUR_APP_ID")
            }
            emit(
                cloud.changeExcel(
                    language = LanguageHelper.getLanguageHeaderNew(),
                    map = HprtSecurity.businessApiSign(params)
                )
            )
        }.flowOn(Dispatchers.IO)


    fun getTwoColorData(type: Int): Flow<BaseResponse<List<TwoColorItem>>> =
        flow<BaseResponse<List<TwoColorItem>>> {
            // The Int is sent in decimal text, so 3 goes out as "3". The shown code does not check
            // whether the value is in range.
            val params = HashMap<String, String>().apply {
                put("type", type.toString())
                put("time_stamp", "${System.currentTimeMillis() / 1000}")
                put("is_overseas", if (App.isCN().value == true) "1" else "2")
                put("appid", "YOUR_APP_ID")
            }
            emit(
                cloud.getTwoColor(
                    language = LanguageHelper.getLanguageHeaderNew(),
                    map = HprtSecurity.businessApiSign(params)
                )
            )
        }.flowOn(Dispatchers.IO)

}
