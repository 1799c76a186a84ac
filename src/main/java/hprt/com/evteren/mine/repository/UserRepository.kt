/*
 * Wraps the app's account, verification, VIP, order, template and update requests to ApiService in
 * cold flows. Except for getUserLabelInfo, each method builds a request map inside a flow builder
 * and emits the single response. Nothing runs until the flow is collected, so values such as the
 * current user ID, region flag and timestamp are read at collection time, not call time.
 * Atlas-side calls name a module and service through AtlasRequestMap and return AtlasResponse.
 * Business-side calls pass only key pairs through BusinessRequestMap and return BusinessResponse.
 */
package hprt.com.evteren.mine.repository

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.allavio.base.data.bean.AppGroup
import com.allavio.base.data.bean.Configuration
import com.allavio.base.utils.language.LanguageHelper
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.AppUpdateInfoNew
import com.allavio.provider.data.bean.IndustryItem
import com.allavio.provider.data.bean.OrderResult
import com.allavio.provider.data.bean.PrepareOrderPayInfo
import com.allavio.provider.data.bean.QiNiuToken
import com.allavio.provider.data.bean.ServiceOrder
import com.allavio.provider.data.bean.SmsCaptchaData
import com.allavio.provider.data.bean.TemplateInfoNew
import com.allavio.provider.data.bean.UserDetail
import com.allavio.provider.data.bean.UserInfo
import com.allavio.provider.data.bean.VipConfigInfo
import com.allavio.provider.data.bean.VipInfo
import com.allavio.provider.data.bean.VipServiceItem
import com.allavio.provider.data.bean.WxCode2OpenIdData
import com.allavio.provider.data.template.PrtLabel
import com.allavio.provider.model.remote.AtlasRequestMap
import com.allavio.provider.model.remote.BusinessRequestMap
import com.allavio.provider.model.remote.response.AtlasResponse
import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.service.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Holds no state besides the injected ApiService and builds a fresh map on every collection, so
 * collecting one returned flow twice sends two requests. Shared inputs come from App.userEntity
 * and App.isCN. Most flows apply flowOn(Dispatchers.IO), so both map building and the network call
 * run on the IO pool.
 */
class UserRepository(private val apiService: ApiService) {

    /**
     * Sends the account, the third-party openId and thirdType, and a verification code to the
     * bindThirdAccount service; the response data is a UserInfo or null.
     */
    suspend fun bindContact(
        account: String,
        accountType: Int,
        openId: String,
        thirdType: Int,
        code: String,
    ): Flow<AtlasResponse<UserInfo?>> {
        return flow {
            val map = AtlasRequestMap.create(
                moudle = "User", service = "bindThirdAccount",
                "third_type" to thirdType,
                "code" to code,
                "source" to 5,
                "openid" to openId,
                if (accountType == 2) "email" to account else "phone" to account,
                "accountType" to accountType
            )
            emit(apiService.bindContact(map))
        }.flowOn(Dispatchers.IO)
    }



    /**
     * Only openId and thirdType are sent to the thirdLogin service; no account, code or password
     * is involved.
     */
    suspend fun checkThirdAuthBind(
        openId: String,
        thirdType: Int
    ): Flow<AtlasResponse<UserInfo?>> {
        return flow {
            val map = AtlasRequestMap.create(
                moudle = "User", service = "thirdLogin",
                "third_type" to thirdType,
                "openid" to openId
            )
            emit(apiService.checkThirdAuthBind(map))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * third_type and verify_type are fixed at 1 and 2 here, unlike bindContact, where the caller
     * picks thirdType.
     */
    suspend fun wxCode2OpenId(
        code: String
    ): Flow<AtlasResponse<WxCode2OpenIdData?>> {
        return flow {
            val map = AtlasRequestMap.create(
                moudle = "User", service = "getThirdOpenid",
                "code" to code,
                "third_type" to 1,
                "verify_type" to 2
            )
            emit(apiService.wxCode2OpenId(map))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * modifyAvatar, modifyIndustry and modifyNickName all use the editHmUserInfo service and
     * differ only in which profile fields they put in the map next to userId.
     */
    suspend fun modifyAvatar(userId: String, url: String): Flow<AtlasResponse<Any?>> {
        return flow {
            val map = AtlasRequestMap.create(
                moudle = "User", service = "editHmUserInfo",
                "head_pic" to url,
                "userId" to userId
            )
            emit(apiService.modifyAvatar(map))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Names only the File module and the hmqnToken service, with no user fields added.
     */
    suspend fun getQiNiuToken(): Flow<AtlasResponse<QiNiuToken?>> {
        return flow {
            val map = AtlasRequestMap.create(
                moudle = "File", service = "hmqnToken"
            )
            emit(apiService.getQiNiuToken(map))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * industryId is sent under trade and extra under custom_trade; both keys are always present,
     * even when extra is empty.
     */
    suspend fun modifyIndustry(
        userId: String,
        industryId: Int,
        extra: String
    ): Flow<AtlasResponse<Any?>> {
        return flow {
            val map = AtlasRequestMap.create(
                moudle = "User", service = "editHmUserInfo",
                "userId" to userId,
                "trade" to industryId,
                "custom_trade" to extra
            )
            emit(apiService.modifyIndustry(map))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun modifyNickName(userId: String, nickName: String): Flow<AtlasResponse<Any?>> {
        return flow {
            val map = AtlasRequestMap.create(
                moudle = "User", service = "editHmUserInfo",
                "userId" to userId,
                "nickname" to nickName
            )
            emit(apiService.modifyNickName(map))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getIndustryList(): Flow<AtlasResponse<List<IndustryItem>?>> {
        return flow {
            val map = AtlasRequestMap.create(
                moudle = "User", service = "getTrade"
            )
            emit(apiService.getIndustryList(map))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getUserDetail(userId: String): Flow<AtlasResponse<UserDetail?>> {
        return flow {
            val map = AtlasRequestMap.create(
                moudle = "User", service = "hmUserInfo",
                "userId" to userId
            )
            emit(apiService.getUserDetail(map))
        }.flowOn(Dispatchers.IO)
    }

    @Suppress("DEPRECATION")
    suspend fun register(
        account: String,
        password: String,
        code: String,
        accountType: Int
    ): Flow<AtlasResponse<Any?>> {
        return flow {
            val map = AtlasRequestMap.create(
                moudle = "User", service = "newestRegister",
                "userName" to account,
                "password" to password,
                "address" to "-",
                "thirdType" to 1,
                "userType" to 1,
                "tourist_num" to DeviceUtils.getUniqueDeviceId("AndroidHereLabel"),
                "code" to code,
                if (accountType == 2) "email" to account else "phone" to account,
                "accountType" to accountType,
                "source" to 5
            )
            // Sent through apiService.resetPassword, the same method resetPassword below uses; the
            // two requests differ in their maps, where this one names the newestRegister service.
            emit(apiService.resetPassword(map))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Sends the new password under newPwd together with the code and account. Unlike register, it
     * sends no device ID or fixed profile fields.
     */
    suspend fun resetPassword(
        account: String,
        password: String,
        code: String,
        accountType: Int
    ): Flow<AtlasResponse<Any?>> {
        return flow {
            val map = AtlasRequestMap.create(
                moudle = "User", service = "newEditUserPwd",
                "newPwd" to password,
                "code" to code,
                if (accountType == 2) "email" to account else "phone" to account,
                "accountType" to accountType
            )
            emit(apiService.resetPassword(map))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Follows the same email-or-phone rule for the account and returns a String payload instead of
     * UserInfo.
     */
    suspend fun logout(
        account: String,
        code: String,
        accountType: Int
    ): Flow<AtlasResponse<String?>> {
        return flow {
            val map = AtlasRequestMap.create(
                moudle = "User", service = "accountLogout",
                "code" to code,
                if (accountType == 2) "email" to account else "phone" to account,
                "accountType" to accountType
            )
            emit(apiService.logout(map))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The value is always sent under phone, and type becomes smsType; no accountType is involved.
     */
    suspend fun getCaptcha(phone: String, type: Int): Flow<AtlasResponse<SmsCaptchaData?>> {
        return flow {
            val map = AtlasRequestMap.create(
                moudle = "User", service = "getCodeVerify",
                "phone" to phone,
                "smsType" to type,
            )
            emit(apiService.getSmsCaptcha(map))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Goes through apiService.getEmailCode like getEmailCode, but with the bindSendEmail service
     * and third_type in place of event.
     */
    suspend fun getBindThirdEmailCode(email: String, thirdType: Int): Flow<AtlasResponse<Any?>> {
        return flow {
            val map = AtlasRequestMap.create(
                moudle = "User", service = "bindSendEmail",
                "email" to email,
                "third_type" to thirdType,
            )
            emit(apiService.getEmailCode(map))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Shares apiService.getPhoneCode with getPhoneCode. verifyCode and sessionId pass through
     * unchanged, and third_type takes the place of smsType.
     */
    suspend fun getBindThirdPhoneCode(
        phone: String,
        verifyCode: String,
        sessionId: String,
        thirdType: Int,
    ): Flow<AtlasResponse<Any?>> {
        return flow {
            val map = AtlasRequestMap.create(
                moudle = "User", service = "sendBindingMobile",
                "phone" to phone,
                "verify_code" to verifyCode,
                "session_id" to sessionId,
                "third_type" to thirdType,
            )
            emit(apiService.getPhoneCode(map))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * type is sent under the key event.
     */
    suspend fun getEmailCode(email: String, type: Int): Flow<AtlasResponse<Any?>> {
        return flow {
            val map = AtlasRequestMap.create(
                moudle = "User", service = "sendEmail",
                "email" to email,
                "event" to type,
            )
            emit(apiService.getEmailCode(map))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Sends verifyCode and sessionId as verify_code and session_id to the newSmsValidate service,
     * with type under smsType.
     */
    suspend fun getPhoneCode(
        phone: String,
        verifyCode: String,
        sessionId: String,
        type: Int,
    ): Flow<AtlasResponse<Any?>> {
        return flow {
            val map = AtlasRequestMap.create(
                moudle = "User", service = "newSmsValidate",
                "phone" to phone,
                "verify_code" to verifyCode,
                "session_id" to sessionId,
                "smsType" to type
            )
            emit(apiService.getPhoneCode(map))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Business-side values are passed as strings; orderSN goes under o_id, the same key
     * preparePayOrder uses.
     */
    suspend fun queryOrderResult(userId: String, orderSN: String): Flow<BusinessResponse<OrderResult?>> {
        return flow {
            val map = BusinessRequestMap.create(
                "user_id" to userId,
                "o_id" to orderSN,
            )
            emit(apiService.queryOrderResult(map))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Sends the same two fields as queryOrderResult; only the ApiService method and the response
     * type differ.
     */
    suspend fun preparePayOrder(
        userId: String,
        orderSN: String
    ): Flow<BusinessResponse<PrepareOrderPayInfo?>> {
        return flow {
            val map = BusinessRequestMap.create(
                "user_id" to userId,
                "o_id" to orderSN,
            )
            emit(apiService.preparePayOrder(map))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * serviceId goes under m_id, and pay_type is always the string "1".
     */
    suspend fun createServiceOrder(
        userId: String,
        serviceId: String,
    ): Flow<BusinessResponse<ServiceOrder?>> {
        return flow {
            val map = BusinessRequestMap.create(
                "user_id" to userId,
                "m_id" to serviceId,
                "pay_type" to "1",
            )
            emit(apiService.createServiceOrder(map))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * app is fixed at the string "1", and no user ID is sent.
     */
    suspend fun getVipService(): Flow<BusinessResponse<List<VipServiceItem>?>> {
        return flow {
            val map = BusinessRequestMap.create(
                "app" to "1"
            )
            emit(apiService.getVipService(map))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getVipInfo(userId: String): Flow<BusinessResponse<VipInfo?>> {
        return flow {
            val map = BusinessRequestMap.create(
                "user_id" to userId
            )
            emit(apiService.getVipInfo(map))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * create() is called with no pairs, so this call adds no fields of its own.
     */
    suspend fun getConfigIns(): Flow<BusinessResponse<List<VipConfigInfo>?>> {
        return flow {
            val map = BusinessRequestMap.create()
            emit(apiService.getVipConfigInfo(map))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * codeLogin chooses both the service and the key for passwordOrCode: true sends codeLogin with
     * "code", and false sends newLogin with "password". For example, codeLogin false with
     * accountType 1 sends password, phone and accountType. Both branches go through
     * apiService.login.
     */
    suspend fun login(
        account: String,
        passwordOrCode: String,
        accountType: Int,
        codeLogin: Boolean
    ): Flow<AtlasResponse<UserInfo?>> {
        return flow {
            val map = if (codeLogin) {
                // The first positional argument fills the module slot that the other calls name as
                // moudle.
                AtlasRequestMap.create(
                    "User", service = "codeLogin",
                    "code" to passwordOrCode,
                    if (accountType == 2) "email" to account else "phone" to account,
                    "accountType" to accountType,
                )
            } else {
                AtlasRequestMap.create(
                    "User", service = "newLogin",
                    "password" to passwordOrCode,
                    if (accountType == 2) "email" to account else "phone" to account,
                    "accountType" to accountType,
                )
            }
            emit(apiService.login(map))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Uses the Third module and the flash service with a fixed appKey string, plus the token and
     * type. It reuses apiService.login, so it yields the same UserInfo response type as login.
     */
    suspend fun oneKeylogin(token: String, type: Int): Flow<AtlasResponse<UserInfo?>> {
        return flow {
            val map = AtlasRequestMap.create(
                "Third", service = "flash",
                "appKey" to "YOUR_APP_KEY",
                "token" to token,
                "type" to type,
            )
            emit(apiService.login(map))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getConfiguration(): Flow<BusinessResponse<Configuration?>> {
        return flow {
            // Read from App.userEntity when the flow is collected; with no user or no userId, an
            // empty string is sent.
            val userId = App.userEntity.value?.userId.orEmpty()
            val map = BusinessRequestMap.create(
                "user_id" to userId,
            )
            emit(apiService.getConfiguration(map))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * This method is not suspend. The block returned by userLabelInfo becomes the flow body, so
     * what is emitted, and how often, is decided there; flowOn still moves that block to IO.
     */
    fun getUserLabelInfo(
        url: String,
        soc: Long,
    ): Flow<BusinessResponse<PrtLabel?>> {
        return flow(userLabelInfo(url, soc)).flowOn(Dispatchers.IO)
    }

    suspend fun getTemplateInfo(): Flow<BusinessResponse<List<TemplateInfoNew>?>> {
        return flow {
            // Taken at collection time, so a flow built before login and collected after it sends
            // the newer user ID.
            val userId = App.userEntity.value?.userId.orEmpty()
            val map = BusinessRequestMap.create(
                "user_id" to userId,
            )
            emit(apiService.getUserCloudTemplates(map))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun deleteTemplate(templateId: String): Flow<BusinessResponse<String?>> {
        return flow {
            val userId = App.userEntity.value?.userId.orEmpty()
            // Gives "1" only when App.isCN holds true; false and an unset value both give "2". The
            // same rule is repeated in the methods below.
            val isOverSeas = (if (App.isCN.value == true) 1 else 2).toString()
            val map = BusinessRequestMap.create(
                "user_id" to userId,
                "id" to templateId,
                "time_stamp" to System.currentTimeMillis().toString(),
                "appid" to "YOUR_APP_ID",
                "is_overseas" to isOverSeas,
            )
            emit(apiService.deleteTemplate(map))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Sends the same user, timestamp, appid and region fields as deleteTemplate, with the code
     * under exchange_code.
     */
    suspend fun exchangeCode(code: String): Flow<BusinessResponse<String?>> {
        return flow {
            val userId = App.userEntity.value?.userId.orEmpty()
            val isOverSeas = (if (App.isCN.value == true) 1 else 2).toString()
            val map = BusinessRequestMap.create(
                "user_id" to userId,
                "exchange_code" to code,
                "time_stamp" to System.currentTimeMillis().toString(),
                "appid" to "YOUR_APP_ID",
                "is_overseas" to isOverSeas,
            )
            emit(apiService.exchangeCode(map))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getAppList(): Flow<BusinessResponse<List<AppGroup>?>> {
        return flow {
            val userId = App.userEntity.value?.userId.orEmpty()
            // Only page 1 with size 100 is requested, and no further pages are fetched, so the
            // caller sees only what the server returns for that one page.
            val pageSize = 100
            val pageNum = 1
            val isOverSeas = (if (App.isCN.value == true) 1 else 2).toString()
            val map = BusinessRequestMap.create(
                "user_id" to userId,
                "page" to pageNum.toString(),
                "size" to pageSize.toString(),
                "time_stamp" to System.currentTimeMillis().toString(),
                "appid" to "YOUR_APP_ID",
                "is_overseas" to isOverSeas,
            )
            emit(apiService.getAppList(map))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The model argument is sent as app_package_name, and app_type is "5". With no flowOn, map
     * building and the network call run in the collector's coroutine context rather than on
     * Dispatchers.IO.
     */
    suspend fun queryAppUpdateVersion(
        version: String,
        model: String
    ): Flow<BusinessResponse<AppUpdateInfoNew?>> {
        return flow {
            val userId = App.userEntity.value?.userId.orEmpty()
            val isOverSeas = (if (App.isCN.value == true) 1 else 2).toString()
            val map = BusinessRequestMap.create(
                "version" to version,
                "app_package_name" to model,
                "app_type" to "5",
                "appid" to "YOUR_APP_ID",
                "user_id" to userId,
                "time_stamp" to System.currentTimeMillis().toString(),
                "appid" to "YOUR_APP_ID",
                "is_overseas" to isOverSeas,
                "language" to LanguageHelper.getLanguageHeaderNew(),
            )
            emit(apiService.queryAppUpdateVersion(map))
        }
    }

    /**
     * This method is not suspend. Unlike queryAppUpdateVersion, package name, app_type and version
     * are fixed or derived here rather than passed in. It also has no flowOn, so it runs in the
     * collector's context.
     */
    fun getAppUpdateInfo(): Flow<BusinessResponse<AppUpdateInfoNew?>> {
        return flow {
            // Keeps the text before the first dash, so 2.3.1-debug becomes 2.3.1. A name without a
            // dash is sent whole, because split always returns at least one element.
            val versionName = AppUtils.getAppVersionName().split("-")[0]
            val isOverSeas = (if (App.isCN.value == true) 1 else 2).toString()
            val map = BusinessRequestMap.create(
                "language" to LanguageHelper.getLanguageHeaderNew(),
                "app_type" to "2",
                "app_package_name" to "herelabel_android",
                "version" to versionName,
                "time_stamp" to System.currentTimeMillis().toString(),
                "appid" to "YOUR_APP_ID",
                "is_overseas" to isOverSeas,
                "language" to LanguageHelper.getLanguageHeaderNew(),
            )
            emit(apiService.getAppUpdateInfo(map))
        }
    }
}
