/*
 * Downloads a template file, then its preview image, parses the template and passes the parsed
 * label to the activity's font check. If the file download throws a conversion error whose
 * response is 404, the server is asked to convert the template instead, and the activity restarts
 * its download with the returned URLs. The image download is best effort, and a failed parse ends
 * the call quietly.
 */
package com.allavio.template.ui.activity

import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.allavio.base.convert.GsonConverter
import com.allavio.base.utils.AppUtils
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.TemplateInfoNew
import com.allavio.provider.data.bean.TemplateNet
import com.allavio.provider.model.remote.BusinessRequestMap
import com.allavio.provider.utils.TemplateHelper
import java.io.File
import kotlinx.coroutines.CoroutineScope

class DownLoadTemplateNewCoroutine(
    private val fileUrl: String?,
    private val templateNet: TemplateNet,
    private val activity: TemplateConsumerActivity,
    private val imageUrl: String?,
    private val templateName: String
) {
    // (TemplateConsumerActivity#downLoadTemplateNew)
    suspend fun CoroutineScope.invoke() {
        var file: File
        try {
            // fileUrl must be non-null here; only ConvertException is caught below, so the null
            // assertion's exception leaves this method.
            val fileType = TemplateHelper.getInstance().getFileType(fileUrl!!)
            // A file type below 2 saves as ".tprt" and anything else as ".tprts", so type 1 with
            // name "Demo" gives "Demo.tprt".
            val fileNameSuffix = if (fileType < 2) {
                ".tprt"
            } else {
                ".tprts"
            }
            val result: File = Get<File>(fileUrl) {
                setDownloadFileName(templateName + fileNameSuffix)
                setDownloadDir(
                    AppUtils.getRootFilesDir("template/net/file")
                )
                setDownloadMd5Verify()
                addDownloadListener(TemplateFileProgressListener())
            }.await()
            file = result
        } catch (e: ConvertException) {
            // 模版转换
            if (e.response.code == 404) {
                // The conversion request carries the template id and the current user id.
                val result: TemplateInfoNew? =
                    Post<TemplateInfoNew?>("/api/tem.app_public/templateConversionNew") {
                        json(
                            BusinessRequestMap.create(
                                Pair("id", templateNet.templateId.toString()),
                                Pair("user_id", App.getUserId()),
                            )
                        )
                        converter = GsonConverter()
                    }.await()
                result?.let {
                    // 使用转换接口返回的值
                    templateNet.fileUrl = it.file_web
                    templateNet.imageUrl = it.image_address
                    // A null conversion result leaves the template untouched and starts no new
                    // download.
                    activity.downLoadTemplate(templateNet)
                }
            }
            // Returning here means a failed file download never reaches the image download or
            // analysis, whether or not conversion ran.
            return
        }

        // A null image URL skips the image request; a failed image download does not stop analysis.
        if (imageUrl != null) {
            try {
                Get<File>(imageUrl) {
                    setDownloadFileName("$templateName.png")
                    setDownloadDir(
                        AppUtils.getRootFilesDir("template/net/image")
                    )
                    setDownloadMd5Verify()
                    addDownloadListener(TemplateImageProgressListener())
                }.await()
            } catch (e: NetException) {
                e.printStackTrace()
            }
        }

        val prtLabel =
            TemplateHelper.getInstance().analyse(file.absolutePath ?: "") ?: return
        // An empty file name gives the literal label "null".
        prtLabel.fileInfo.labelName =
            if (file.name.isEmpty()) {
                "null"
            } else {
                // "Demo.tprts" splits into "Demo" and "s", and "Demo.tprt" into "Demo" and an
                // empty tail that is dropped, so both give "Demo".
                file.name.split(".tprt".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
            }
        // Without a context the parsed label is discarded and no font check runs.
        if (activity.context != null) {
            activity.toCheckFonts(prtLabel, true)
        }
    }

}
