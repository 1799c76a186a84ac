/*
 * Marks the start of a template lookup by posting a UI state that only shows loading.
 */
package hprt.com.evteren.ui.activity.scan.code

import com.allavio.base.data.bean.RecommendTemplate
import com.allavio.provider.model.remote.response.BusinessResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 标签模板检索-加载收集器
 */
class CodeModelsLoadingCollector(private val viewModel: ScanCodeViewModel) {
    suspend operator fun FlowCollector<BusinessResponse<RecommendTemplate>>.invoke() {
        // The new state carries nothing but the loading flag.
        viewModel._uiState.postValue(ScanCodeUiState(showLoading = true))
    }
}
