/*
 * Turns a failed template lookup into a toast. The handler logs the throwable, then posts a UI
 * state holding a readable network-error message.
 */
package hprt.com.evteren.ui.activity.scan.code

import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.base.data.bean.RecommendTemplate
import com.allavio.provider.common.App
import com.allavio.provider.model.remote.response.BusinessResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 标签模板检索-错误收集器
 */
class CodeModelsErrorCollector(private val viewModel: ScanCodeViewModel) {
    suspend operator fun FlowCollector<BusinessResponse<RecommendTemplate>>.invoke(e: Throwable) {
        e.printStackTrace()
        // Every other UI flag falls back to its constructor default.
        viewModel._uiState.postValue(ScanCodeUiState(showToast = dispatchNetExceptionMsg(e, App.CONTEXT)))
    }
}
