/*
 * Runs as the start hook of the catalogue-adding flow, posting a state with showLoad set before
 * any response arrives.
 */
package evteren.mine.ui.cloud.manage

import com.evbelor.lib.mvvm.data.response.BaseResponse
import evteren.mine.data.bean.CloudDataItem
import kotlinx.coroutines.flow.FlowCollector

internal class AddCatalogueOnStart(private val viewModel: CloudManagerViewModel) :
    suspend (FlowCollector<BaseResponse<List<CloudDataItem>>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<List<CloudDataItem>>>) {
        viewModel._uiState.postValue(CloudManagerUiState(showLoad = true))
    }
}
