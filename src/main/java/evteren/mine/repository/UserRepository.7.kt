package evteren.mine.repository

import com.allavio.base.utils.StringUtils
import com.allavio.base.utils.language.LanguageHelper
import com.allavio.edit.data.bean.ExcelParseResponse
import com.allavio.provider.common.App
import com.allavio.provider.model.remote.AtlasRequestMap
import com.allavio.provider.model.remote.BusinessRequestMap
import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.service.ApiService
import com.allavio.template.data.bean.LogoDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UserRepository(private val apiService: ApiService) {

    /**
     * flowOn(Dispatchers.IO) makes the request and emit run off the collector's thread, so callers
     * may collect on the main thread.
     */
    fun getCloudPrinterList() = flow {
        // If no user is logged in, userId is sent as null instead of the call being skipped.
        val request = AtlasRequestMap.create(
            "File", "hmBindEquipmentList", "userId" to App.userEntity.value?.userId
        )
        emit(apiService.getCloudList(request))
    }.flowOn(Dispatchers.IO)

    // 绑定云打印机
    fun bindCloudPrinter(sn: String, model: String) = flow {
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
        // Nothing runs until the flow is collected, so each collection rebuilds the request map
        // and takes a fresh timestamp.
        return flow {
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
            val businessRequestMap = BusinessRequestMap.create(
                "language" to LanguageHelper.getLanguageHeaderNew(),
                "FileUrl" to url,
                "RowIndex" to "0",
                "TableIndex" to "-1"
            )
            emit(apiService.parseExcel(businessRequestMap))
        }.flowOn(Dispatchers.IO)
    }
}
