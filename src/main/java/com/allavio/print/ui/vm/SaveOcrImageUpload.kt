/*
 * Uploads a saved OCR image to Qiniu storage for a logged-in user. It first fetches an upload
 * token from the backend, then builds an object key from the user id and the time. It then hands
 * the file to an UploadManager and deletes the local file once the upload reports success.
 */
package com.allavio.print.ui.vm

import com.blankj.utilcode.util.GsonUtils
import com.drake.net.Post
import com.efs.sdk.base.core.util.Log
import com.allavio.base.utils.StringUtils
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.GetTokenResponse
import com.allavio.provider.model.remote.BusinessRequestMap
import com.qiniu.android.storage.UploadManager
import kotlinx.coroutines.CoroutineScope
import java.io.File

internal class SaveOcrImageUpload(private val filePath: String) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Without a user id, no token is requested, nothing is uploaded, and the file stays on
        // disk.
        if (App.userId.isEmpty()) return

        val map = BusinessRequestMap.create("bucket" to "hm-hprt")
        val response =
            scope.Post<String>("/api/tem.app_shared/getToken") {
                json(map)
            }.await()
        // await suspends until the token response arrives; the token is read from the nested
        // data.data field.
        val token = GsonUtils.fromJson(response, GetTokenResponse::class.java).data.data

        // For user 42 at millisecond 123456 the key is hm/ocr/42_123456.jpg.
        val key =
            StringUtils.builder("hm/ocr/", App.userId, "_", System.currentTimeMillis(), ".jpg")

        val file = File(filePath)

        // 创建上传管理器
        val uploadManager = UploadManager()
        // 开始上传文件
        uploadManager.put(
            file, key, token,
            { _, info, _ ->
                // 上传回调
                if (info.isOK) {
                    // 上传成功
                    Log.e("上传成功:" + info.response.optString("key"))
                    // 删除文件
                    file.delete()
                } else {
                    // 上传失败
                    Log.e("上传失败:" + info.error)
                }
            },
            null // UploadOptions参数，可选
        )
    }

}
