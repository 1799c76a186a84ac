package evteren.ui.activity.scan.code

import com.allavio.provider.utils.TemplateDownloadHelper
import com.allavio.provider.utils.TemplateInfoPrefs
import hprt.com.evteren.R
import java.io.File

/**
 * Download of the default goods template: once the file is saved its name becomes the current
 * variable template; a failure is shown as a toast.
 */
class TemplateDownListener(
    private val templateName: String,
    private val activity: ScanCodeActivity
) : TemplateDownloadHelper.OnDownListener {

    override fun onStart() {
    }

    override fun onDownloadSuccess(templateFile: File) {
        TemplateInfoPrefs.saveVariableTemplateName(templateName)
    }

    override fun onError() {
        com.hjq.toast.ToastUtils.showShort(activity.getString(R.string.base_download_fail))
    }
}
