package evteren.mine.repository

import com.allavio.provider.data.bean.OrderResult
import com.allavio.provider.data.bean.PrepareOrderPayInfo
import com.allavio.provider.data.bean.SmsCaptchaData
import com.allavio.provider.model.remote.AtlasRequestMap
import com.allavio.provider.model.remote.BusinessRequestMap
import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.service.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Private constructor: instances are made only inside this class, so every caller shares the
 * ApiService passed in here.
 */
class UserRepository private constructor(
    private val apiService: ApiService
) {

    //type    短信类型
    suspend fun getCaptcha(phone: String?, type: Int): Flow<BusinessResponse<SmsCaptchaData>> = flow {
        // The network call runs only when the flow is collected, and each collection sends a new
        // request; flowOn(Dispatchers.IO) moves that work off the collector's thread.
        val map = AtlasRequestMap.create("User", "getCodeVerify",
            "phone" to phone,
            "smsType" to type)
        val response = apiService.getSmsCaptcha(map)
        emit(response)
    }.flowOn(Dispatchers.IO)



    /**
     * Reuses apiService.getEmailCode with a different action name and a "third_type" key instead
     * of "event".
     */
    suspend fun getBindThirdEmailCode(email:String?,thirdType: Int) = flow {
        val map = AtlasRequestMap.create("User", "bindSendEmail",
            "email" to email,
            "third_type" to thirdType)
        val response = apiService.getEmailCode(map)
        emit(response)
    }.flowOn(Dispatchers.IO)

    /**
     * Same endpoint as getPhoneCode, but with the "sendBindingMobile" action and "third_type" in
     * place of "smsType".
     */
    suspend fun getBindThirdPhoneCode(phone: String?, verifyCode: String?, sessionId: String?, thirdType: Int) = flow {
        val map = AtlasRequestMap.create("User", "sendBindingMobile",
            "phone" to phone,
            "verify_code" to verifyCode,
            "session_id" to sessionId,
            "third_type" to thirdType)
        val response = apiService.getPhoneCode(map)
        emit(response)
    }.flowOn(Dispatchers.IO)


    //邮箱验证码
    suspend fun getEmailCode(email:String?,type: Int) = flow {
        val map = AtlasRequestMap.create("User", "sendEmail",
            "email" to email,
            "event" to type)
        val response = apiService.getEmailCode(map)
        emit(response)
    }.flowOn(Dispatchers.IO)

    //手机验证码
    suspend fun getPhoneCode(phone: String?, verifyCode: String?, sessionId: String?, type: Int) = flow {
        // verify_code and session_id are passed through unchanged, even when null.
        val map = AtlasRequestMap.create("User", "newSmsValidate",
            "phone" to phone,
            "verify_code" to verifyCode,
            "session_id" to sessionId,
            "smsType" to type)
        val response = apiService.getPhoneCode(map)
        emit(response)
    }.flowOn(Dispatchers.IO)

    //查询订单结果
    suspend fun queryOrderResult(userId: String, orderSN: String): Flow<BusinessResponse<OrderResult>> = flow {
        // orderSN is sent under the key "o_id"; preparePayOrder builds the identical map for a
        // different endpoint.
        val map =BusinessRequestMap.create("user_id" to userId,"o_id" to orderSN)
        val result = apiService.queryOrderResult(map)
        emit(result)
    }.flowOn(Dispatchers.IO)

    //预订单结果
    suspend fun preparePayOrder(userId: String, orderSN: String): Flow<BusinessResponse<PrepareOrderPayInfo>> = flow {
        val map =BusinessRequestMap.create("user_id" to userId,"o_id" to orderSN)
        val result = apiService.preparePayOrder(map)
        emit(result)
    }.flowOn(Dispatchers.IO)


}
