package evteren.mine.repository

import com.evbelor.lib.mvvm.data.response.BaseResponse
import com.allavio.base.utils.StringUtils
import com.allavio.print.data.bean.PrinterBean
import com.allavio.print.data.protocol.response.data.CloudDeviceStatusData
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.TemplateInfoNew
import com.allavio.provider.model.remote.AtlasRequestMap
import com.allavio.provider.model.remote.BusinessRequestMap
import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.service.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

// Cloud printing and template calls, each returned as a cold flow that runs its request
// on the IO dispatcher.
class UserRepository(
    private val apiService: ApiService
) {

    fun unbindCloudPrinter(sn:String) :Flow<BusinessResponse<String>>{
        // The flow is cold: the request runs once per collection, so collecting it twice sends the
        // unbind twice.
        return flow {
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
            emit(
                apiService.getBindDeviceStatus(
                    AtlasRequestMap.create("File", "getHmEquipmentStatus",
                        Pair("userId", (App.userEntity.value)?.userId),
                        Pair("sn_arr",StringUtils.getStringWithCommaByList(snList)))
                )
            )

        }.flowOn(Dispatchers.IO)
    }

    /**
     * Requests page 1 with a page size of 10000 so that one call returns every model; a list
     * longer than 10000 would be cut off here.
     */
    fun getAllModels() :Flow<BaseResponse<List<PrinterBean>>>{
        return flow {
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
