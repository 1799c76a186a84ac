/*
 * Wraps a fetched template list in a RecommendTemplate and posts it as
 * createRecommendTemplateNoCacheEtc in a new UI state.
 */
package hprt.com.evteren.ui.activity.scan.code

import com.allavio.base.data.bean.PublicTemp
import com.allavio.base.data.bean.RecommendTemplate
import kotlinx.coroutines.CoroutineScope

internal class MoldByCodeSuccessHandler(
    private val viewModel: ScanCodeViewModel
) : suspend (scope: CoroutineScope, data: List<PublicTemp>?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, data: List<PublicTemp>?) {
        // A null list posts nothing, but an empty list is still posted.
        data?.let {
            viewModel._uiState.postValue(
                ScanCodeUiState(createRecommendTemplateNoCacheEtc = RecommendTemplate(tempList = data))
            )
        }
    }
}
