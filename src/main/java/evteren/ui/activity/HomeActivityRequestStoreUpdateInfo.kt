/*
 * Posts the request body as JSON to the firmware download endpoint, parses the reply into an
 * update record and passes it to the activity's showUpdateInfo. Any network or parsing failure is
 * printed and swallowed, so the caller never sees an error.
 */
package evteren.ui.activity

import com.blankj.utilcode.util.GsonUtils
import com.drake.net.Post
import com.allavio.provider.data.database.UpdateInfo
import evteren.ui.response.UpdateInfoResponse
import kotlinx.coroutines.coroutineScope

//请求链
suspend fun HomeActivity.requestStoreUpdateInfo(version: String, body: Map<String, String>) {
    var responseBody:String?
    try {
        responseBody = coroutineScope {
            Post<String>("/api/upgrade.Firmware/appDownload") {
                json(body)
            }.await()
        }
    }catch (e:Exception){
        e.printStackTrace()
        return
    }

    try {
        val res = GsonUtils.fromJson(responseBody!!, UpdateInfoResponse::class.java)
        val info = UpdateInfo()
        // A reply without data ends silently, and no update is shown.
        if (res.data == null) return
        info.version = res.data!!.version
        info.url = res.data!!.fileUrl
        info.isForce = res.data!!.isForce
        info.oldVersion = version
        info.appName = "__UNI__XXXXXXX"

        showUpdateInfo(info)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
