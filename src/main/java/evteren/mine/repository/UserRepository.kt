/*
 * Turns each account, login, verification-code, order, VIP, template, feedback and cloud-printer
 * operation into one request to ApiService and hands the response back as a cold Flow. Each method
 * builds a parameter map and emits the single response; most User, File and Third calls use
 * AtlasRequestMap.create with a module and function name, while the others use
 * BusinessRequestMap.create with bare key pairs. flowOn(Dispatchers.IO) moves both the map
 * building and the network call off the collector's thread. Nothing is sent until a caller
 * collects, and every new collection sends the request again. Many methods read the signed-in user
 * from App.userEntity and the region from App.isCN when the flow runs, so those values must be set
 * first.
 */
package evteren.mine.repository

import com.allavio.base.common.UserConstant
import com.blankj.utilcode.util.DeviceUtils
import com.allavio.provider.model.remote.AtlasRequestMap
import com.allavio.provider.model.remote.BusinessRequestMap
import com.allavio.provider.model.remote.service.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import com.allavio.base.data.bean.Configuration
import com.allavio.base.utils.StringUtils
import com.allavio.base.utils.language.LanguageHelper
import com.allavio.edit.data.bean.ExcelParseResponse
import com.allavio.print.data.bean.PrinterBean
import com.allavio.print.data.protocol.response.data.CloudDeviceStatusData
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.IndustryItem
import com.allavio.provider.data.bean.OrderResult
import com.allavio.provider.data.bean.PrepareOrderPayInfo
import com.allavio.provider.data.bean.ServiceOrder
import com.allavio.provider.data.bean.SmsCaptchaData
import com.allavio.provider.data.bean.TemplateInfoNew
import com.allavio.provider.data.bean.UserDetail
import com.allavio.provider.data.bean.UserInfo
import com.allavio.provider.data.bean.VipConfigInfo
import com.allavio.provider.data.bean.VipInfo
import com.allavio.provider.data.bean.VipServiceItem
import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.template.data.bean.LogoDetail
import com.allavio.template.data.bean.LogoSortItem
import com.blankj.utilcode.util.AppUtils
import com.evbelor.lib.mvvm.data.response.BaseResponse
import evteren.mine.data.bean.PurchaseRecord
import kotlinx.coroutines.flow.Flow

/**
 * Holds no state besides apiService; the only shared state its methods touch is App.userEntity,
 * App.isCN and the language and device helpers, all read inside the flow body at collection time.
 */
class UserRepository(private val apiService: ApiService) {

    /**
     * Links a contact to the third-party identity given by openId and thirdType, proven by a
     * verification code. accountType is sent as a field of its own as well as choosing which key
     * holds the account.
     */
    suspend fun bindContact(account: String, accountType: Int, openId: String,
                            thirdType: Int, code: String) = flow {
        // accountType 2 binds an e-mail address, anything else a phone number
        val bindThirdAccount =
            AtlasRequestMap.create("User", "bindThirdAccount",
                "third_type" to thirdType,
                "code" to code,
                "source" to 5,
                "openid" to openId,
                if (accountType == UserConstant.AccountType.EMAIL) "email" to account else "phone" to account,
                "accountType" to accountType)
        // Emits exactly once, so the flow completes after this response; an exception from the
        // call goes to the collector instead.
        emit(apiService.bindContact(bindThirdAccount))
    }.flowOn(Dispatchers.IO)

    /** 验证第三方登录是否已绑定 */
    suspend fun checkThirdAuthBind(openId: String, thirdType: Int) = flow {
        // Asks whether the third-party identity already maps to an account by calling thirdLogin.
        // It sends the same login_model and login_uuid device fields that login and oneKeyLogin
        // send.
        val hmThirdLogin =
            AtlasRequestMap.create("User", "thirdLogin",
                "third_type" to thirdType,
                "openid" to openId,
                "login_model" to DeviceUtils.getModel(),
                "login_uuid" to DeviceUtils.getUniqueDeviceId())
        emit(apiService.checkThirdAuthBind(hmThirdLogin))
    }.flowOn(Dispatchers.IO)

    //根据微信code换取openId
    suspend fun wxCode2OpenId(code: String) =
        flow{
            // The third type is fixed to WeChat here, so this call exchanges only WeChat
            // authorisation codes; the caller passes just the code.
            val hmThirdOpenid =
                AtlasRequestMap.create("User", "getThirdOpenid", "code" to code,
                    "third_type" to UserConstant.ThirdType.WECHAT, "verify_type" to 2)
            emit(apiService.wxCode2OpenId(hmThirdOpenid))
        }.flowOn(Dispatchers.IO)

    suspend fun modifyAvatar(userId: String, url: String) =
        flow {
            // Uses the same editHmUserInfo function as modifyIndustry and modifyNickName; each
            // sends userId plus only the field it changes, here head_pic set to the given url.
            val editHmUserInfo =
                AtlasRequestMap.create("User", "editHmUserInfo", "head_pic" to url, "userId" to userId)
            emit(apiService.modifyAvatar(editHmUserInfo))
        }.flowOn(Dispatchers.IO)

    /**
     * 获取七牛云token
     */
    suspend fun getQiNiuToken() = flow {
        // First of three upload-token calls: this one goes through the File module with no
        // parameters, the next asks BusinessRequestMap for a token tied to a named bucket, and the
        // third uses the User module's getUploadToken.
        val hmqnToken =
            AtlasRequestMap.create("File", "hmqnToken")
        emit(apiService.getQiNiuToken(hmqnToken))
    }.flowOn(Dispatchers.IO)

    /*
        *获取七牛云临时token
     */
    suspend fun getQiNiuTempToken() = flow {
        // Only the bucket name is passed; no user id is attached to this request.
        val maps =
            BusinessRequestMap.create("bucket" to "temp-hprt")
        emit(apiService.getQiNiuTemporaryToken(maps))
    }.flowOn(Dispatchers.IO)

    /*
    *获取七牛云用户上传token
 */
    suspend fun getQiNiuTokenUser() = flow {
        val toMap =
            AtlasRequestMap.create("User", "getUploadToken")
        emit(apiService.getQiNiuTokenUser(toMap))
    }.flowOn(Dispatchers.IO)


    // Calls that change a user's industry, nickname, password and account,
    // and calls that read the industry list and user details.
    // Each call builds its request map and returns a flow that runs on the IO dispatcher.
    suspend fun modifyIndustry(
        userId: String,
        industryId: Int,
        extra: String
    ): Flow<BusinessResponse<Any>> {
        return flow {
            // The chosen industry id goes under trade and the free-text extra under custom_trade,
            // both in the same request.
            val query = AtlasRequestMap.create("User", "editHmUserInfo",
                "userId" to userId, "trade" to industryId, "custom_trade" to extra)
            emit(apiService.modifyIndustry(query))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun modifyNickName(
        userId: String,
        nickName: String
    ): Flow<BusinessResponse<Any>> {
        return flow {
            val query = AtlasRequestMap.create("User", "editHmUserInfo",
                "userId" to userId, "nickname" to nickName)
            emit(apiService.modifyNickName(query))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getIndustryList(): Flow<BusinessResponse<List<IndustryItem>>> {
        return flow {
            // Takes no parameters besides the module and function names.
            val query = AtlasRequestMap.create("User", "getTrade")
            emit(apiService.getIndustryList(query))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getUserDetail(
        userId: String
    ): Flow<BusinessResponse<UserDetail>> {
        return flow {
            // The user id is passed in by the caller here rather than read from App.userEntity.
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
            // Fixed values travel with every registration: address "-", thirdType 1, userType 1
            // and source 5. tourist_num uses the prefixed form of getUniqueDeviceId, unlike the
            // no-argument form used for login_uuid elsewhere. As in bindContact, the account goes
            // under email or phone according to accountType.
            val request = AtlasRequestMap.create("User", "newestRegister",
                "userName" to account, "password" to password, "address" to "-",
                "thirdType" to 1, "userType" to 1,
                "tourist_num" to DeviceUtils.getUniqueDeviceId("AndroidHereLabel"),
                "code" to code, if (accountType == UserConstant.AccountType.EMAIL) "email" to account else "phone" to account,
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
            // Sends the new password under newPwd along with the verification code; no old
            // password is part of the request.
            val request = AtlasRequestMap.create("User", "newEditUserPwd",
                "newPwd" to password, "code" to code, if (accountType == UserConstant.AccountType.EMAIL) "email" to account else "phone" to account,
                "accountType" to accountType)
            emit(apiService.resetPassword(request))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun logout(account: String, code: String, accountType: Int): Flow<BusinessResponse<String>> {
        return flow {
            // Needs the verification code and the same email-or-phone key choice as the other
            // account calls; the result body is a String.
            val request = AtlasRequestMap.create("User", "accountLogout",
                "code" to code, if (accountType == UserConstant.AccountType.EMAIL) "email" to account else "phone" to account,
                "accountType" to accountType)
            emit(apiService.logout(request))
        }.flowOn(Dispatchers.IO)
    }

    //type    短信类型
    suspend fun getCaptcha(phone: String?, type: Int): Flow<BusinessResponse<SmsCaptchaData>> = flow {
        // phone and type are passed through unchanged; type becomes smsType in the request.
        val map = AtlasRequestMap.create("User", "getCodeVerify",
            "phone" to phone,
            "smsType" to type)
        val response = apiService.getSmsCaptcha(map)
        emit(response)
    }.flowOn(Dispatchers.IO)



    suspend fun getBindThirdEmailCode(email:String?,thirdType: Int) = flow {
        // Bind variant of the e-mail code: it calls bindSendEmail with third_type, whereas
        // getEmailCode calls sendEmail with an event value, yet both reach the server through
        // apiService.getEmailCode.
        val map = AtlasRequestMap.create("User", "bindSendEmail",
            "email" to email,
            "third_type" to thirdType)
        val response = apiService.getEmailCode(map)
        emit(response)
    }.flowOn(Dispatchers.IO)

    suspend fun getBindThirdPhoneCode(phone: String?, verifyCode: String?, sessionId: String?, thirdType: Int) = flow {
        // Bind variant of the phone code: sendBindingMobile with third_type, against
        // newSmsValidate with smsType in getPhoneCode; both pass verify_code and session_id
        // unchanged and both go through apiService.getPhoneCode.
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
        // type is sent under the key event, not smsType as in the phone calls.
        val map = AtlasRequestMap.create("User", "sendEmail",
            "email" to email,
            "event" to type)
        val response = apiService.getEmailCode(map)
        emit(response)
    }.flowOn(Dispatchers.IO)

    //手机验证码
    suspend fun getPhoneCode(phone: String?, verifyCode: String?, sessionId: String?, type: Int) = flow {
        // Carries the same verify_code and session_id pair as getBindThirdPhoneCode; only the
        // function name and the smsType key differ.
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
        // The order number goes under o_id; preparePayOrder and preparePaySpace send the same
        // user_id and o_id shape to different endpoints.
        val map =BusinessRequestMap.create("user_id" to userId,"o_id" to orderSN)
        val result = apiService.queryOrderResult(map)
        emit(result)
    }.flowOn(Dispatchers.IO)

    //预订单结果
    suspend fun preparePayOrder(userId: String, orderSN: String): Flow<BusinessResponse<PrepareOrderPayInfo>> = flow {
        // Same parameters as queryOrderResult; only the endpoint and the PrepareOrderPayInfo
        // result type differ.
        val map =BusinessRequestMap.create("user_id" to userId,"o_id" to orderSN)
        val result = apiService.preparePayOrder(map)
        emit(result)
    }.flowOn(Dispatchers.IO)

    /**
     * Prepare payment for space purchase
     */
    suspend fun preparePaySpace(userId: String, orderSN: String): Flow<BusinessResponse<PrepareOrderPayInfo>> = flow {
        val params = BusinessRequestMap.create(
            "user_id" to userId,
            "o_id" to orderSN
        )
        // Shares its result type with preparePayOrder but sends to the space endpoint.
        emit(apiService.preparePaySpace(params))
    }.flowOn(Dispatchers.IO)

    /**
     * Create service order
     */
    suspend fun createServiceOrder(userId: String, serviceId: String): Flow<BusinessResponse<ServiceOrder>> = flow {
        // The service id goes under m_id and pay_type is fixed at "1"; createServiceSpaceOrder
        // differs only in using space_form_id and its own endpoint.
        val params = BusinessRequestMap.create(
            "user_id" to userId,
            "m_id" to serviceId,
            "pay_type" to "1"
        )
        emit(apiService.createServiceOrder(params))
    }.flowOn(Dispatchers.IO)

    /**
     * Create service space order (Space purchase)
     */
    suspend fun createServiceSpaceOrder(userId: String, serviceId: String): Flow<BusinessResponse<ServiceOrder>> = flow {
        val params = BusinessRequestMap.create(
            "user_id" to userId,
            "space_form_id" to serviceId,
            "pay_type" to "1"
        )
        // Returns a ServiceOrder like createServiceOrder, so callers can handle both kinds of
        // order the same way.
        emit(apiService.createServiceSpaceOrder(params))
    }.flowOn(Dispatchers.IO)

    /**
     * Get space purchase record list
     */
    suspend fun getSpacePurchaseRecord(userId: String): Flow<BusinessResponse<List<PurchaseRecord>>> = flow {
        val params = BusinessRequestMap.create(
            "user_id" to userId
        )
        // Lists records for the given user only; no paging values are sent.
        emit(apiService.userSpaceFormList(params))
    }.flowOn(Dispatchers.IO)

    /**
     * Get VIP service packages
     */
    suspend fun getVipService(): Flow<BusinessResponse<List<VipServiceItem>>> = flow {
        // The only parameter is the flag app set to "1"; getVipSpaceInfo sends member_app instead
        // and returns the same item type.
        val params = BusinessRequestMap.create(
            "app" to "1"
        )
        emit(apiService.getVipService(params))
    }.flowOn(Dispatchers.IO)

    /**
     * Get VIP space information
     */
    suspend fun getVipSpaceInfo(): Flow<BusinessResponse<List<VipServiceItem>>> = flow {
        val params = BusinessRequestMap.create(
            "member_app" to "1"
        )
        emit(apiService.getVipSpaceInfo(params))
    }.flowOn(Dispatchers.IO)

    /**
     * Get VIP user information
     */
    suspend fun getVipInfo(userId: String): Flow<BusinessResponse<VipInfo>> = flow {
        val params = BusinessRequestMap.create(
            "user_id" to userId
        )
        // The user id is passed in here, not read from App.userEntity.
        emit(apiService.getVipInfo(params))
    }.flowOn(Dispatchers.IO)

    suspend fun getConfigIns(): Flow<BusinessResponse<List<VipConfigInfo>>> = flow {
        // Sends an empty BusinessRequestMap, so the request holds only whatever create() adds by
        // itself.
        emit(apiService.getVipConfigInfo(BusinessRequestMap.create()))
    }.flowOn(Dispatchers.IO)

    suspend fun login(
        account: String,
        passwordOrCode: String,
        accountType: Int,
        codeLogin: Boolean
    ): Flow<BusinessResponse<UserInfo>> = flow {
        // codeLogin picks the endpoint and the key for passwordOrCode. For example, codeLogin true
        // with an e-mail accountType sends codeLogin with code, email, accountType and the device
        // fields, while false sends newLogin with password instead. Both branches share the device
        // model and unique id.
        emit(
            apiService.login(
                if (codeLogin) {
                    AtlasRequestMap.create(
                        "User",
                        "codeLogin",
                        "code" to passwordOrCode,
                        if (accountType == UserConstant.AccountType.EMAIL) "email" to account else "phone" to account,
                        "accountType" to accountType,
                        "login_model" to DeviceUtils.getModel(),
                        "login_uuid" to DeviceUtils.getUniqueDeviceId()
                    )
                } else {
                    AtlasRequestMap.create(
                        "User",
                        "newLogin",
                        "password" to passwordOrCode,
                        if (accountType == UserConstant.AccountType.EMAIL) "email" to account else "phone" to account,
                        "accountType" to accountType,
                        "login_model" to DeviceUtils.getModel(),
                        "login_uuid" to DeviceUtils.getUniqueDeviceId()
                    )
                }
            )
        )
    }.flowOn(Dispatchers.IO)

    suspend fun oneKeyLogin(token: String, type: Int): Flow<BusinessResponse<UserInfo>> = flow {
        // Goes through the same apiService.login as password login, so one-key login yields the
        // same UserInfo response type.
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
        // With no signed-in user, user_id falls back to an empty string, so the request is still
        // sent rather than failing on null.
        emit(
            apiService.getConfiguration(
                BusinessRequestMap.create("user_id" to (App.userEntity.value?.userId ?: ""))
            )
        )
    }.flowOn(Dispatchers.IO)

    suspend fun getTemplateInfo(): Flow<BusinessResponse<List<TemplateInfoNew>>> = flow {
        // Always asks for page 1 with size 30, and the method takes no page parameter, so it
        // cannot ask for later pages.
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
        // time_stamp is milliseconds since the epoch as a string. is_overseas is "1" only when
        // App.isCN holds true; false or no value both give "2".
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

    suspend fun exchangeCode(code: String) = flow {
        // Uses the same user, time_stamp, appid and is_overseas fields as deleteTemplate, plus the
        // code under exchange_code.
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

    suspend fun getAppList() = flow {
        // Asks for page 1 with size 100 in a single request.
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

    suspend fun queryAppUpdateVersion(version: String, model: String) = flow {
        // The caller's model argument is sent under app_package_name and app_type is fixed at "5";
        // the user id falls back to "" when no user is signed in.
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
        // Not a suspend function, so it can be called outside a coroutine; only collecting needs
        // one. The version is the part of the app version name before the first hyphen, so
        // "2.3.1-beta" becomes "2.3.1", and a name with no hyphen is sent whole.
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
        return flow {
            // Sends the language twice in two forms: the header string under language and the
            // integer language code as a string under id.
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

    fun getCloudPrinterList() = flow {
        // Unlike the BusinessRequestMap calls, the File calls pass the user id with no
        // empty-string fallback, so it is null when App.userEntity has no value.
        val request = AtlasRequestMap.create(
            "File", "hmBindEquipmentList", "userId" to App.userEntity.value?.userId
        )
        emit(apiService.getCloudList(request))
    }.flowOn(Dispatchers.IO)

    // 绑定云打印机
    fun bindCloudPrinter(sn: String, model: String) = flow {
        // The printer is identified by sn and its model; unbindCloudPrinter later needs only the
        // same sn.
        val request = AtlasRequestMap.create(
            "File", "hmBindEquipment",
            "userId" to App.userEntity.value?.userId,
            "sn" to sn,
            "model" to model
        )
        emit(apiService.bindCloudPrinter(request))
    }.flowOn(Dispatchers.IO)

    fun uploadFeedBackMsg(
        userId: String?,
        userName: String?,
        userPhone: String?,
        feedbackType: Int,
        feedbackContent: String?,
        imageUrls: MutableList<String>?,
        mobileInfo: String?,
        systemVersion: String?,
        softVersion: String?,
        model: String?,
        firmware: String?,
        sn: String?
    ) = flow {
        // No module or function name is passed; the function goes in the fun field instead.
        // timestamp and feedbackTime are in seconds, unlike the millisecond time_stamp elsewhere,
        // and come from two separate clock reads, so they can differ by one when a second boundary
        // falls between them. imageUrls is flattened into one feedbackImg string.
        val params = AtlasRequestMap.create(
            "language" to LanguageHelper.getLanguageHeaderNew(),
            "userId" to userId,
            "fun" to "newFeedback",
            "appId" to "YOUR_APP_ID",
            "timestamp" to (System.currentTimeMillis() / 1000).toString(),
            "feedbackTime" to (System.currentTimeMillis() / 1000).toString(),
            "requestType" to "operation",
            "productType" to "3",
            "contacts" to userName,
            "contactsPhone" to userPhone,
            "feedbackType" to feedbackType,
            "feedbackContent" to feedbackContent,
            "feedbackImg" to StringUtils.getStringWithCommaByList(imageUrls),
            "mobileInfo" to mobileInfo, //手机型号
            "systemVersion" to systemVersion, //手机系统版本
            "softVersion" to softVersion,
            "model" to model,
            "firmware" to firmware,
            "sn" to sn
        )
        emit(apiService.uploadFeedBack(params))
    }.flowOn(Dispatchers.IO)

    fun getLogoList(
        id: String,
        search: String?
    ): Flow<BusinessResponse<List<LogoDetail>>> {
        return flow {
            // A null or empty search is sent as "", so the search key is always present.
            val businessRequestMap = BusinessRequestMap.create(
                "language" to LanguageHelper.getLanguageHeaderNew(),
                "time_stamp" to System.currentTimeMillis().toString(),
                "appid" to "YOUR_APP_ID",
                "is_overseas" to if (App.isCN().value == true) 1.toString() else 2.toString(),
                "id" to id,
                "search" to if (!search.isNullOrEmpty()) search else ""
            )
            emit(apiService.getLogoList(businessRequestMap))
        }.flowOn(Dispatchers.IO)
    }

    fun parseExcel(
        url: String
    ): Flow<BusinessResponse<List<ExcelParseResponse>>> {
        return flow {
            // Sends the file's URL with fixed RowIndex "0" and TableIndex "-1"; only the url
            // varies between calls.
            val businessRequestMap = BusinessRequestMap.create(
                "language" to LanguageHelper.getLanguageHeaderNew(),
                "FileUrl" to url,
                "RowIndex" to "0",
                "TableIndex" to "-1"
            )
            emit(apiService.parseExcel(businessRequestMap))
        }.flowOn(Dispatchers.IO)
    }

    // Cloud printing and template calls, each returned as a cold flow that runs its request
    // on the IO dispatcher.
    fun unbindCloudPrinter(sn:String) :Flow<BusinessResponse<String>>{
        return flow {
            // Removes the binding for the given sn under the current user id, read from
            // App.userEntity without fallback.
            emit(
                apiService.unbindCloudPrinter(
                    AtlasRequestMap.create("File", "hmUnbindEquioment",
                        Pair("userId", (App.userEntity.value)?.userId),
                        Pair("sn",sn)
                    )
                )
            )

        }.flowOn(Dispatchers.IO)
    }

    fun cloudPrint(files:List<String>,sn:String,printType:String,printCount:String,printFileType:Int) :Flow<BusinessResponse<String>>{
        return flow {
            // The file list is flattened into one string by StringUtils.getStringWithCommaByList,
            // the copy count travels under phr, and print_file_type stays an Int while print_type
            // is a String.
            emit(
                apiService.cloudPrint(
                    AtlasRequestMap.create("File", "hmPrintFile",
                        Pair("userId", (App.userEntity.value)?.userId),
                        Pair("sn",sn),
                        Pair("print_type",printType),
                        Pair("phr",printCount),
                        Pair("print_file_type",printFileType),
                        Pair("files",StringUtils.getStringWithCommaByList(files)),
                    )
                )
            )

        }.flowOn(Dispatchers.IO)
    }

    fun getCloudDeviceStatus(snList: List<String>) : Flow<BusinessResponse<CloudDeviceStatusData>>{
        return flow {
            // Checks several printers in one request by flattening snList into the single sn_arr
            // value.
            emit(
                apiService.getBindDeviceStatus(
                    AtlasRequestMap.create("File", "getHmEquipmentStatus",
                        Pair("userId", (App.userEntity.value)?.userId),
                        Pair("sn_arr",StringUtils.getStringWithCommaByList(snList)))
                )
            )

        }.flowOn(Dispatchers.IO)
    }

    fun getAllModels() :Flow<BaseResponse<List<PrinterBean>>>{
        return flow {
            // Asks for page 1 with size 10000 to fetch all models in one request; the result is a
            // BaseResponse, not a BusinessResponse.
            emit(
                apiService.getModel(
                    BusinessRequestMap.create(
                        Pair("user_id", (App.userEntity.value)?.userId?:""),
                        Pair("page", "1"),
                        Pair("size", "10000"),
                    )
                )
            )

        }.flowOn(Dispatchers.IO)
    }


    fun modifyTemplateInfo(id: String, newName: String): Flow<BaseResponse<TemplateInfoNew>> {
        return flow {
            // Renames the template with the given id by sending newName under name; the response
            // is the updated TemplateInfoNew.
            emit(
                apiService.modifyTemplateInfo(
                    BusinessRequestMap.create(
                        Pair("user_id", (App.userEntity.value)?.userId?:""),
                        Pair("id", id),
                        Pair("name", newName),
                    )
                )
            )
        }.flowOn(Dispatchers.IO)
    }

    fun tempDistinguishData(url: String, width: Int, height: Int): Flow<BaseResponse<TemplateInfoNew>> {
        return flow {
            // width and height go in as Ints, unlike the string page and size values elsewhere,
            // and user_id has no "" fallback, so it is null when no user is signed in.
            emit(
                apiService.tempDistinguishData(
                    BusinessRequestMap.create(
                        Pair("url", url),
                        Pair("width", width),
                        Pair("height", height),
                        Pair("platform", "1"),
                        Pair("user_id", (App.userEntity.value)?.userId)
                    ))
            )

        }.flowOn(Dispatchers.IO)
    }
}
