/*
 * Downloads an optional background image and a variable template file into the
 * template/variable/default folder, then parses the template and acts on it. When type is 18 the
 * parsed template opens for editing. Any other type saves the template name, marks the item as
 * default when it has an id, and publishes a converted editor panel to the cloud model. The
 * loading dialog is shown first and hidden on each exit path, including cancellation and errors.
 */
package evteren.mine.ui.product.template

import com.blankj.utilcode.util.LogUtils
import com.drake.net.Get
import com.drake.net.utils.runMain
import com.drake.net.utils.withIO
import com.hjq.toast.ToastUtils
import com.allavio.base.data.bean.TemplateVariable
import com.allavio.base.utils.AppUtils
import com.allavio.provider.utils.TemplateHelper
import com.allavio.provider.utils.TemplateInfoPrefs
import hprt.com.evteren.R
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * @param imageUrl 变量模板背景图片地址
 * @param fileUrl 变量模板tprt
 */
internal suspend fun CoroutineScope.downloadToEditTemplate(
        imageUrl: String?,
        fileUrl: String?,
        activity: ProductTemplateActivity,type: Int,templateVariable: TemplateVariable,templateName:String
) {
    // Shown on the main thread before any network work starts.
    runMain {
        activity.showLoadingDialog()
    }
    try {
        if (imageUrl != null) {
            // A failed image download throws into the catch below, so the template file is then
            // never fetched.
            val uiImage = Get<File>(imageUrl) {
                setDownloadFileName("default_variable_template_img")
                setDownloadDir(
                        AppUtils.getRootFilesDir("template/variable/default").absolutePath
                )
                setDownloadMd5Verify()
            }.await()
            if (uiImage.exists()) {
                LogUtils.d("变量模板图片下载成功")
            }
        }
        if(fileUrl!=null){
            // The suffix decides the saved name, e.g. ".../a.tprts" is saved as
            // default_variable_template.tprts, while any other URL is saved as .tprt.
            val fileName =
                if (fileUrl.endsWith(".tprts")) "default_variable_template.tprts" else "default_variable_template.tprt"
            val uiFilePath =
                    AppUtils.getRootFilesDir("template/variable/default").absolutePath + File.separator + "default_variable_template.tprt";
            val uiFilePathS =
                AppUtils.getRootFilesDir("template/variable/default").absolutePath + File.separator + "default_variable_template.tprts";
            // Both extensions are deleted so no file from an earlier download, of either type, is
            // left beside the new one.
            val uiFile = File(uiFilePath)
            if (uiFile.exists())
                uiFile.delete()
            val uiFileS = File(uiFilePathS)
            if (uiFileS.exists())
                uiFileS.delete()
            val file = Get<File>(fileUrl) {
                setDownloadFileName(fileName)
                setDownloadDir(
                        AppUtils.getRootFilesDir("template/variable/default").absolutePath
                )
                setDownloadMd5Verify()
            }.await()
            if (file.exists()) {
                LogUtils.d("变量模板下载成功")
            }
            // A null result means the file could not be parsed as a template.
            val prtTemplate = TemplateHelper.getInstance().analyse(file.absolutePath)
            // The dialog is hidden here because neither branch below hides it.
            activity.hideLoadingDialog()
            when (prtTemplate) {
                null -> {
                    ToastUtils.showShort(activity.getString(R.string.template_local_invalid_template))
                }

                else -> {
                    // Opens the editor directly, passing an empty id when templateId is null.
                    if (type == 18) {//编辑模板
                        activity.toEditVariableTemplate(prtTemplate, templateVariable.templateId.orEmpty())
                    } else {
                        TemplateInfoPrefs.saveVariableTemplateName(templateName)
                        // The default is set only when an id exists, but the editor panel below is
                        // still converted and assigned without one.
                        templateVariable.templateId?.let { it1 ->
                            activity.defaultSelect = templateVariable
                            activity.viewModel.setDefaultUse(
                                it1
                            )
                        }
                        activity.cloudModel.editorPanel.value =
                            withIO { convertToEditorPanel(activity, prtTemplate) }
                    }
                }
            }
        } else {
            // With no template URL there is nothing to parse, so only the dialog is closed.
            activity.hideLoadingDialog()
        }
    } catch (e: Exception) {
        // Cancellation is rethrown so the coroutine still stops, and the dialog is closed first so
        // it is not left open.
        if (e is CancellationException) {
            activity.hideLoadingDialog()
            throw e
        }
        // Any other failure in download, parsing or conversion ends with a file-not-found toast.
        e.printStackTrace()
        ToastUtils.showShort(activity.getString(R.string.base_file_no_found_exception))
        activity.hideLoadingDialog()
    }
}
