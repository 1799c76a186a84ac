/*
 * Wraps ApiService endpoints as cold Flows. Each method builds a request map with
 * BusinessRequestMap.create, calls one service method inside a flow builder and emits that single
 * response. flowOn(Dispatchers.IO) runs the call off the collector's dispatcher. Nothing is sent
 * until the flow is collected, and each collection sends a new request. Only the injected service
 * is shared, apart from codeModels reading the current user.
 */
package com.allavio.provider.model.respository

import com.evbelor.lib.mvvm.data.response.BaseResponse
import com.allavio.base.data.bean.PublicTemp
import com.allavio.base.data.bean.RecommendTemplate
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.BannerData
import com.allavio.provider.data.bean.DataField
import com.allavio.provider.data.bean.UserInfo
import com.allavio.provider.model.remote.BusinessRequestMap
import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.service.ApiService
import com.allavio.template.data.bean.FontGroup
import evteren.mine.ui.aboutus.SelectItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ResourceRepository(private val apiService: ApiService) {

    //校验数据库密码
    fun checkDatabasePsw(psw: String): Flow<BusinessResponse<Any>> = flow {
        // The password goes under the key "name".
        val params = BusinessRequestMap.create("name" to psw)
        emit(this@ResourceRepository.apiService.checkDatabasePsw(params))
    }.flowOn(Dispatchers.IO)


    fun getScanPrintData(code: String, pwd: String): Flow<BusinessResponse<List<DataField>>> = flow {
        val params = BusinessRequestMap.create("code" to code, "password" to pwd)
        emit(this@ResourceRepository.apiService.getDatabaseData(params))
    }.flowOn(Dispatchers.IO)


    fun codeModels(code: String): Flow<BusinessResponse<RecommendTemplate>> = flow {
        // The user is read when the flow is collected, not when codeModels is called; with no user
        // set, an empty user_id is sent.
        val userId = (App.userEntity.value as UserInfo?)?.userId ?: ""
        val params = BusinessRequestMap.create(
            "user_id" to userId,
            "spec_code" to code
        )
        emit(this@ResourceRepository.apiService.codeModels(params))
    }.flowOn(Dispatchers.IO)

    fun getMoldByCode(code: String): Flow<BusinessResponse<List<PublicTemp>>> = flow {
        val params = BusinessRequestMap.create(
            "code_num" to code
        )
        emit(this@ResourceRepository.apiService.getMoldByCode(params))
    }.flowOn(Dispatchers.IO)


    fun getBannerData(userId: String, location: String, aType: Int = -1): Flow<BusinessResponse<BannerData>> = flow {
        // A default aType of -1 is sent as a_type 1, so getBannerData(id, loc) asks for type 1,
        // while aType 3 sends 3.
        val params = BusinessRequestMap.create(
            "user_id" to userId,
            "app" to "app",
            "a_type" to if (aType == -1) 1 else aType,
            "location" to location
        )
        emit(this@ResourceRepository.apiService.getBannerData(params))
    }.flowOn(Dispatchers.IO)


    /**获取excel链接*/
    fun getExcelUrl(userId:String): Flow<BusinessResponse<BannerData>> = flow {
        // Reuses the banner endpoint with a fixed a_type 4 and location "ItemPage_1", so the link
        // comes back inside a BannerData.
        val params = BusinessRequestMap.create(
            "user_id" to userId,
            "app" to "app",
            "a_type" to 4,
            "location" to "ItemPage_1"
        )
        emit(this@ResourceRepository.apiService.getBannerData(params))
    }.flowOn(Dispatchers.IO)


    fun getAboutUsList() : Flow<BaseResponse<MutableList<SelectItem>>> = flow{
        // No parameters are passed to create, and the result is wrapped in BaseResponse rather
        // than BusinessResponse.
        val params = BusinessRequestMap.create()
        emit(this@ResourceRepository.apiService.getAboutUsList(params))
    }.flowOn(Dispatchers.IO)


    /** 获取最新字体列表 */
    fun getNewFontList(): Flow<BaseResponse<MutableList<FontGroup>>> = flow{
        val params = BusinessRequestMap.create()
        emit(this@ResourceRepository.apiService.getNewFontList(params))
    }.flowOn(Dispatchers.IO)
}
