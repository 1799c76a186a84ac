/*
 * Builds parameter maps for the cloud folder and file endpoints, passes each map through
 * HprtSecurity.businessApiSign and sends the result with the language header to CloudService.
 * Every method returns a cold Flow, so no request is made until a collector starts it, and
 * flowOn(Dispatchers.IO) moves map building, signing and the calls onto the IO dispatcher. Each
 * map carries user_id, time_stamp, is_overseas and appid next to the method's own fields.
 * Comma-separated id strings are handled differently per method: deleteCatalogue sends one request
 * per id, while moveFiles and deleteFile switch to a batch endpoint.
 */
package evteren.mine.data.repository

import com.evbelor.lib.mvvm.data.response.BaseResponse
import com.evbelor.security.HprtSecurity
import com.allavio.base.utils.language.LanguageHelper
import com.allavio.provider.common.App
import evteren.mine.data.bean.CloudDataItem
import evteren.mine.data.bean.CloudFileItem
import evteren.mine.data.network.api.CloudService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CloudRepository(private val cloudService: CloudService) {


    /**
     * Emits exactly one response, the folder list filtered by type and sorted by order as the
     * server reads them.
     */
    fun getList(userId: String, type: String, order: String): Flow<BaseResponse<List<CloudDataItem>>> {
        return flow {
            val mutableMap = mutableMapOf<String, String?>()
            mutableMap["user_id"] = userId
            mutableMap["type"] = type
            mutableMap["order"] = order
            // time_stamp is Unix seconds via integer division, so 1700000000999 ms becomes
            // "1700000000"; because the map is built inside the flow, each new collection gets a
            // fresh stamp.
            mutableMap["time_stamp"] = (System.currentTimeMillis() / 1000).toString()
            // App.isCN().value can be null; comparing against true sends "1" only for true, and
            // "2" for both false and null.
            mutableMap["is_overseas"] = (if (true == App.isCN().value) 1 else 2).toString()
            mutableMap["appid"] = "YOUR_APP_ID"
            // Only businessApiParams is sent, so every field must be in the map before this call;
            // a key added afterwards would not reach the server.
            val businessApiParams = HprtSecurity.businessApiSign(mutableMap)
            emit(cloudService.getList(LanguageHelper.getLanguageHeaderNew(), businessApiParams))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 添加目录
     */
    fun addCatalogue(userId: String, name: String): Flow<BaseResponse<List<CloudDataItem>>> {
        return flow {
            val mutableMap = mutableMapOf<String, String?>()
            mutableMap["user_id"] = userId
            mutableMap["name"] = name
            mutableMap["time_stamp"] = (System.currentTimeMillis() / 1000).toString()
            mutableMap["appid"] = "YOUR_APP_ID"
            mutableMap["is_overseas"] = (if (true == App.isCN().value) 1 else 2).toString()
            val businessApiParams = HprtSecurity.businessApiSign(mutableMap)
            emit(cloudService.addCatalogue(LanguageHelper.getLanguageHeaderNew(), businessApiParams))
        }.flowOn(Dispatchers.IO)
    }

    fun deleteCatalogue(userId: String, ids: String): Flow<BaseResponse<List<CloudFileItem>>> {
        return flow {
            // Each id gets its own map, timestamp and request: "3,7" makes two calls and two
            // emissions in that order, and an exception from one call ends the flow before later
            // ids are sent.
            ids.split(",").forEach {
                val mutableMap = mutableMapOf<String, String?>()
                mutableMap["user_id"] = userId
                mutableMap["id"] = it
                mutableMap["time_stamp"] = (System.currentTimeMillis() / 1000).toString()
                mutableMap["is_overseas"] = (if (true == App.isCN().value) 1 else 2).toString()
                mutableMap["appid"] = "YOUR_APP_ID"

                val businessApiParams = HprtSecurity.businessApiSign(mutableMap)
                emit(
                    cloudService.deleteCatalogue(
                        LanguageHelper.getLanguageHeaderNew(),
                        businessApiParams
                    )
                )
            }
        }.flowOn(Dispatchers.IO)
    }

    fun editCatalogue(userId: String, name: String, id: String): Flow<BaseResponse<List<CloudDataItem>>> {
        return flow {
            val mutableMap = mutableMapOf<String, String?>()
            mutableMap["user_id"] = userId
            mutableMap["name"] = name
            mutableMap["id"] = id
            mutableMap["time_stamp"] = (System.currentTimeMillis() / 1000).toString()
            mutableMap["is_overseas"] = (if (true == App.isCN().value) 1 else 2).toString()
            mutableMap["appid"] = "YOUR_APP_ID"

            val businessApiParams = HprtSecurity.businessApiSign(mutableMap)
            emit(cloudService.editCatalogue(LanguageHelper.getLanguageHeaderNew(), businessApiParams))
        }.flowOn(Dispatchers.IO)
    }

    fun addFiles(userId: String, tid: String, urls: List<String>): Flow<List<String>> {

        return flow {
            val results = mutableListOf<String>()

            urls.forEachIndexed { index, s ->
                val mutableMap = mutableMapOf<String, String?>()
                mutableMap["user_id"] = userId
                // The file name is the text after the last "/": "dir/a.png" gives "a.png", and a
                // URL with no slash uses the whole string.
                mutableMap["name"] = s.split("/").last()
                mutableMap["url"] = s
                mutableMap["tid"] = tid
                mutableMap["time_stamp"] = (System.currentTimeMillis() / 1000).toString()
                mutableMap["is_overseas"] = (if (true == App.isCN().value) 1 else 2).toString()
                mutableMap["appid"] = "YOUR_APP_ID"

                val businessApiParams = HprtSecurity.businessApiSign(mutableMap)
                val result = cloudService.addFile(LanguageHelper.getLanguageHeaderNew(), businessApiParams)
                // A response code other than 200 does not stop the loop; the remaining urls are
                // still sent one by one.
                if (result.code != 200) {
                    // Entries use the zero-based index, so a failure on the second url is recorded
                    // as "1-" followed by the server message.
                    results.add("${index}-${result.message}")
                }
            }

            // Emits once, after all calls finish; an empty list means every addFile returned 200,
            // or urls was empty.
            emit(results)

        }.flowOn(Dispatchers.IO)
    }

    fun editFile(userId: String, tid: String, name: String, id: String): Flow<BaseResponse<List<CloudFileItem>>> {

        return flow {
            val mutableMap = mutableMapOf<String, String?>()
            mutableMap["user_id"] = userId
            mutableMap["name"] = name
            mutableMap["tid"] = tid
            mutableMap["id"] = id
            mutableMap["time_stamp"] = (System.currentTimeMillis() / 1000).toString()
            mutableMap["is_overseas"] = (if (true == App.isCN().value) 1 else 2).toString()
            mutableMap["appid"] = "YOUR_APP_ID"

            val businessApiParams = HprtSecurity.businessApiSign(mutableMap)
            emit(cloudService.editFile(LanguageHelper.getLanguageHeaderNew(), businessApiParams))
        }.flowOn(Dispatchers.IO)
    }

    fun moveFiles(userId: String, tid: String, id: String): Flow<BaseResponse<List<CloudFileItem>>> {
        return flow {
            val mutableMap = mutableMapOf<String, String?>()
            mutableMap["user_id"] = userId
            mutableMap["tid"] = tid
            mutableMap["id"] = id
            mutableMap["time_stamp"] = (System.currentTimeMillis() / 1000).toString()
            mutableMap["is_overseas"] = (if (true == App.isCN().value) 1 else 2).toString()
            mutableMap["appid"] = "YOUR_APP_ID"

            // Both endpoints receive the same params; only the endpoint chosen below depends on
            // whether id holds a comma.
            val businessApiParams = HprtSecurity.businessApiSign(mutableMap)
            // 多个 id 以逗号分隔时走批量接口
            if (!id.contains(",")) {
                emit(cloudService.moveFiles(LanguageHelper.getLanguageHeaderNew(), businessApiParams))
            } else {
                emit(cloudService.moveAllFiles(LanguageHelper.getLanguageHeaderNew(), businessApiParams))
            }


        }.flowOn(Dispatchers.IO)
    }

    /**
     * 删除文件
     */
    fun deleteFile(userId: String, ids: String, tid: String): Flow<BaseResponse<List<CloudFileItem>>> {
        return flow {
            val mutableMap = mutableMapOf<String, String?>()
            mutableMap["user_id"] = userId
            mutableMap["id"] = ids
            mutableMap["time_stamp"] = (System.currentTimeMillis() / 1000).toString()
            mutableMap["is_overseas"] = (if (true == App.isCN().value) 1 else 2).toString()
            mutableMap["appid"] = "YOUR_APP_ID"
            // tid is sent only for the batch case; a single deletion omits it even when a value is
            // passed.
            if (ids.contains(",")) {
                mutableMap["tid"] = tid
            }


            val businessApiParams = HprtSecurity.businessApiSign(mutableMap)
            // 多个 id 以逗号分隔时走批量接口
            if (!ids.contains(",")) {
                // "12" goes to deleteFile, while "12,15" goes to deleteAllFiles with the whole
                // string as one id field.
                emit(cloudService.deleteFile(LanguageHelper.getLanguageHeaderNew(), businessApiParams))
            } else {
                emit(cloudService.deleteAllFiles(LanguageHelper.getLanguageHeaderNew(), businessApiParams))
            }
        }.flowOn(Dispatchers.IO)
    }
}
