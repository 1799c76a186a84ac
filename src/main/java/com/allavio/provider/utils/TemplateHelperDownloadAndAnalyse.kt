/*
 * Downloads a template file into the app's local template folder, parses it with analyse and
 * passes the parsed label, or null, to the callback. The download runs on the IO dispatcher, and
 * this function suspends until it finishes. After parsing, every Text object wider than the
 * label's width is narrowed to that width. Only then is the callback invoked.
 */
package com.allavio.provider.utils

import com.drake.net.internal.NetDeferred
import com.allavio.base.utils.AppUtils
import com.allavio.provider.data.template.PrtLabel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 下载并解析
 */
suspend fun TemplateHelper.downloadAndAnalyse(url: String, callback: ((PrtLabel?) -> Unit)?): Unit = coroutineScope {
    val fileName = url.substring(url.lastIndexOf("/") + 1)
    // Because SupervisorJob() is in the context, that fresh job, not this scope's job, becomes the
    // download's parent; await still rethrows any failure to the caller.
    val file = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        getFile(url) {
            setDownloadFileName(fileName)
            setDownloadDir(AppUtils.getRootFilesDir("template/local/file").absolutePath)
            setDownloadMd5Verify()
            addDownloadListener(TemplateHelperProgressListener())
        }
    }).await()
    val filePath = file.absolutePath
    val prtLabel = analyse(filePath)
    prtLabel?.let {
        it.apply {
            it.fileInfo.run {
                val max = width
                // The loop is skipped when either objectList or drawObjects is null.
                objectList?.drawObjects?.let {
                    it.forEach { item ->
                        if (item.type == "Text" && item.width!! > max!!) {
                            item.width = max
                        }
                    }
                }
            }
        }
    }
    // The callback receives null when analyse returns null.
    callback?.invoke(prtLabel)
}
