package evteren.mine.repository

import com.blankj.utilcode.util.AppUtils
import com.allavio.base.utils.language.LanguageHelper
import com.allavio.provider.common.App
import com.allavio.provider.model.remote.BusinessRequestMap
import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.service.ApiService
import com.allavio.template.data.bean.LogoSortItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Each call builds a request map per emission, so user id, timestamp and region are read when the
 * flow is collected, not when the function is called.
 */
class UserRepository(
    private val apiService: ApiService) {

    /**
     * With no logged-in user the request still goes out, with an empty "user_id".
     */
    suspend fun exchangeCode(code: String) = flow {
        emit(
            apiService.exchangeCode(
                BusinessRequestMap.create(
                    "user_id" to (App.userEntity.value?.userId ?: ""),
                    "exchange_code" to code,
                    "time_stamp" to System.currentTimeMillis().toString(),
                    "appid" to "YOUR_APP_ID",
                    "is_overseas" to (if (App.isCN.value == true) 1 else 2).toString()
                )
            )
        )
    }.flowOn(Dispatchers.IO)

    /**
     * Only the first page of up to 100 apps is requested; any beyond that are not fetched.
     */
    suspend fun getAppList() = flow {
        emit(
            apiService.getAppList(
                BusinessRequestMap.create(
                    "user_id" to (App.userEntity.value?.userId ?: ""),
                    "page" to "1",
                    "size" to "100",
                    "time_stamp" to System.currentTimeMillis().toString(),
                    "appid" to "YOUR_APP_ID",
                    "is_overseas" to (if (App.isCN.value == true) 1 else 2).toString()
                )
            )
        )
    }.flowOn(Dispatchers.IO)

    /**
     * "appid" appears twice with the same value, so whichever entry the map keeps, the request is
     * unchanged.
     */
    suspend fun queryAppUpdateVersion(version: String, model: String) = flow {
        emit(
            apiService.queryAppUpdateVersion(
                BusinessRequestMap.create(
                    "version" to version,
                    "app_package_name" to model,
                    "app_type" to "5",
                    "appid" to "YOUR_APP_ID",
                    "user_id" to (App.userEntity.value?.userId ?: ""),
                    "time_stamp" to System.currentTimeMillis().toString(),
                    "appid" to "YOUR_APP_ID",
                    "is_overseas" to (if (App.isCN.value == true) 1 else 2).toString(),
                    "language" to LanguageHelper.getLanguageHeaderNew()
                )
            )
        )
    }.flowOn(Dispatchers.IO)

    /**
     * 获取app的升级信息
     */
    fun getAppUpdateInfo() = flow {
        // The version sent is the app version name cut at the first "-", so "2.3.1-beta" is sent
        // as "2.3.1"; "language" is listed twice with the same value.
        emit(
            apiService.getAppUpdateInfo(
                BusinessRequestMap.create(
                    "language" to LanguageHelper.getLanguageHeaderNew(),
                    "app_type" to "2",
                    "app_package_name" to "herelabel_android",
                    "version" to AppUtils.getAppVersionName().split("-")[0],
                    "time_stamp" to "${System.currentTimeMillis()}",
                    "appid" to "YOUR_APP_ID",
                    "is_overseas" to (if (App.isCN.value == true) 1 else 2).toString(),
                    "language" to LanguageHelper.getLanguageHeaderNew()
                )
            )
        )
    }.flowOn(Dispatchers.IO)


    /**
     * 获取配标分类列表
     */
    fun getLogoGroup(): Flow<BusinessResponse<List<LogoSortItem>>> {
        // "language" and "id" both come from LanguageHelper, so the two must stay in step when the
        // app language changes.
        return flow {
            emit(
                apiService.getLogoGroupList(
                    BusinessRequestMap.create(
                        "language" to LanguageHelper.getLanguageHeaderNew(),
                        "time_stamp" to System.currentTimeMillis().toString(),
                        "appid" to "YOUR_APP_ID",
                        "is_overseas" to (if (App.isCN.value == true) 1 else 2).toString(),
                        "id" to LanguageHelper.getLanguageInt().toString()
                    )
                )
            )
        }.flowOn(Dispatchers.IO)
    }


}
