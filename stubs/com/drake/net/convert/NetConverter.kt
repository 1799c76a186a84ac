// Stand-in for the Net library (com.drake.net), written from the project's callers: turns a reply into the type the caller asked for.
package com.drake.net.convert

import android.os.SystemClock
import com.drake.net.NetConfig
import com.drake.net.component.Progress
import com.drake.net.exception.ConvertException
import com.drake.net.request.downloadConfig
import java.io.File
import java.lang.reflect.Type
import java.security.MessageDigest
import okhttp3.Response
import okhttp3.ResponseBody
import okio.ByteString

interface NetConverter {

    @Throws(Throwable::class)
    fun <R> onConvert(succeed: Type, response: Response): R?

    companion object DEFAULT : NetConverter {

        /**
         * Gives String, ByteString, ByteArray, ResponseBody, Response and File (a download) as they are;
         * a reply whose HTTP status is not a success ends in a ConvertException.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <R> onConvert(succeed: Type, response: Response): R? {
            if (succeed === Response::class.java) return response as R
            if (!response.isSuccessful) {
                throw ConvertException(response, "HTTP ${response.code} ${response.message}")
            }
            val body = response.body ?: throw ConvertException(response, "The reply has no body")
            return when (succeed) {
                String::class.java -> body.string() as R
                ByteString::class.java -> body.byteString() as R
                ByteArray::class.java -> body.bytes() as R
                ResponseBody::class.java -> body as R
                File::class.java -> download(response, body) as R
                else -> throw ConvertException(response, "No converter for $succeed: set a converter that parses it")
            }
        }

        private fun download(response: Response, body: ResponseBody): File {
            val config = response.request.downloadConfig
            val dir = config.dir ?: NetConfig.app?.filesDir ?: File(System.getProperty("java.io.tmpdir") ?: ".")
            // The name comes only from setDownloadFileName or the URL's last path segment, whereas
            // the library can also take it from the reply's Content-Disposition header.
            val name = config.fileName?.takeIf { it.isNotEmpty() }
                ?: response.request.url.pathSegments.lastOrNull { it.isNotEmpty() }
                ?: "download"
            val file = File(dir, name)
            val md5 = response.header("Content-MD5")
            if (config.md5Verify && file.exists() && md5 != null && md5Matches(file, md5)) {
                body.close()
                val done = Progress(file.length(), file.length(), 0, true)
                config.listeners.forEach { it.onProgress(done) }
                return file
            }
            dir.mkdirs()
            val temp = File(dir, "$name.net-download")
            val total = body.contentLength()
            val progress = Progress(0, total)
            body.byteStream().use { input ->
                temp.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        progress.currentByteCount += read
                        progress.intervalByteCount += read
                        val now = SystemClock.elapsedRealtime()
                        config.listeners.forEach {
                            if (now - it.elapsedTime >= it.interval) {
                                it.elapsedTime = now
                                it.onProgress(progress)
                            }
                        }
                    }
                }
            }
            if (file.exists()) file.delete()
            if (!temp.renameTo(file)) {
                temp.copyTo(file, true)
                temp.delete()
            }
            progress.finish = true
            if (progress.totalByteCount <= 0) progress.totalByteCount = progress.currentByteCount
            config.listeners.forEach { it.onProgress(progress) }
            return file
        }

        private fun md5Matches(file: File, expected: String): Boolean {
            val digest = MessageDigest.getInstance("MD5")
            file.inputStream().use { input ->
                val buffer = ByteArray(8192)
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    digest.update(buffer, 0, read)
                }
            }
            val bytes = ByteString.of(*digest.digest())
            return expected.equals(bytes.hex(), ignoreCase = true) || expected == bytes.base64()
        }
    }
}
