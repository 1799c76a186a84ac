/*
 * Downloads a url into the given directory with MD5 verification enabled, waits for it on the IO
 * dispatcher, and tells the callback whether the resulting file exists on disk.
 */
package com.allavio.provider.utils

import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun TemplateHelper.downloadExists(
    url: String,
    callback: ((Boolean) -> Unit)?,
    path: String
): Unit = coroutineScope {
    val file = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        getFile(url) {
            // The saved name is the url's last path segment, taken the same way as in
            // downloadAndAnalyse.
            val fileName = url.substring(url.lastIndexOf("/") + 1)
            setDownloadFileName(fileName)
            setDownloadDir(path)
            setDownloadMd5Verify()
        }
    }).await()
    callback?.invoke(file.exists())
}
