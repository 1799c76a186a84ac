package com.allavio.print.listener

import com.lzy.okgo.model.Progress
import com.lzy.okserver.download.DownloadListener
import java.io.File

/** The firmware download's listener (tag "FirmwareDownloadListener"); the screens override the ends they use. */
open class FirmwareDownloadListener : DownloadListener("FirmwareDownloadListener") {
    override fun onStart(progress: Progress) {}
    override fun onProgress(progress: Progress) {}
    override fun onError(progress: Progress) {}
    override fun onFinish(file: File, progress: Progress) {}
    override fun onRemove(progress: Progress) {}
}
