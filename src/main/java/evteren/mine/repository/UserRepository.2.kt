package evteren.mine.repository

import com.blankj.utilcode.util.DeviceUtils
import com.allavio.provider.data.bean.IndustryItem
import com.allavio.provider.data.bean.UserDetail
import com.allavio.provider.model.remote.AtlasRequestMap
import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.service.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

// Calls that change a user's industry, nickname, password and account,
// and calls that read the industry list and user details.
// Each call builds its request map and returns a flow that runs on the IO dispatcher.
class UserRepository(private val apiService: ApiService) {

    suspend fun modifyIndustry(
        userId: String,
        industryId: Int,
        extra: String
    ): Flow<BusinessResponse<Any?>> {
        // The flow is cold. Nothing is sent until it is collected, and each new collection builds
        // the map again and sends the request again.
        return flow {
            // This shares the "editHmUserInfo" action with modifyNickName. Only the fields placed
            // in the map are sent, so each call changes only its own field.
            val query = AtlasRequestMap.create("User", "editHmUserInfo",
                "userId" to userId, "trade" to industryId, "custom_trade" to extra)
            emit(apiService.modifyIndustry(query))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun modifyNickName(
        userId: String,
        nickName: String
    ): Flow<BusinessResponse<Any?>> {
        return flow {
            val query = AtlasRequestMap.create("User", "editHmUserInfo",
                "userId" to userId, "nickname" to nickName)
            emit(apiService.modifyNickName(query))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getIndustryList(): Flow<BusinessResponse<List<IndustryItem>>> {
        return flow {
            val query = AtlasRequestMap.create("User", "getTrade")
            emit(apiService.getIndustryList(query))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getUserDetail(
        userId: String
    ): Flow<BusinessResponse<UserDetail>> {
        return flow {
            val query = AtlasRequestMap.create("User", "hmUserInfo",
                "userId" to userId)
            emit(apiService.getUserDetail(query))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun register(
        account: String,
        password: String,
        code: String,
        accountType: Int
    ): Flow<BusinessResponse<Any>> {
        return flow {
            // accountType 2 sends the account under "email"; any other value, including 0 or an
            // unknown type, sends it under "phone". The same rule is used in resetPassword and
            // logout.
            val request = AtlasRequestMap.create("User", "newestRegister",
                "userName" to account, "password" to password, "address" to "-",
                "thirdType" to 1, "userType" to 1,
                "tourist_num" to DeviceUtils.getUniqueDeviceId("AndroidHereLabel"),
                "code" to code, if (accountType == 2) "email" to account else "phone" to account,
                "accountType" to accountType, "source" to 5)
            emit(apiService.resetPassword(request))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun resetPassword(
        account: String,
        password: String,
        code: String,
        accountType: Int
    ): Flow<BusinessResponse<Any>> {
        return flow {
            // Unlike register, this map has no "userName" key. The account is passed only under
            // the email or phone key.
            val request = AtlasRequestMap.create("User", "newEditUserPwd",
                "newPwd" to password, "code" to code, if (accountType == 2) "email" to account else "phone" to account,
                "accountType" to accountType)
            emit(apiService.resetPassword(request))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun logout(account: String, code: String, accountType: Int): Flow<BusinessResponse<String>> {
        return flow {
            // Logging out needs a verification code as well as the account. accountType selects
            // the key in the same way as in register.
            val request = AtlasRequestMap.create("User", "accountLogout",
                "code" to code, if (accountType == 2) "email" to account else "phone" to account,
                "accountType" to accountType)
            emit(apiService.logout(request))
        }.flowOn(Dispatchers.IO)
    }
}
