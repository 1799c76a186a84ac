/*
 * Downloads a font with MD5 verification into the app's font directory, then stores the file path
 * and current time on the DbFont and saves or updates the row whose fontName matches, returning
 * whether that save succeeded.
 */
package com.allavio.base.utils

import com.drake.net.internal.NetDeferred
import com.allavio.provider.data.database.DbFont
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 下载字体
 */
suspend fun downloadFont(fontUrl: String, font: DbFont, fontName: String): Boolean {
    val file = coroutineScope {
        // The download runs on the IO dispatcher while this function suspends until the file is
        // ready.
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            getFontFile(fontUrl, null) {
                setDownloadFileName(fontName)
                setDownloadDir(AppUtils.getRootFilesDir("font").absolutePath)
                setDownloadMd5Verify()
            }
        }).await()
    }
    font.fontPath = file.absolutePath
    font.createTime = System.currentTimeMillis()
    val isSave = font.saveOrUpdate("fontName = ?", fontName)
    return isSave
}
