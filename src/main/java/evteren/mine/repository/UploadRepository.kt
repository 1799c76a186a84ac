/*
 * Uploads local files to Qiniu storage as Flows that run on the IO dispatcher and emit one list
 * after every file has finished. Each uploadFile variant turns a path into a File, builds a
 * storage key with StringUtils, and uploads it with a blocking UploadManager.syncPut. Spreadsheets
 * are used as they are, while other files are compressed by Luban into the shared lubanCacheDir.
 * If that throws, the string is parsed as a Uri instead. Qiniu failures become java.net exceptions
 * that end the flow before anything is emitted.
 */
package evteren.mine.repository

import android.net.Uri
import com.blankj.utilcode.util.UriUtils
import com.allavio.base.utils.StringUtils
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.QiNiuToken
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import evteren.mine.data.bean.CloudDataItem
import java.io.File
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import top.zibin.luban.Luban

/**
 * The injected UploadManager is shared by all variants, so their uploads use its configuration.
 */
class UploadRepository(
    private val uploadManager: UploadManager
) {

    /**
     * 上传多个文件
     * @param fileList 文件列表
     * @param qiniuToken 七牛token
     * @param list 云端数据
     * @return 上传后的文件地址列表
     */
    fun uploadFile(fileList: List<String>, qiniuToken: QiNiuToken, list: List<CloudDataItem>? = null): Flow<List<String>> = flow {
        // Results keep the order of fileList, and an exception thrown for one file skips all files
        // after it.
        val result = mutableListOf<String>()
        fileList.forEach {
            val file = try {
                if (it.lowercase().endsWith(".xls") || it.lowercase().endsWith(".xlsx")) {
                    File(it)
                } else {
                    // Luban compresses the image synchronously and writes the output into the
                    // luban cache directory, so this must stay off the main thread, as flowOn
                    // ensures.
                    Luban.with(App.CONTEXT).setTargetDir(lubanCacheDir.absolutePath).get(it)
                }
            } catch (e: Exception) {
                // Reached when the path cannot be read directly, such as when the string is a
                // content Uri.
                UriUtils.uri2File(Uri.parse(it))
            }

            // 云端已有同名文件时，在文件名后追加或递增序号
            var fileName = it.substring(it.lastIndexOf("/") + 1)
            // The loop repeats after each rename, because the new name may also match an existing
            // cloud name.
            var fileNameForCopy = true
            while (fileNameForCopy) {
                var fileNameCopy = false
                // A null list finds no clash, so the name is kept on the first pass.
                list?.forEach { item ->
                    item.data.forEach { datas ->
                        if (fileName == datas.name) {
                            fileNameCopy = true
                        }
                    }
                }
                if (!fileNameCopy) {
                    fileNameForCopy = false
                } else {
                    if (fileName.contains(".")) {
                        if (fileName.substringBeforeLast(".").contains("_")) {
                            // The text after the last underscore of the stem is treated as a
                            // counter when it parses as an Int, so "a_2.png" becomes "a_3.png",
                            // while "a_b.png" becomes "a_b_1.png".
                            val num = fileName.substringBeforeLast(".").split("_").last()
                            if (num.toIntOrNull() != null) {
                                // dropLast removes only the counter, so "my_doc_4.pdf" becomes
                                // "my_doc_5.pdf" and keeps its inner underscores.
                                fileName = "${fileName.substringBeforeLast(".").split("_").dropLast(1).joinToString("_")}_${num.toInt() + 1}.${fileName.substringAfterLast(".")}"
                            } else {
                                fileName = "${fileName.substringBeforeLast(".")}_1.${fileName.substringAfterLast(".")}"
                            }
                        } else {
                            // A stem without an underscore gets its first counter, so "a.png"
                            // becomes "a_1.png".
                            fileName = "${fileName.substringBeforeLast(".")}_1.${fileName.substringAfterLast(".")}"
                        }
                    } else {
                        // A name without a dot is left unchanged even if it clashes, which is the
                        // only way this branch can end the loop.
                        fileNameForCopy = false
                    }
                }
            }

            // The key uses the stem plus the current time in milliseconds, so it differs between
            // uploads of the same name. The extension is the text after the last dot, or empty if
            // there is no dot.
            val key = StringUtils.changeUploadFilePathNoUUID(
                App.userEntity.value?.userId, "file", "${fileName.substringBeforeLast(".")}_${System.currentTimeMillis()}",
                fileName.substringAfterLast(".", "")
            )
            // 该方法为同步阻塞方法，建议在子线程中进行
            val info = uploadManager.syncPut(file, key, qiniuToken.token ?: qiniuToken.data, UploadOptions.defaultOptions())

            // A slash is inserted between baseUrl and key only when baseUrl does not already end
            // with one, so the address never gets a doubled or missing separator.
            if (info.isOK) {
                if (qiniuToken.baseUrl.endsWith("/")) result.add(qiniuToken.baseUrl + key) else result.add("${qiniuToken.baseUrl}/$key")
            } else if (info.isHostUnavailable) {
                // Each Qiniu failure category maps to a distinct network exception, and the last
                // branch covers any other non-OK response.
                throw NoRouteToHostException()
            } else if (info.isNetworkBroken) {
                throw InterruptedIOException()
            } else if (info.isServerError) {
                throw UnknownHostException()
            } else {
                throw ConnectException()
            }
        }
        // Emits exactly once, so an empty fileList emits an empty list.
        emit(result)
    }.flowOn(Dispatchers.IO)

    /**
     * 上传多个文件
     * @param fileList 文件列表
     * @param qiniuToken 七牛token
     * @param catalogue 文件目录
     * @return 上传后的文件key列表
     */
    fun uploadFile(fileList: List<String>, qiniuToken:String, catalogue: String): Flow<List<String>> = flow {
        // This variant returns bare keys rather than addresses and takes the token as a plain
        // string.
        val result = mutableListOf<String>()
        fileList.forEach {
            val file = try {
                if (it.lowercase().endsWith(".xls") || it.lowercase().endsWith(".xlsx")){
                    File(it)
                }else{
                    Luban.with(App.CONTEXT).setTargetDir(lubanCacheDir.absolutePath).get(it)
                }
            }catch (e: Exception){
                UriUtils.uri2File(Uri.parse(it))
            }
            // The name comes from the resolved file, so a compressed image uses Luban's output
            // name. With no timestamp, the same name and catalogue always give the same key.
            val key =
                StringUtils.changeUploadFilePathNoUUID(App.userEntity.value?.userId, catalogue, file.nameWithoutExtension, file.extension)
            // 该方法为同步阻塞方法，建议在子线程中进行
            val info = uploadManager.syncPut(file, key, qiniuToken, UploadOptions.defaultOptions())
            if (info.isOK) {
                result.add(key)
            } else if (info.isHostUnavailable) {
                throw NoRouteToHostException()
            } else if (info.isNetworkBroken) {
                throw InterruptedIOException()
            } else if (info.isServerError) {
                throw UnknownHostException()
            } else {
                throw ConnectException()
            }
        }
        emit(result)
    }.flowOn(Dispatchers.IO)

    /**
     * 上传多个文件
     * @param fileList 文件列表
     * @param qiniuToken 七牛token
     * @param catalogue 文件目录
     * @return 上传后的文件地址列表
     */
    fun uploadFile(fileList: List<String>, qiniuToken: QiNiuToken, catalogue: String): Flow<List<String>> = flow {
        // This variant names keys like the string-token variant but returns full addresses like
        // the first variant.
        val result = mutableListOf<String>()
        fileList.forEach {
            val file = try {
                if (it.lowercase().endsWith(".xls") || it.lowercase().endsWith(".xlsx")) {
                    File(it)
                } else {
                    Luban.with(App.CONTEXT).setTargetDir(lubanCacheDir.absolutePath).get(it)
                }
            } catch (e: Exception) {
                UriUtils.uri2File(Uri.parse(it))
            }

            // The key is built from the resolved file name, without the clash renaming or
            // timestamp used by the first variant.
            val key =
                StringUtils.changeUploadFilePathNoUUID(App.userEntity.value?.userId, catalogue, file.nameWithoutExtension, file.extension)
            // 该方法为同步阻塞方法，建议在子线程中进行
            val info = uploadManager.syncPut(file, key, qiniuToken.token ?: qiniuToken.data, UploadOptions.defaultOptions())
            if (info.isOK) {
                if (qiniuToken.baseUrl.endsWith("/")) result.add(qiniuToken.baseUrl + key) else result.add("${qiniuToken.baseUrl}/$key")
            } else if (info.isHostUnavailable) {
                throw NoRouteToHostException()
            } else if (info.isNetworkBroken) {
                throw InterruptedIOException()
            } else if (info.isServerError) {
                throw UnknownHostException()
            } else {
                throw ConnectException()
            }
        }
        emit(result)
    }.flowOn(Dispatchers.IO)

    /** Uploads the files as [uploadFile] does, reporting the start, a failure and the uploaded file addresses */
    suspend fun uploadImgListData(qiniuToken: QiNiuToken, fileList: List<String>, onStart: () -> Unit, onError: (Throwable) -> Unit, onSuccess: (List<String>) -> Unit) =
        uploadFile(fileList, qiniuToken).onStart { onStart() }.catch { onError(it) }.collect { onSuccess(it) }

    /**
     * Shared by all upload variants as the directory that receives Luban output.
     */
    companion object {
        /**
         * Each read builds the path again and creates the directory if it is missing, so it still
         * works after the app cache has been cleared.
         */
        val lubanCacheDir: File
            get() {
                val cache = File(App.CONTEXT.cacheDir, "luban")
                if (!cache.exists()) {
                    cache.mkdirs()
                }
                return cache
            }
    }
}
