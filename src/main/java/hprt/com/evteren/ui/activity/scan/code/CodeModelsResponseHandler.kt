/*
 * Applies a template-lookup result. A non-null template is posted for the detail view. If the
 * lookup did not come from a scan, the template is also published to the app-wide
 * recommendTemplate holder. Errors become a toast.
 */
package hprt.com.evteren.ui.activity.scan.code

import com.allavio.base.data.bean.RecommendTemplate
import com.allavio.provider.common.App
import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

/**
 * 标签模板检索-数据处理器
 */
class CodeModelsResponseHandler(private val viewModel: ScanCodeViewModel, private val scanCode: Boolean) {
    suspend operator fun invoke(response: BusinessResponse<RecommendTemplate>) {
        response.doSuccess { data ->
            data?.let {
                viewModel._uiState.postValue(ScanCodeUiState(showTemplateDetail = it))
                // Scan lookups only show the detail and leave the shared App.recommendTemplate
                // unchanged.
                if (!scanCode) {
                    App.recommendTemplate.postValue(it)
                }
            }
        }.doError {
            viewModel._uiState.postValue(ScanCodeUiState(showToast = it))
        }
    }
}
