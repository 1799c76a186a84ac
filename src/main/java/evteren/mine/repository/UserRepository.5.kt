package evteren.mine.repository

import com.blankj.utilcode.util.DeviceUtils
import com.allavio.base.data.bean.Configuration
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.TemplateInfoNew
import com.allavio.provider.data.bean.UserInfo
import com.allavio.provider.data.bean.VipConfigInfo
import com.allavio.provider.model.remote.AtlasRequestMap
import com.allavio.provider.model.remote.BusinessRequestMap
import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.service.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UserRepository(private val apiService: ApiService) {

    /**
     * Each repository call is a cold flow: the request runs only when collected, once per
     * collection, on Dispatchers.IO, and emits a single response.
     */
    suspend fun getConfigIns(): Flow<BusinessResponse<List<VipConfigInfo>>> = flow {
        emit(apiService.getVipConfigInfo(BusinessRequestMap.create()))
    }.flowOn(Dispatchers.IO)

    suspend fun login(
        account: String,
        passwordOrCode: String,
        accountType: Int,
        codeLogin: Boolean
    ): Flow<BusinessResponse<UserInfo>> = flow {
        emit(
            apiService.login(
                if (codeLogin) {
                    // Code login calls "codeLogin" with "code"; password login calls "newLogin"
                    // with "password". Both attach device model and unique device id.
                    AtlasRequestMap.create(
                        "User",
                        "codeLogin",
                        "code" to passwordOrCode,
                        if (accountType == 2) "email" to account else "phone" to account,
                        "accountType" to accountType,
                        "login_model" to DeviceUtils.getModel(),
                        "login_uuid" to DeviceUtils.getUniqueDeviceId()
                    )
                } else {
                    AtlasRequestMap.create(
                        "User",
                        "newLogin",
                        "password" to passwordOrCode,
                        if (accountType == 2) "email" to account else "phone" to account,
                        "accountType" to accountType,
                        "login_model" to DeviceUtils.getModel(),
                        "login_uuid" to DeviceUtils.getUniqueDeviceId()
                    )
                }
            )
        )
    }.flowOn(Dispatchers.IO)

    /**
     * Exchanges a one-key login token through "Third"/"flash" and reuses the same login endpoint
     * as account login.
     */
    suspend fun oneKeyLogin(token: String, type: Int): Flow<BusinessResponse<UserInfo>> = flow {
        emit(
            apiService.login(
                AtlasRequestMap.create(
                    "Third",
                    "flash",
                    "appKey" to "YOUR_FLASH_APP_KEY",
                    "token" to token,
                    "type" to type,
                    "login_model" to DeviceUtils.getModel(),
                    "login_uuid" to DeviceUtils.getUniqueDeviceId()
                )
            )
        )
    }.flowOn(Dispatchers.IO)

    suspend fun getConfiguration(): Flow<BusinessResponse<Configuration>> = flow {
        emit(
            apiService.getConfiguration(
                BusinessRequestMap.create("user_id" to (App.userEntity.value?.userId ?: ""))
            )
        )
    }.flowOn(Dispatchers.IO)

    suspend fun getTemplateInfo(): Flow<BusinessResponse<List<TemplateInfoNew>>> = flow {
        emit(
            apiService.getUserCloudTemplates(
                BusinessRequestMap.create(
                    "user_id" to (App.userEntity.value?.userId ?: ""),
                    "page" to 1.toString(),
                    "size" to 30.toString()
                )
            )
        )
    }.flowOn(Dispatchers.IO)

    suspend fun deleteTemplate(templateId: String): Flow<BusinessResponse<String>> = flow {
        emit(
            apiService.deleteTemplate(
                BusinessRequestMap.create(
                    "user_id" to (App.userEntity.value?.userId ?: ""),
                    "id" to templateId,
                    "time_stamp" to System.currentTimeMillis().toString(),
                    "appid" to "YOUR_APP_ID",
                    // 1 = mainland China, 2 = overseas
                    "is_overseas" to (if (App.isCN.value == true) 1 else 2).toString()
                )
            )
        )
    }.flowOn(Dispatchers.IO)
}
