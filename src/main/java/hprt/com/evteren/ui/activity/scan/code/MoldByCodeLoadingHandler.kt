/*
 * Marks the start of the public template request by posting a UI state with isShowLoading set and
 * every other field left at its constructor default.
 */
package hprt.com.evteren.ui.activity.scan.code

import com.allavio.base.data.bean.PublicTemp
import com.allavio.provider.model.remote.response.BusinessResponse
import kotlinx.coroutines.flow.FlowCollector

internal class MoldByCodeLoadingHandler(
    private val viewModel: ScanCodeViewModel
) : suspend (flow: FlowCollector<BusinessResponse<List<PublicTemp>>>) -> Unit {
    /**
     * The collector is unused; nothing is emitted here.
     */
    override suspend fun invoke(flow: FlowCollector<BusinessResponse<List<PublicTemp>>>) {
        viewModel._uiState.postValue(ScanCodeUiState(isShowLoading = true))
    }
}
