/*
 * Marks the start of the file-edit request by posting a fresh UI state with showLoad set to true
 * and every other field left at its default.
 */
package evteren.mine.ui.cloud.manage

import com.evbelor.lib.mvvm.data.response.BaseResponse
import evteren.mine.data.bean.CloudFileItem
import kotlinx.coroutines.flow.FlowCollector

private class EditFileLoadingStart(private val viewModel: CloudManagerViewModel) : suspend
    (FlowCollector<BaseResponse<List<CloudFileItem>>>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<BaseResponse<List<CloudFileItem>>>
    ) {
        viewModel._uiState.postValue(CloudManagerUiState(showLoad = true))
    }
}
