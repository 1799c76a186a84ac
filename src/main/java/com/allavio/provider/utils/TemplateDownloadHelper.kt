package com.allavio.provider.utils

import com.allavio.base.utils.AppUtils
import okhttp3.Call
import java.io.File

/**
 * Downloads a template file and its preview image. The file is saved as the template name plus
 * ".tprts" or ".tprt" (as the url ends) under the file folder, the image under the image folder
 * as the image name (the template name unless given). The listener hears the start, then the
 * saved template file once both downloads ended, or the error when the template file failed; a
 * missing image does not fail the download. Callbacks after onStart run on a download thread.
 */
class TemplateDownloadHelper {

    interface OnDownListener {
        fun onStart()

        fun onDownloadSuccess(templateFile: File)

        fun onError()
    }

    private var fileFolderPath = "template/net/file"
    private var imgFolderPath = "template/net/image"
    private var onDownListener: OnDownListener? = null
    private val calls = mutableListOf<Call>()

    fun setOnDownListener(onDownListener: OnDownListener?): TemplateDownloadHelper {
        this.onDownListener = onDownListener
        return this
    }

    fun setFileFolderPath(path: String): TemplateDownloadHelper {
        fileFolderPath = path
        return this
    }

    fun setImgFolderPath(path: String): TemplateDownloadHelper {
        imgFolderPath = path
        return this
    }

    fun download(templateName: String?, fileUrl: String?, imageUrl: String?) {
        download(templateName, templateName, fileUrl, imageUrl)
    }

    fun download(templateName: String?, imageName: String?, fileUrl: String?, imageUrl: String?) {
        val listener = onDownListener
        listener?.onStart()
        if (templateName.isNullOrEmpty() || fileUrl.isNullOrEmpty()) {
            listener?.onError()
            return
        }
        val suffix = if (fileUrl.endsWith(".tprts")) ".tprts" else ".tprt"
        val templateFile = File(AppUtils.getRootFilesDir(fileFolderPath), templateName + suffix)
        val call = DownloadUtil.get().download(fileUrl, templateFile, object : DownloadUtil.OnDownloadListener {
            override fun onDownloadSuccess(file: File) {
                if (imageUrl.isNullOrEmpty()) {
                    onDownListener?.onDownloadSuccess(file)
                    return
                }
                val imageFile = File(AppUtils.getRootFilesDir(imgFolderPath), imageName ?: templateName)
                val imageCall = DownloadUtil.get().download(imageUrl, imageFile, object : DownloadUtil.OnDownloadListener {
                    override fun onDownloadSuccess(image: File) {
                        onDownListener?.onDownloadSuccess(file)
                    }

                    override fun onDownloading(progress: Int) {
                    }

                    override fun onDownloadFailed() {
                        onDownListener?.onDownloadSuccess(file)
                    }
                })
                synchronized(calls) { calls.add(imageCall) }
            }

            override fun onDownloading(progress: Int) {
            }

            override fun onDownloadFailed() {
                onDownListener?.onError()
            }
        })
        synchronized(calls) { calls.add(call) }
    }

    /**
     * Stops the downloads still running and forgets the listener.
     */
    fun onDestroy() {
        onDownListener = null
        synchronized(calls) {
            calls.forEach { it.cancel() }
            calls.clear()
        }
    }
}
