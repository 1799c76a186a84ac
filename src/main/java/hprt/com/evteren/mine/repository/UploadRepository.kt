/*
 * Uploads a list of local paths or URI strings to Qiniu storage and emits their public URLs once,
 * as a single list. Spreadsheets are uploaded as they are. Other files first pass through Luban
 * into a cache directory. The blocking upload runs on the IO dispatcher through flowOn.
 */
package hprt.com.evteren.mine.repository

import android.net.Uri
import com.blankj.utilcode.util.UriUtils
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.QiNiuToken
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import java.io.File
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.UnknownHostException
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import top.zibin.luban.Luban

class UploadRepository(private val uploadManager: UploadManager) {

    fun uploadFile(fileList: List<String>, qiniuToken: QiNiuToken) = flow<List<String>> {
        val list = mutableListOf<String>()
        for (file in fileList) {
            var fileParam: File
            try {
                val fileFormat = file.toLowerCase(Locale.ROOT)
                // Paths ending in .xls or .xlsx, in any letter case, skip Luban. Every other path
                // is handed to Luban, which writes its output under lubanCacheDir.
                if (fileFormat.endsWith(".xls") || fileFormat.endsWith(".xlsx")) {
                    fileParam = File(file)
                } else {
                    fileParam = Luban.with(App.CONTEXT).setTargetDir(lubanCacheDir.absolutePath).get(file)
                }
            } catch (e: Exception) {
                // If anything above throws, the string is treated as a URI and resolved to a File
                // instead.
                fileParam = UriUtils.uri2File(Uri.parse(file))
            }
            // A random UUID plus the original extension keeps keys unique, e.g. photo.jpg becomes
            // "<uuid>.jpg".
            val key = "${UUID.randomUUID()}.${fileParam.extension}"
            // syncPut blocks until the upload finishes, which is why the flow runs on
            // Dispatchers.IO.
            val info = uploadManager.syncPut(fileParam, key, qiniuToken.token, UploadOptions.defaultOptions())
            if (info.isOK) {
                list.add(qiniuToken.baseUrl + key)
            } else {
                // Failures become standard java.net exceptions so collectors can handle them as
                // network errors. The first failure ends the flow, and nothing is emitted for
                // files already uploaded.
                when {
                    info.isHostUnavailable -> throw NoRouteToHostException()
                    info.isNetworkBroken -> throw InterruptedIOException()
                    info.isServerError -> throw UnknownHostException()
                    else                -> throw ConnectException()
                }
            }
        }
        // There is a single emission, with URLs in the same order as fileList.
        emit(list)
    }.flowOn(Dispatchers.IO)

    companion object {
        val lubanCacheDir: File
            get() {
                // The directory is rebuilt from the cache dir and created if missing on every
                // access.
                return File(App.CONTEXT.cacheDir, "luban").apply { if (!exists()) mkdirs() }
            }
    }

}
