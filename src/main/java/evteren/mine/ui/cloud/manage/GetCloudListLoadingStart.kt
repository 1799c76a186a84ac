/*
 * Marks the start of the cloud-list request by posting a fresh UI state with showLoad set to true
 * and every other field left at its default.
 */
package evteren.mine.ui.cloud.manage

import com.evbelor.lib.mvvm.data.response.BaseResponse
import evteren.mine.data.bean.CloudDataItem
import kotlinx.coroutines.flow.FlowCollector

private class GetCloudListLoadingStart(private val viewModel: CloudManagerViewModel) :
    suspend (FlowCollector<BaseResponse<List<CloudDataItem>>>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<BaseResponse<List<CloudDataItem>>>
    ) {
        viewModel._uiState.postValue(CloudManagerUiState(showLoad = true))
    }
}
