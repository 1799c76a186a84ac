/*
 * Shows loading while the recommend-template request for a code runs, by posting a new UI state
 * with only showLoad set to true.
 */
package evteren.ui.activity.scan.code

import com.allavio.base.data.bean.RecommendTemplate
import com.allavio.provider.model.remote.response.BusinessResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 校验二维码地址
 */
internal class CodeModelsLoading(private val model: ScanCodeViewModel) {
    operator suspend fun invoke(collector: FlowCollector<BusinessResponse<RecommendTemplate>>) {
        model._uiState.postValue(ScanCodeUiState(showLoad = true))
    }
}
