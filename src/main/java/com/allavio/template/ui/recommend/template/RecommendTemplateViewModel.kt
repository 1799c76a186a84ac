/*
 * Downloads a public template, parses it into a label for the screen, and also passes a
 * recommendation on to observers. download checks both URLs and registers a listener on the
 * injected helper. When the download succeeds, the listener hands the file to analyseTemplate,
 * which parses it on the IO dispatcher and posts either the label or an error message into
 * uiState. Each state posted is a new RecommendTemplateUiState with one field set.
 */
package com.allavio.template.ui.recommend.template

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evbelor.lib.mvvm.base.BaseViewModel
import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.allavio.base.data.bean.PublicTemp
import com.allavio.base.data.bean.RecommendTemplate
import com.allavio.base.utils.StringUtils
import com.allavio.base.utils.VerificationUtils
import com.allavio.provider.common.App
import com.allavio.provider.utils.TemplateDownloadHelper
import com.allavio.provider.utils.TemplateHelper
import hprt.com.evteren.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecommendTemplateViewModel(private val downloadHelper: TemplateDownloadHelper) : BaseViewModel() {
    private val _uiState: MutableLiveData<RecommendTemplateUiState> = MutableLiveData()
    val uiState: LiveData<RecommendTemplateUiState> get() = _uiState

    val data: UnPeekLiveData<RecommendTemplate> = UnPeekLiveData()

    /**
     * prt 文件解析
     */
    private fun analyseTemplate(
        file: File,
        canvasImg: List<String>?
    ) {
        // Returns at once: the parse runs later in this coroutine.
        launchOnUI {
            withContext(Dispatchers.IO) {
                try {
                    val prtLabel =
                        TemplateHelper.instance.analyse(file.absolutePath)
                    // Strips the suffix from the name, so "shop.tprt" becomes "shop"; a name
                    // without ".tprt" is kept whole.
                    prtLabel?.fileInfo?.labelName = file.name.substringBefore(".tprt")
                    // Canvas images are joined into one comma string only when some exist;
                    // otherwise the parsed value stays.
                    if (!canvasImg.isNullOrEmpty()) {
                        prtLabel?.fileInfo?.canvasUrl = StringUtils.getStringWithCommaByList(canvasImg)
                    }
                    // postValue is needed because this runs off the main thread; a null label from
                    // analyse is still posted.
                    _uiState.postValue(RecommendTemplateUiState(prtLabel = prtLabel))
                } catch (e: Exception) {
                    e.printStackTrace()
                    _uiState.postValue(RecommendTemplateUiState(errorMsg = e.dispatchNetExceptionMsg(App.CONTEXT)))
                }
            }
        }
    }

    fun download(item: PublicTemp) {
        launchOnUI {
            // The loading state goes out first; any later state replaces it.
            _uiState.postValue(RecommendTemplateUiState(showLoad = true))
            val tempName = item.name
            val downloadFileUrl = item.appUrl
            val downloadThumbUrl = item.imageUrl
            // Both the file URL and the thumbnail URL must pass, or no download starts.
            if (VerificationUtils.isUrl(downloadFileUrl) && VerificationUtils.isUrl(downloadThumbUrl)) {
                downloadHelper.setOnDownListener(object : TemplateDownloadHelper.OnDownListener {
                    override fun onStart() {
                    }

                    override fun onError() {
                        _uiState.postValue(RecommendTemplateUiState(errorMsg = App.CONTEXT.getString(R.string.template_download_error)))
                    }

                    override fun onDownloadSuccess(templateFile: File) {
                        analyseTemplate(templateFile, item.canvasImg)
                        // The helper is released once the file is handed to analyseTemplate.
                        downloadHelper.onDestroy()
                    }

                }).download(tempName, downloadFileUrl, downloadThumbUrl)
            } else {
                _uiState.postValue(RecommendTemplateUiState(errorMsg = App.CONTEXT.getString(R.string.base_url_invalid)))
            }
        }
    }

    /**
     * 展示数据
     */
    fun initRecommendTemplate(recommendTemplate: RecommendTemplate) {
        data.postValue(recommendTemplate)
    }
}
