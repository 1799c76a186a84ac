package evteren.mine.repository

import com.blankj.utilcode.util.DeviceUtils
import com.allavio.provider.model.remote.AtlasRequestMap
import com.allavio.provider.model.remote.BusinessRequestMap
import com.allavio.provider.model.remote.service.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Every method returns a cold Flow that emits exactly one response; an exception from apiService
 * is thrown to the collector.
 */
class UserRepository(private val apiService: ApiService) {

    suspend fun bindContact(account: String, accountType: Int, openId: String,
                            thirdType: Int, code: String) = flow {
        // accountType 2 binds an e-mail address, anything else a phone number
        val bindThirdAccount =
            AtlasRequestMap.create("User", "bindThirdAccount",
                "third_type" to thirdType,
                "code" to code,
                "source" to 5,
                "openid" to openId,
                if (accountType == 2) "email" to account else "phone" to account,
                "accountType" to accountType)
        // The flow body is cold, so this request runs only when a collector starts, once per
        // collection, and runs on Dispatchers.IO because of flowOn.
        emit(apiService.bindContact(bindThirdAccount))
    }.flowOn(Dispatchers.IO)

    /** 验证第三方登录是否已绑定 */
    suspend fun checkThirdAuthBind(openId: String, thirdType: Int) = flow {
        // The request carries the device model and a unique device id, so the same openId checked
        // from two devices sends different maps.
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
            // third_type is fixed to 1 here, so this exchange only covers the third-party type
            // coded as 1, whatever type bindContact is later given.
            val hmThirdOpenid =
                AtlasRequestMap.create("User", "getThirdOpenid", "code" to code,
                    "third_type" to 1, "verify_type" to 2)
            emit(apiService.wxCode2OpenId(hmThirdOpenid))
        }.flowOn(Dispatchers.IO)

    suspend fun modifyAvatar(userId: String, url: String) =
        flow {
            val editHmUserInfo =
                AtlasRequestMap.create("User", "editHmUserInfo", "head_pic" to url, "userId" to userId)
            emit(apiService.modifyAvatar(editHmUserInfo))
        }.flowOn(Dispatchers.IO)

    /**
     * 获取七牛云token
     */
    suspend fun getQiNiuToken() = flow {
        val hmqnToken =
            AtlasRequestMap.create("File", "hmqnToken")
        emit(apiService.getQiNiuToken(hmqnToken))
    }.flowOn(Dispatchers.IO)

    /*
        *获取七牛云临时token
     */
    suspend fun getQiNiuTempToken() = flow {
        // Unlike the other calls this builds a BusinessRequestMap with only a bucket name, with no
        // module or method name.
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

}
