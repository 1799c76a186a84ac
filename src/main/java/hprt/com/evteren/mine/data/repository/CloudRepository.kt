/*
 * Wraps each cloud catalogue and file request in a cold Flow. When the Flow is collected, it
 * builds a string map of the call's fields plus a seconds timestamp, an is_overseas flag and an
 * appid. It passes that map to HprtSecurity.businessApiSign and sends the result, with
 * LanguageHelper.getLanguageHeaderNew(), to the matching CloudService method.
 * flowOn(Dispatchers.IO) moves this work off the collector's dispatcher, and every new collection
 * repeats it with a fresh timestamp. Most methods emit one response; deleteCatalogue emits one per
 * id, and addFiles emits a single list of failure notes.
 */
package hprt.com.evteren.mine.data.repository

import com.blankj.utilcode.util.LogUtils
import com.evbelor.lib.mvvm.data.response.BaseResponse
import com.evbelor.security.HprtSecurity
import com.allavio.base.utils.language.LanguageHelper
import com.allavio.provider.common.App
import hprt.com.evteren.mine.data.bean.CloudDataItem
import hprt.com.evteren.mine.data.bean.CloudFileItem
import hprt.com.evteren.mine.data.network.api.CloudService
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * CloudService is the only collaborator this class holds, and there is no other state, so its
 * methods can be called in any order.
 */
class CloudRepository (
    private val cloudService: CloudService
){
    suspend fun getList(userId: String,type: String,order: String): Flow<BaseResponse<List<CloudDataItem>>> = flow {
        val map = HashMap<String,String>()
        map["user_id"]=userId
        map["type"]= type
        map["order"]= order
        // The timestamp is in seconds, not milliseconds: 1700000000123 ms becomes "1700000000".
        map["time_stamp"]= "${System.currentTimeMillis()/1000}"
        // is_overseas is "1" only when App.isCN().value is true; both false and null give "2".
        map["is_overseas"] = if (App.isCN().value==true)1.toString() else 2.toString()
        map["appid"]="YOUR_APP_ID"
        // Only sign and the language header reach the service, so any field put into the map after
        // this line would never be sent.
        val sign = HprtSecurity.businessApiSign(map)
        val response = cloudService.getList(LanguageHelper.getLanguageHeaderNew(),sign)
        emit(response)
    }.flowOn(Dispatchers.IO)

    suspend fun addCatalogue(userId: String,name: String): Flow<BaseResponse<List<CloudDataItem>>> = flow {
        val map = HashMap<String,String>()
        map["user_id"]=userId
        map["name"]= name
        map["time_stamp"]= "${System.currentTimeMillis()/1000}"
        map["appid"]="YOUR_APP_ID"
        map["is_overseas"] = if (App.isCN().value==true)1.toString() else 2.toString()
        val sign = HprtSecurity.businessApiSign(map)
        val response = cloudService.addCatalogue(LanguageHelper.getLanguageHeaderNew(),sign)
        emit(response)
    }.flowOn(Dispatchers.IO)

    /**
     * ids is split on commas and one request is made per piece, each with its own map and
     * timestamp; "5,7" gives two emissions in that order. If a call throws, the ids after it are
     * not sent.
     */
    suspend fun deleteCatalogue(userId: String,ids: String): Flow<BaseResponse<List<CloudFileItem>>> = flow {

        ids.split(",").forEach {
            val map = HashMap<String,String>()
            map["user_id"]=userId
            map["id"]=it
            map["time_stamp"]= "${System.currentTimeMillis()/1000}"
            map["is_overseas"] = if (true==App.isCN().value)1.toString() else 2.toString()
            map["appid"]="YOUR_APP_ID"
            val sign = HprtSecurity.businessApiSign(map)
            val response = cloudService.deleteCatalogue(LanguageHelper.getLanguageHeaderNew(),sign)
            emit(response)
        }
    }.flowOn(Dispatchers.IO)

    suspend fun editCatalogue(userId: String,name: String,id: String): Flow<BaseResponse<List<CloudDataItem>>> = flow {
        val map = HashMap<String,String>()
        map["user_id"]=userId
        map["name"]=name
        map["id"]=id
        map["time_stamp"]= "${System.currentTimeMillis()/1000}"
        map["is_overseas"] = if (true==App.isCN().value)1.toString() else 2.toString()
        map["appid"]="YOUR_APP_ID"
        val sign = HprtSecurity.businessApiSign(map)
        val response = cloudService.editCatalogue(LanguageHelper.getLanguageHeaderNew(),sign)
        emit(response)
    }.flowOn(Dispatchers.IO)


    /**
     * Sends a single file entry and emits the raw response; addFiles repeats this same request for
     * each url.
     */
    suspend fun addFile(userId: String, tid: String, name: String, url: String): Flow<BaseResponse<List<CloudFileItem>>> = flow {
        val map = HashMap<String,String>()
        map["user_id"]=userId
        map["name"]= name
        map["url"]= url
        map["tid"]= tid
        map["time_stamp"]= "${System.currentTimeMillis()/1000}"
        map["is_overseas"] = if (true==App.isCN().value)1.toString() else 2.toString()
        map["appid"]="YOUR_APP_ID"
        val sign = HprtSecurity.businessApiSign(map)
        val response = cloudService.addFile(LanguageHelper.getLanguageHeaderNew(),sign)
        emit(response)
    }.flowOn(Dispatchers.IO)


    /**
     * urls drives the loop and filePaths is read at the same index, so filePaths must have at
     * least as many entries as urls. The name sent is the last path segment of filePaths[index],
     * not a caller-given name.
     */
    suspend fun addFiles(userId: String, tid: String, filePaths: List<String>, urls: List<String>): Flow<List<String>> = flow {
        val successList = ArrayList<String>()
        urls.forEachIndexed { index, s ->
            val file = File(filePaths[index])
            LogUtils.e( "${filePaths[index]}--${file.name}")
            val map = HashMap<String,String>()
            map["user_id"]=userId
            map["name"]= file.name
            map["url"]= urls[index]
            map["tid"]= tid
            map["time_stamp"]= "${System.currentTimeMillis()/1000}"
            map["is_overseas"] = if (true==App.isCN().value)1.toString() else 2.toString()
            map["appid"]="YOUR_APP_ID"
            val sign = HprtSecurity.businessApiSign(map)
            val response = cloudService.addFile(LanguageHelper.getLanguageHeaderNew(),sign)
            // Only non-200 codes are recorded, as the index, a dash and the message; for example,
            // a failure at index 2 adds "2-" followed by its message. An empty emitted list
            // therefore means every call returned 200.
            if (response.code!=200){
                successList.add("$index-${response.message}")
            }
        }
        emit(successList)
    }.flowOn(Dispatchers.IO)

    /**
     * Unlike editCatalogue, this request also carries tid next to id and name.
     */
    suspend fun editFile(userId: String, tid: String, name: String, id: String): Flow<BaseResponse<List<CloudFileItem>>> = flow {
        val map = HashMap<String,String>()
        map["user_id"]=userId
        map["name"]= name
        map["tid"]= tid
        map["id"]= id
        map["time_stamp"]= "${System.currentTimeMillis()/1000}"
        map["is_overseas"] = if (true==App.isCN().value)1.toString() else 2.toString()
        map["appid"]="YOUR_APP_ID"
        val sign = HprtSecurity.businessApiSign(map)
        val response = cloudService.editFile(LanguageHelper.getLanguageHeaderNew(),sign)
        emit(response)
    }.flowOn(Dispatchers.IO)

    suspend fun moveFiles(userId: String, tid: String, id: String): Flow<BaseResponse<List<CloudFileItem>>> = flow {
        val map = HashMap<String,String>()
        map["user_id"]=userId
        map["tid"]= tid
        map["id"]= id
        map["time_stamp"]= "${System.currentTimeMillis()/1000}"
        map["is_overseas"] = if (true==App.isCN().value)1.toString() else 2.toString()
        map["appid"]="YOUR_APP_ID"
        val sign = HprtSecurity.businessApiSign(map)
        // Comma-separated ids go to the batch endpoint
        val response = when{
            // Both branches receive the same sign and only the endpoint differs: "12" goes to
            // moveFiles, while "12,13" goes to moveAllFiles.
            !id.contains(",") -> cloudService.moveFiles(LanguageHelper.getLanguageHeaderNew(),sign)
            else -> cloudService.moveAllFiles(LanguageHelper.getLanguageHeaderNew(),sign)
        }
        emit(response)
    }.flowOn(Dispatchers.IO)


    suspend fun deleteFile(userId: String, ids: String,tid: String): Flow<BaseResponse<List<CloudFileItem>>> = flow {
        val map = HashMap<String,String>()
        map["user_id"]=userId
        map["id"]=ids
        map["time_stamp"]= "${System.currentTimeMillis()/1000}"
        map["is_overseas"] = if (true==App.isCN().value)1.toString() else 2.toString()
        map["appid"]="YOUR_APP_ID"
        // tid joins the map only for comma-separated ids, so a single-id delete neither signs nor
        // sends tid, and the tid argument is ignored.
        if (ids.contains(",")){
            map["tid"] = tid
        }
        val sign = HprtSecurity.businessApiSign(map)
        // Comma-separated ids go to the batch endpoint
        val response = when{
            !ids.contains(",") -> cloudService.deleteFile(LanguageHelper.getLanguageHeaderNew(),sign)
            else -> cloudService.deleteAllFiles(LanguageHelper.getLanguageHeaderNew(),sign)
        }
        emit(response)
    }.flowOn(Dispatchers.IO)
}
