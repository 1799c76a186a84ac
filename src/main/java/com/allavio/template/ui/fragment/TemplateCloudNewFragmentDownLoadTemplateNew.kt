/*
 * Downloads a cloud template file and its preview image for TemplateCloudNewFragment, parses the
 * file, then passes the parsed template to font checking. A loading view is shown on the top
 * activity at the start. If the file download fails, the loading view is hidden and a message is
 * shown. On a 404, the server is asked for a converted template and the work is passed to
 * downLoadTemplate. On success, toCheckFonts runs through the hide callback. Cancellation is
 * always rethrown, never shown as a message.
 */
package com.allavio.template.ui.fragment

import com.blankj.utilcode.util.ActivityUtils
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.component.Progress
import com.drake.net.exception.ConvertException
import com.drake.net.interfaces.ProgressListener
import com.hjq.toast.ToastUtils
import com.allavio.base.convert.GsonConverter
import com.allavio.base.utils.AppUtils
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.TemplateInfoNew
import com.allavio.provider.data.bean.TemplateNet
import com.allavio.provider.model.remote.BusinessRequestMap
import com.allavio.provider.utils.TemplateHelper
import hprt.com.evteren.R
import java.io.File
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.CancellationException
import com.allavio.provider.utils.ActivityUtils as PrtActivityUtils

/**
 * toEdit is passed through unchanged to toCheckFonts or downLoadTemplate; imageUrl is used only
 * for the preview image download.
 */
suspend fun TemplateCloudNewFragment.downLoadTemplateNew(
    fileUrl: String?,
    templateNet: TemplateNet,
    toEdit: Boolean,
    imageUrl: String?,
    templateName: String
) {
    // coroutineScope provides the label that each failure branch uses to return before parsing.
    coroutineScope {
        val loadingActivity = ActivityUtils.getTopActivity()
        if (loadingActivity != null ) {
            PrtActivityUtils.showHmLoading(loadingActivity)
        }
        // file is assigned only inside the try, and every catch branch returns, so file is always
        // set once parsing is reached.
        val file: File
        try {

            // 挂起函数内部异步进行下载
            val fileExtension =
                if (TemplateHelper.getInstance()
                        .getFileType(fileUrl!!) < 2
                ) ".tprt" else ".tprts"
            // A null fileUrl throws at the !! check first and lands in the generic catch, which
            // shows the invalid URL message. The file is saved as templateName plus the chosen
            // extension, and the empty progress listener does nothing.
            file = Get<File>(fileUrl) {
                setDownloadFileName(templateName + fileExtension)
                setDownloadDir(AppUtils.getRootFilesDir("template/net/file"))
                setDownloadMd5Verify()
                addDownloadListener(
                    object : ProgressListener() {
                        override fun onProgress(p: Progress) {

                        }

                    }
                )
            }.await()
        } catch (e: ConvertException) {
            // The template id and user id are posted; any other status code only hides the loading
            // view and shows the message.
            if(e.response.code == 404){
                val templateInfo = BusinessRequestMap.create(
                    "id" to templateNet.templateId.toString(),
                    "user_id" to App.userId
                )
                val templateInfoNew = Post<TemplateInfoNew?>("/api/tem.app_public/templateConversionNew") {
                    json(templateInfo)
                    setConverter(GsonConverter())
                }.await()
                if(templateInfoNew != null){
                    // These assignments change the caller's templateNet object in place before
                    // downLoadTemplate is called with it. This function does not hide the loading
                    // view on this path.
                    templateNet.fileUrl = templateInfoNew.file_web
                    templateNet.imageUrl = templateInfoNew.image_address
                    downLoadTemplate(templateNet,toEdit)
                } else {
                    ActivityUtils.getTopActivity()?.let {
                        PrtActivityUtils.hideHmLoading(it)
                    }
                    ToastUtils.showShort(R.string.base_url_invalid)
                }
            }else{
                ActivityUtils.getTopActivity()?.let {
                    PrtActivityUtils.hideHmLoading(it)
                }
                ToastUtils.showShort(R.string.base_url_invalid)
            }
            // Every ConvertException ends the function here, whether or not a conversion was
            // attempted.
            return@coroutineScope
        } catch (e: Exception) {
            // Rethrowing keeps a cancelled caller from seeing an error message or having the
            // loading view hidden here.
            if (e is CancellationException) throw e
            ActivityUtils.getTopActivity()?.let {
                PrtActivityUtils.hideHmLoading(it)
            }
            ToastUtils.showShort(R.string.base_url_invalid)
            return@coroutineScope
        }
        // A null imageUrl is passed as an empty URL; a failed image download does not stop parsing.
        try {
        Get<File>(imageUrl ?: "") {
            setDownloadFileName("$templateName.png")
            setDownloadDir(AppUtils.getRootFilesDir("template/net/image"))
            setDownloadMd5Verify()
            //图片下载监听
            addDownloadListener(
                object : ProgressListener() {
                    override fun onProgress(p: Progress) {

                    }

                }
            )
        }.await()
        } catch (e: Exception) {
            // Only cancellation escapes; any other image error is ignored.
            if (e is CancellationException) throw e
        }
        //下载完成后,调用模板解析
        TemplateHelper.getInstance().analyse(file.absolutePath ?: "")?.also { template ->
            val name = file.name
            // Splitting on ".tprt" keeps the text before the first match, so "a.tprts" and
            // "a.tprt" both give "a"; an empty name becomes the text "null", and a name that is only
            // the extension (a template without a name) an empty label name.
            template.fileInfo.labelName = if (name.isEmpty()) "null" else name.split(".tprt".toRegex()).dropLastWhile { it.isEmpty() }.firstOrNull() ?: ""
            val topActivity = ActivityUtils.getTopActivity()
            // The loading view is hidden and fonts are checked only when a top activity exists; if
            // parsing returns null, the loading view is hidden and a message is shown.
            if (topActivity != null ){
                // toCheckFonts is passed as the callback of hideHmLoading rather than called
                // directly.
                PrtActivityUtils.hideHmLoading(topActivity) {
                    toCheckFonts(template, toEdit)
                }
            }

        } ?: run {
            ActivityUtils.getTopActivity()?.let {
                PrtActivityUtils.hideHmLoading(it)
            }
            ToastUtils.showShort(R.string.base_url_invalid)
        }

    }
}
